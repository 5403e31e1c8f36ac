/*
 * Wraps the item_button_item layout, whose root is a ButtonView with no child views to look up, so
 * binding is only a checked cast of that root. inflate builds the view and hands it to bind, and
 * bind also accepts a view the caller already has.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.ButtonView;

public final class ItemButtonItemBinding implements ViewBinding {
  @NonNull
  private final ButtonView rootView;

  private ItemButtonItemBinding(@NonNull ButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.item_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a binding from ever holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemButtonItemBinding((ButtonView) rootView);
  }
}
