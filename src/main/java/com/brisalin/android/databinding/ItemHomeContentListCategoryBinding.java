/*
 * Holds the four child views of the item_home_content_list_category layout plus its LinearLayout
 * root. Callers get an instance from an inflate overload or by passing an existing root to bind,
 * which looks up ivTitle, tvLeftGap, tvRightGap and tvTitle in that order and throws on the first
 * one that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeContentListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvLeftGap;

  @NonNull
  public final TextView tvRightGap;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeContentListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvLeftGap, @NonNull TextView tvRightGap,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvLeftGap = tvLeftGap;
    this.tvRightGap = tvRightGap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContentListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContentListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params, so the returned view is
    // the item itself and bind sees the right root.
    View root = inflater.inflate(R.layout.item_home_content_list_category, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContentListCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, tvRightGap is absent, the block is left with id = R.id.tvRightGap and the exception
    // names that resource; the ivTitle and tvLeftGap already found are discarded.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftGap;
      TextView tvLeftGap = rootView.findViewById(id);
      if (tvLeftGap == null) {
        break missingId;
      }

      id = R.id.tvRightGap;
      TextView tvRightGap = rootView.findViewById(id);
      if (tvRightGap == null) {
        break missingId;
      }

      // This id comes from com.vellevan.res.R, so the layout must use that shared id for tvTitle.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the root handed to bind is not a LinearLayout.
      return new ItemHomeContentListCategoryBinding((LinearLayout) rootView, ivTitle, tvLeftGap,
          tvRightGap, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
