/*
 * Binds the item_zy_goods_horizontal layout, a LinearLayout root with eleven required children
 * looked up by id. Both inflate overloads inflate that layout and call bind. bind checks each
 * child in turn and stops at the first one absent, throwing an error that names it; otherwise it
 * wraps the root and children in a holder whose fields never change. tvTitle resolves against
 * another module's R class, and every other id against this package's R.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemZyGoodsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.item_view; it is a ConstraintLayout child, separate from the LinearLayout
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvGoodsDescribe;

  @NonNull
  public final TextView tvGrowNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRobbed;

  @NonNull
  public final TextView tvTitle;

  private ItemZyGoodsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llSearchView, @NonNull TextView tvBuy,
      @NonNull TextView tvEarn, @NonNull TextView tvGoodsDescribe, @NonNull TextView tvGrowNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRobbed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivGoodsImg = ivGoodsImg;
    this.linearLayout = linearLayout;
    this.llSearchView = llSearchView;
    this.tvBuy = tvBuy;
    this.tvEarn = tvEarn;
    this.tvGoodsDescribe = tvGoodsDescribe;
    this.tvGrowNum = tvGrowNum;
    this.tvPrice = tvPrice;
    this.tvRobbed = tvRobbed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZyGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without container layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZyGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here. Attaching is left to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zy_goods_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root itself either way, since inflate with attachToRoot false returns the
    // inflated view, not parent.
    return bind(root);
  }

  @NonNull
  public static ItemZyGoodsHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the absent view for the
    // message below.
    int id;
    missingId: {
      id = R.id.item_view;
      // A view with this id but of another type throws ClassCastException here, not the
      // missing-view error; the same holds for every cast below.
      ConstraintLayout itemView = (ConstraintLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout llSearchView = (LinearLayout) rootView.findViewById(id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = (TextView) rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvGoodsDescribe;
      TextView tvGoodsDescribe = (TextView) rootView.findViewById(id);
      if (tvGoodsDescribe == null) {
        break missingId;
      }

      id = R.id.tvGrowNum;
      TextView tvGrowNum = (TextView) rootView.findViewById(id);
      if (tvGrowNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRobbed;
      TextView tvRobbed = (TextView) rootView.findViewById(id);
      if (tvRobbed == null) {
        break missingId;
      }

      // This id constant comes from com.vellevan.res.R, not this package's R. The layout's title view
      // must carry that id, or bind fails here.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point, but the root cast can still throw
      // ClassCastException if the tree's root is not a LinearLayout.
      return new ItemZyGoodsHorizontalBinding((LinearLayout) rootView, itemView, ivGoodsImg,
          linearLayout, llSearchView, tvBuy, tvEarn, tvGoodsDescribe, tvGrowNum, tvPrice, tvRobbed,
          tvTitle);
    }
    // For example, if only tvRobbed is absent, the block is left there and the message ends with
    // the full resource name of R.id.tvRobbed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
