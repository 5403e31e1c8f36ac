/*
 * Holds direct references to the views of the share_view_hot_goods layout, so callers can fill
 * them in without searching the tree again. Both inflate methods end in bind, and a caller that
 * already has an inflated tree can call bind directly. bind looks up each required child by id in
 * a fixed order and builds the holder only if every lookup succeeds. The first absent id stops it
 * with a NullPointerException that names that resource. The root is exposed both by getRoot and by
 * clRoot, because bind casts the root instead of looking it up.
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
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ShareViewHotGoodsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentViewShare;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot always return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * RoundedImageView is a project view class, so the layout must declare that exact type under
   * this id or the typed assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView ivHeaderViewShare;

  @NonNull
  public final RoundedImageView ivImageViewShare;

  @NonNull
  public final ImageView ivLogoViewShare;

  @NonNull
  public final ImageView ivMinCodeViewShare;

  @NonNull
  public final ImageView ivQRBottomViewShare;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llTagView;

  @NonNull
  public final TextView tvGoodsHint;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPlatformPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ShareViewHotGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentViewShare, @NonNull ConstraintLayout clRoot,
      @NonNull RoundedImageView ivHeaderViewShare, @NonNull RoundedImageView ivImageViewShare,
      @NonNull ImageView ivLogoViewShare, @NonNull ImageView ivMinCodeViewShare,
      @NonNull ImageView ivQRBottomViewShare, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llTagView, @NonNull TextView tvGoodsHint, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPlatformPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceHint,
      @NonNull TextView tvSenderName, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.clContentViewShare = clContentViewShare;
    this.clRoot = clRoot;
    this.ivHeaderViewShare = ivHeaderViewShare;
    this.ivImageViewShare = ivImageViewShare;
    this.ivLogoViewShare = ivLogoViewShare;
    this.ivMinCodeViewShare = ivMinCodeViewShare;
    this.ivQRBottomViewShare = ivQRBottomViewShare;
    this.ivVipIcon = ivVipIcon;
    this.llTagView = llTagView;
    this.tvGoodsHint = tvGoodsHint;
    this.tvGoodsName = tvGoodsName;
    this.tvPlatformPrice = tvPlatformPrice;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvSenderName = tvSenderName;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ShareViewHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // the addView below does the attaching; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.share_view_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before binding, so it stays attached even if bind
    // then throws.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, or the cast throws ClassCastException instead of the
   * missing-view error. A child with the right id but the wrong class also throws
   * ClassCastException on assignment.
   */
  @NonNull
  public static ShareViewHotGoodsBinding bind(@NonNull View rootView) {
    // Always holds the id last tried, so after a break it names the view that was absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips
    // construction.
    missingId: {
      id = R.id_2.clContentViewShare;
      ConstraintLayout clContentViewShare = rootView.findViewById(id);
      if (clContentViewShare == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot fail a lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivHeaderViewShare;
      RoundedImageView ivHeaderViewShare = rootView.findViewById(id);
      if (ivHeaderViewShare == null) {
        break missingId;
      }

      id = R.id.ivImageViewShare;
      RoundedImageView ivImageViewShare = rootView.findViewById(id);
      if (ivImageViewShare == null) {
        break missingId;
      }

      id = R.id_2.ivLogoViewShare;
      ImageView ivLogoViewShare = rootView.findViewById(id);
      if (ivLogoViewShare == null) {
        break missingId;
      }

      id = R.id.ivMinCodeViewShare;
      ImageView ivMinCodeViewShare = rootView.findViewById(id);
      if (ivMinCodeViewShare == null) {
        break missingId;
      }

      id = R.id_2.ivQRBottomViewShare;
      ImageView ivQRBottomViewShare = rootView.findViewById(id);
      if (ivQRBottomViewShare == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.llTagView;
      LinearLayout llTagView = rootView.findViewById(id);
      if (llTagView == null) {
        break missingId;
      }

      id = R.id.tvGoodsHint;
      TextView tvGoodsHint = rootView.findViewById(id);
      if (tvGoodsHint == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPlatformPrice;
      TextView tvPlatformPrice = rootView.findViewById(id);
      if (tvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      TextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      TextView tvVipTag = rootView.findViewById(id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Reached only when all fifteen findViewById lookups returned non-null.
      return new ShareViewHotGoodsBinding((ConstraintLayout) rootView, clContentViewShare, clRoot,
          ivHeaderViewShare, ivImageViewShare, ivLogoViewShare, ivMinCodeViewShare,
          ivQRBottomViewShare, ivVipIcon, llTagView, tvGoodsHint, tvGoodsName, tvPlatformPrice,
          tvPrice, tvPriceHint, tvSenderName, tvVipTag);
    }
    // getResourceName turns the numeric id back into its full package:type/name form, so the
    // message names the absent view, for example tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
