/*
 * Binds the item_find_find2_img_word layout, whose root is a ConstraintLayout, to typed fields for
 * fourteen child views plus the root. The inflate methods create the tree and give its root to
 * bind. bind finds each child by id in field order, stops at the first one missing and throws with
 * that id's name. The root is stored twice, as the private field read by getRoot and as the public
 * rootView field, so both always refer to the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFindFind2ImgWordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below holds the same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clErrorView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVip;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is identical
   * to the private root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvErrorReason;

  @NonNull
  public final TextView tvHeartCount;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHeart;

  /**
   * Receives the root twice, first as root and later as rootView, because bind passes the same
   * object in both positions.
   */
  private ItemFindFind2ImgWordBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clErrorView, @NonNull ImageView ivHeader, @NonNull ImageView ivHeart,
      @NonNull ImageView ivImg, @NonNull ImageView ivPlayer, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDeleteBtn,
      @NonNull TextView tvErrorReason, @NonNull TextView tvHeartCount, @NonNull TextView tvNikeName,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewHeart) {
    this.root = root;
    this.clErrorView = clErrorView;
    this.ivHeader = ivHeader;
    this.ivHeart = ivHeart;
    this.ivImg = ivImg;
    this.ivPlayer = ivPlayer;
    this.ivVip = ivVip;
    this.rootView = rootView;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvErrorReason = tvErrorReason;
    this.tvHeartCount = tvHeartCount;
    this.tvNikeName = tvNikeName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewHeart = viewHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFindFind2ImgWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFind2ImgWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching, so the layout's own
    // root comes back for bind to check.
    View root = inflater.inflate(R.layout.item_find_find2_img_word, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child must exist and be of its declared type. A null result breaks out to the error path,
   * while a view of another type fails at its cast with ClassCastException.
   */
  @NonNull
  public static ItemFindFind2ImgWordBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      id = R.ViewId.clErrorView;
      ConstraintLayout clErrorView = (ConstraintLayout) rootView.findViewById(id);
      if (clErrorView == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.ViewId.ivHeart;
      ImageView ivHeart = (ImageView) rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.ViewId.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.ViewId.ivPlayer;
      ImageView ivPlayer = (ImageView) rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // Cast without a lookup, so id still holds the ivVip value until the tvDeleteBtn step
      // reassigns it. The root must be a ConstraintLayout or this throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.ViewId.tvDeleteBtn;
      TextView tvDeleteBtn = (TextView) rootView.findViewById(id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.ViewId.tvErrorReason;
      TextView tvErrorReason = (TextView) rootView.findViewById(id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.ViewId.tvHeartCount;
      TextView tvHeartCount = (TextView) rootView.findViewById(id);
      if (tvHeartCount == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = (TextView) rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.ViewId.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.vellevan.res.R.ViewId.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.vellevan.life.R.ViewId.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.ViewId.viewHeart;
      View viewHeart = rootView.findViewById(id);
      if (viewHeart == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view; the root is passed here and again as
      // rootView_, which is why the two fields match.
      return new ItemFindFind2ImgWordBinding((ConstraintLayout) rootView, clErrorView, ivHeader,
          ivHeart, ivImg, ivPlayer, ivVip, rootView_, tvDeleteBtn, tvErrorReason, tvHeartCount,
          tvNikeName, tvTag, tvTitle, viewBottom, viewHeart);
    }
    // Converts the failed id to its resource name, so a missing tv_nike_name view yields a message
    // ending in id/tv_nike_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
