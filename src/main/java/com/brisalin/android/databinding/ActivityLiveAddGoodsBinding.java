/*
 * Binds the activity_live_add_goods layout to a ConstraintLayout, a FrameLayout, two ImageViews,
 * four TextViews and a plain View. inflate builds the tree and hands its root to bind, which looks
 * each view up by id in field order and stops at the first miss, so only one missing id is ever
 * reported. The root must be a ConstraintLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityLiveAddGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final FrameLayout flAddGoodsContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvCountShopCat;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToFinish;

  @NonNull
  public final View viewPointTopRight;

  /**
   * Private, so instances come only from bind, with all nine views found; every field is final.
   */
  private ActivityLiveAddGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull FrameLayout flAddGoodsContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivShop, @NonNull TextView tvCountShopCat,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle, @NonNull TextView tvToFinish,
      @NonNull View viewPointTopRight) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.flAddGoodsContent = flAddGoodsContent;
    this.ivBack = ivBack;
    this.ivShop = ivShop;
    this.tvCountShopCat = tvCountShopCat;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.tvToFinish = tvToFinish;
    this.viewPointTopRight = viewPointTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; the root is attached by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAddGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewId.clToolBar;
      // findViewById searches rootView and all its descendants, so a view nested inside another
      // container is still found from the root.
      ConstraintLayout clToolBar = rootView.findViewById(id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.ViewId.flAddGoodsContent;
      FrameLayout flAddGoodsContent = rootView.findViewById(id);
      if (flAddGoodsContent == null) {
        break missingId;
      }

      id = R.ViewId.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewId.ivShop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.ViewId.tvCountShopCat;
      TextView tvCountShopCat = rootView.findViewById(id);
      if (tvCountShopCat == null) {
        break missingId;
      }

      id = R.ViewId.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // This id comes from the com.vellevan.res R class, not the app's own, so the layout must use
      // that shared id for tvTitle.
      id = com.vellevan.res.R.ViewId.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvToFinish;
      TextView tvToFinish = rootView.findViewById(id);
      if (tvToFinish == null) {
        break missingId;
      }

      id = R.ViewId.viewPointTopRight;
      // Typed as a plain View, so a view of any class with this id satisfies the lookup.
      View viewPointTopRight = rootView.findViewById(id);
      if (viewPointTopRight == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing view is reported before a wrongly
      // typed root would throw ClassCastException.
      return new ActivityLiveAddGoodsBinding((ConstraintLayout) rootView, clToolBar,
          flAddGoodsContent, ivBack, ivShop, tvCountShopCat, tvFinish, tvTitle, tvToFinish,
          viewPointTopRight);
    }
    // For example, if every view down to tvTitle is found but tvToFinish is not, id holds
    // R.ViewId.tvToFinish and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
