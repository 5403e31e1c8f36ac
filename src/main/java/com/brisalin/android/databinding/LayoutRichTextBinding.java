/*
 * Wraps a layout whose root is a LinearLayout and exposes that same root again as
 * layoutTextContain. bind looks nothing up by id, so it never fails with a missing-view message.
 * It fails only on a null root or a root of another type.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextContain;

  private LayoutRichTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextContain) {
    this.rootView = rootView;
    this.layoutTextContain = layoutTextContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichTextBinding bind(@NonNull View rootView) {
    // Checked up front because the cast below would let null through without an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutTextContain and rootView are the same object, so children added through one appear in
    // the other.
    LinearLayout layoutTextContain = (LinearLayout) rootView;

    return new LayoutRichTextBinding((LinearLayout) rootView, layoutTextContain);
  }
}
