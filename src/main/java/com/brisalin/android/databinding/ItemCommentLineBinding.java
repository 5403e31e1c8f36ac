/*
 * Binds the comment-line layout and exposes its LinearLayout root both through getRoot and as
 * llGroup; no child lookups are made.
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

public final class ItemCommentLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  private ItemCommentLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    // llGroup and rootView hold the same object, so either reference reaches the same
    // LinearLayout.
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llGroup is the root view itself, so no ID is needed here; this step can fail only on a root
    // that is not a LinearLayout.
    LinearLayout llGroup = (LinearLayout) rootView;

    return new ItemCommentLineBinding((LinearLayout) rootView, llGroup);
  }
}
