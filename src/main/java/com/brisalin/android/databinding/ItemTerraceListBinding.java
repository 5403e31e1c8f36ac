/*
 * Wraps the item_terrace_list layout, whose root is a RadioButton exposed both as the root and as
 * rbTerrace. inflate creates the view and optionally attaches it; bind only null-checks and casts,
 * with no child lookups.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemTerraceListBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbTerrace;

  private ItemTerraceListBinding(@NonNull RadioButton rootView, @NonNull RadioButton rbTerrace) {
    this.rootView = rootView;
    this.rbTerrace = rbTerrace;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerraceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerraceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_terrace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerraceListBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds, which would otherwise leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton rbTerrace = (RadioButton) rootView;

    // rootView and rbTerrace end up as the same object, so changes through either field affect one
    // button.
    return new ItemTerraceListBinding((RadioButton) rootView, rbTerrace);
  }
}
