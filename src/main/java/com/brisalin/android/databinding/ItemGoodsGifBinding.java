/*
 * Holds typed references to the eleven children of an item layout rooted at a FrameLayout. inflate
 * builds the view tree and passes its root to bind, which looks the children up one by one in a
 * fixed order. Only when all eleven are found does it build the object; otherwise it throws a
 * NullPointerException naming the first absent id, and a root of another type fails the
 * FrameLayout cast.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemGoodsGifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout child found by id, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  /**
   * One of three RoundImageView fields, along with rivCover and rivMainImage; each is found by its
   * own id and can be changed on its own.
   */
  @NonNull
  public final RoundImageView ivShowSmallImg;

  @NonNull
  public final TextView labelRMB;

  @NonNull
  public final LinearLayout layoutNewerTag;

  @NonNull
  public final RoundImageView rivCover;

  @NonNull
  public final RoundImageView rivMainImage;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTags;

  private ItemGoodsGifBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull RoundImageView ivShowSmallImg,
      @NonNull TextView labelRMB, @NonNull LinearLayout layoutNewerTag,
      @NonNull RoundImageView rivCover, @NonNull RoundImageView rivMainImage,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvPrice, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivShowSmallImg = ivShowSmallImg;
    this.labelRMB = labelRMB;
    this.layoutNewerTag = layoutNewerTag;
    this.rivCover = rivCover;
    this.rivMainImage = rivMainImage;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens by hand through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGifBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id naming the absent view; the return inside
    // is reached only if all eleven are found.
    missingId: {
      id = R.id.clItemView;
      ConstraintLayout clItemView = rootView.findViewById(id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.ivShowSmallImg;
      RoundImageView ivShowSmallImg = rootView.findViewById(id);
      if (ivShowSmallImg == null) {
        break missingId;
      }

      id = R.id.labelRMB;
      TextView labelRMB = rootView.findViewById(id);
      if (labelRMB == null) {
        break missingId;
      }

      id = R.id.layoutNewerTag;
      LinearLayout layoutNewerTag = rootView.findViewById(id);
      if (layoutNewerTag == null) {
        break missingId;
      }

      id = R.id.rivCover;
      RoundImageView rivCover = rootView.findViewById(id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.rivMainImage;
      RoundImageView rivMainImage = rootView.findViewById(id);
      if (rivMainImage == null) {
        break missingId;
      }

      // The id comes from another package's R class, the same one ItemGoodsFreeBinding uses for
      // its tvFinalPrice; the lookup works only if that int value is the view's id in this layout.
      id = com.vellevan.life.R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPeopleCount;
      TextView tvPeopleCount = rootView.findViewById(id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last lookup: if only tvTags is absent, the ten views found before it are discarded and the
      // message names tvTags.
      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, after all
      // eleven lookups have succeeded.
      return new ItemGoodsGifBinding((FrameLayout) rootView, clItemView, ivShowSmallImg, labelRMB,
          layoutNewerTag, rivCover, rivMainImage, tvFinalPrice, tvGoodsTitle, tvPeopleCount,
          tvPrice, tvTags);
    }
    // getResourceName gives the failing id's full resource name, for example tvPeopleCount's when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
