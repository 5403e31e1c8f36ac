/*
 * Binds the view_scroll_image layout, whose root is itself the ImageView exposed as ivScroll, so
 * bind needs no child lookups and only casts the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewScrollImageBinding implements ViewBinding {
  @NonNull private final ImageView rootView;

  @NonNull public final ImageView ivScroll;

  private ViewScrollImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivScroll) {
    this.rootView = rootView;
    this.ivScroll = ivScroll;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scroll_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivScroll = (ImageView) rootView;

    // rootView and ivScroll end up as the same ImageView object, so getRoot() and ivScroll are
    // interchangeable.
    return new ViewScrollImageBinding((ImageView) rootView, ivScroll);
  }
}
