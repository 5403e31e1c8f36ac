/*
 * Binds the item_filter layout to typed fields: a FrameLayout root holding one image, one
 * LinearLayout and one text view. The inflate methods build the tree and pass its root to bind.
 * bind looks up the three children in order and throws as soon as one is absent, so a returned
 * binding always has all fields set.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemFilter;

  @NonNull
  public final LinearLayout llItemFilter;

  @NonNull
  public final TextView tvItemFilter;

  private ItemFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemFilter,
      @NonNull LinearLayout llItemFilter, @NonNull TextView tvItemFilter) {
    this.rootView = rootView;
    this.ivItemFilter = ivItemFilter;
    this.llItemFilter = llItemFilter;
    this.tvItemFilter = tvItemFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attaching is requested, addView does it, so
    // the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    // The three lookups run in field order and the first null breaks out. With iv_item_filter
    // present and ll_item_filter absent, for example, the message names the ll_item_filter id.
    missingId: {
      id = R.ViewId.iv_item_filter;
      ImageView ivItemFilter = (ImageView) rootView.findViewById(id);
      if (ivItemFilter == null) {
        break missingId;
      }

      id = R.ViewId.ll_item_filter;
      LinearLayout llItemFilter = (LinearLayout) rootView.findViewById(id);
      if (llItemFilter == null) {
        break missingId;
      }

      id = R.ViewId.tv_item_filter;
      TextView tvItemFilter = (TextView) rootView.findViewById(id);
      if (tvItemFilter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ItemFilterBinding((FrameLayout) rootView, ivItemFilter, llItemFilter, tvItemFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
