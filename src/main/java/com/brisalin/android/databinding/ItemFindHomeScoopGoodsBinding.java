/*
 * Wraps the item_find_home_scoop_goods layout: an image, two LinearLayouts, price and count texts,
 * shared title and subtitle texts, viewDisable, a divider, and a FindHomeItemBottomView. inflate
 * builds the tree and passes its root to bind. bind looks up twelve children by id, mixing this
 * module's R with a shared R for the two titles. It returns only when all twelve exist; otherwise
 * it throws with the first missing name. Callers set content through the public fields and attach
 * getRoot.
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
import com.brisalin.android.view.FindHomeItemBottomView;

public final class ItemFindHomeScoopGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FindHomeItemBottomView findHomeItemBottomView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final LinearLayout llMakeMoneyTagView;

  @NonNull
  public final LinearLayout llTagView;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRemarks;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed TextView, so the layout element with id viewDisable must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView viewDisable;

  /**
   * This field is typed as a plain View, so any view type with this id is accepted; it is the one
   * lookup here that cannot fail on type.
   */
  @NonNull
  public final View viewSplitLine;

  private ItemFindHomeScoopGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FindHomeItemBottomView findHomeItemBottomView, @NonNull ImageView ivMainImage,
      @NonNull LinearLayout llMakeMoneyTagView, @NonNull LinearLayout llTagView,
      @NonNull TextView tvItemPrice, @NonNull TextView tvPayCount, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceRemarks, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView viewDisable, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.findHomeItemBottomView = findHomeItemBottomView;
    this.ivMainImage = ivMainImage;
    this.llMakeMoneyTagView = llMakeMoneyTagView;
    this.llTagView = llTagView;
    this.tvItemPrice = tvItemPrice;
    this.tvPayCount = tvPayCount;
    this.tvPrice = tvPrice;
    this.tvPriceRemarks = tvPriceRemarks;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDisable = viewDisable;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeScoopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeScoopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root, so bind searches the item's own tree
    // rather than the parent's.
    View root = inflater.inflate(R.layout.item_find_home_scoop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeScoopGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow this fixed order. When several views are missing, the first one in this
      // order is the one reported.
      id = R.id.findHomeItemBottomView;
      FindHomeItemBottomView findHomeItemBottomView = rootView.findViewById(R.id.findHomeItemBottomView);
      if (findHomeItemBottomView == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = rootView.findViewById(R.id.ivMainImage);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.llMakeMoneyTagView;
      LinearLayout llMakeMoneyTagView = rootView.findViewById(R.id.llMakeMoneyTagView);
      if (llMakeMoneyTagView == null) {
        break missingId;
      }

      id = R.id.llTagView;
      LinearLayout llTagView = rootView.findViewById(R.id.llTagView);
      if (llTagView == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(R.id.tvItemPrice);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPayCount;
      TextView tvPayCount = rootView.findViewById(R.id.tvPayCount);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRemarks;
      TextView tvPriceRemarks = rootView.findViewById(R.id.tvPriceRemarks);
      if (tvPriceRemarks == null) {
        break missingId;
      }

      // Subtitle and title ids come from com.vellevan.res.R; the others come from this module's R.
      id = com.vellevan.res.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(com.vellevan.res.R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // After the two shared-id lookups, the code switches back to this module's R. Both kinds of
      // id are plain ints searched in the same rootView tree.
      id = R.id.viewDisable;
      TextView viewDisable = rootView.findViewById(R.id.viewDisable);
      if (viewDisable == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = rootView.findViewById(R.id.viewSplitLine);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Many arguments share the TextView type. This list must match the constructor's parameter
      // order exactly, or fields would silently point at the wrong views.
      return new ItemFindHomeScoopGoodsBinding((ConstraintLayout) rootView, findHomeItemBottomView,
          ivMainImage, llMakeMoneyTagView, llTagView, tvItemPrice, tvPayCount, tvPrice,
          tvPriceRemarks, tvSubTitle, tvTitle, viewDisable, viewSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the twelve views fails here at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
