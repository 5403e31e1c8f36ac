/*
 * Wraps the message_gzh layout, exposing its RelativeLayout root both through getRoot and as
 * layoutPayAttentionPublicNumber. Inflation always ends in bind, which only checks for null and
 * casts, with no lookups by ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutMessageGzhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPayAttentionPublicNumber;

  private LayoutMessageGzhBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPayAttentionPublicNumber) {
    this.rootView = rootView;
    this.layoutPayAttentionPublicNumber = layoutPayAttentionPublicNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageGzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageGzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_gzh, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageGzhBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself rather than a child found by ID; a root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout layoutPayAttentionPublicNumber = (RelativeLayout) rootView;

    return new LayoutMessageGzhBinding((RelativeLayout) rootView, layoutPayAttentionPublicNumber);
  }
}
