/*
 * Wraps the item_find_top_srcoll layout so its views can be reached through typed fields. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up the icon and the
 * title by id and stores them alongside the root. The root itself also serves as
 * itemFindTopLayout, so the layout's top-level view must be a LinearLayout.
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

public final class ItemFindTopSrcollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFindTopLayout;

  @NonNull
  public final ImageView ivFindTopIcon;

  @NonNull
  public final TextView tvFindTopTitle;

  private ItemFindTopSrcollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFindTopLayout, @NonNull ImageView ivFindTopIcon,
      @NonNull TextView tvFindTopTitle) {
    this.rootView = rootView;
    this.itemFindTopLayout = itemFindTopLayout;
    this.ivFindTopIcon = ivFindTopIcon;
    this.tvFindTopTitle = tvFindTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTopSrcollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTopSrcollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand with addView, which means bind sees the same root either way. When
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.item_find_top_srcoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTopSrcollBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // No lookup happens here because itemFindTopLayout and the root are the same object. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemFindTopLayout = (LinearLayout) rootView;

      id = R.id.iv_find_top_icon;
      ImageView ivFindTopIcon = rootView.findViewById(id);
      if (ivFindTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_find_top_title;
      TextView tvFindTopTitle = rootView.findViewById(id);
      if (tvFindTopTitle == null) {
        break missingId;
      }

      return new ItemFindTopSrcollBinding((LinearLayout) rootView, itemFindTopLayout, ivFindTopIcon,
          tvFindTopTitle);
    }
    // Only the first missing id in lookup order is reported. For example, if both the icon and the
    // title are absent, the block exits at the icon and only iv_find_top_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
