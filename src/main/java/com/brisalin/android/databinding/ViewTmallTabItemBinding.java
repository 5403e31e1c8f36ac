/*
 * Wraps the view_tmall_tab_item layout, whose root is a single RadioButton. The inflate overloads
 * inflate it unattached, optionally add it to the parent and pass it to bind. bind exposes the
 * root both through getRoot and through tvTabName.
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

public final class ViewTmallTabItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same RadioButton as rootView, since the layout has no child to look up.
   */
  @NonNull
  public final RadioButton tvTabName;

  private ViewTmallTabItemBinding(@NonNull RadioButton rootView, @NonNull RadioButton tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTmallTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTmallTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tmall_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTmallTabItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are null. The explicit throw stops that case here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException on this cast.
    RadioButton tvTabName = (RadioButton) rootView;

    return new ViewTmallTabItemBinding((RadioButton) rootView, tvTabName);
  }
}
