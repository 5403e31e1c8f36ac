/*
 * Wraps the item_find_find2_recommend_master layout. The inflate methods build the view tree from
 * that layout and pass its root to bind. bind finds fourteen children by id and stores them in
 * final fields of a new instance, together with the root. bind returns only after every lookup has
 * found its view; otherwise it throws and names the first id it could not find. Callers fill in
 * the row through the public fields and place it with getRoot. Instances share no state, and each
 * call to inflate or bind creates a new one.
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

public final class ItemFindFind2RecommendMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLivingBg;

  @NonNull
  public final ImageView ivVip;

  /**
   * This field is not a looked-up child: bind fills it with the root view itself, cast to
   * ConstraintLayout, so it refers to the same object as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeText;

  @NonNull
  public final TextView tvLivingState;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvMasterTag;

  @NonNull
  public final TextView tvPublishCount;

  @NonNull
  public final TextView tvPublishText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind. Its first and fifth arguments
   * receive the same root object.
   */
  private ItemFindFind2RecommendMasterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLivingBg, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansText, @NonNull TextView tvHint, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeText, @NonNull TextView tvLivingState,
      @NonNull TextView tvMasterName, @NonNull TextView tvMasterTag,
      @NonNull TextView tvPublishCount, @NonNull TextView tvPublishText,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivHeader = ivHeader;
    this.ivLivingBg = ivLivingBg;
    this.ivVip = ivVip;
    this.rootView = rootView;
    this.tvFansCount = tvFansCount;
    this.tvFansText = tvFansText;
    this.tvHint = tvHint;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeText = tvLikeText;
    this.tvLivingState = tvLivingState;
    this.tvMasterName = tvMasterName;
    this.tvMasterTag = tvMasterTag;
    this.tvPublishCount = tvPublishCount;
    this.tvPublishText = tvPublishText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFindFind2RecommendMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFind2RecommendMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching happens below. This keeps bind receiving the inflated root, because inflate would
    // return the parent if it attached the view itself.
    View root = inflater.inflate(R.layout.item_find_find2_recommend_master, parent, false);
    // parent is marked @Nullable, but it must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFind2RecommendMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before the lookup. When a lookup returns null, id already holds the
    // missing view's id as control leaves this block.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLivingBg;
      ImageView ivLivingBg = rootView.findViewById(R.id.ivLivingBg);
      if (ivLivingBg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(R.id.ivVip);
      if (ivVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after the first three lookups
      // succeed, so a root of another type with ivHeader missing reports the missing view rather
      // than a ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(R.id.tvFansCount);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansText;
      TextView tvFansText = rootView.findViewById(R.id.tvFansText);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeText;
      TextView tvLikeText = rootView.findViewById(R.id.tvLikeText);
      if (tvLikeText == null) {
        break missingId;
      }

      id = R.id.tvLivingState;
      TextView tvLivingState = rootView.findViewById(R.id.tvLivingState);
      if (tvLivingState == null) {
        break missingId;
      }

      id = R.id.tvMasterName;
      TextView tvMasterName = rootView.findViewById(R.id.tvMasterName);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tvMasterTag;
      TextView tvMasterTag = rootView.findViewById(R.id.tvMasterTag);
      if (tvMasterTag == null) {
        break missingId;
      }

      id = R.id.tvPublishCount;
      TextView tvPublishCount = rootView.findViewById(R.id.tvPublishCount);
      if (tvPublishCount == null) {
        break missingId;
      }

      id = R.id.tvPublishText;
      TextView tvPublishText = rootView.findViewById(R.id.tvPublishText);
      if (tvPublishText == null) {
        break missingId;
      }

      // tvTitle's id comes from the com.vellevan.res R class, not this module's, so the layout must
      // use that shared id for the lookup to succeed.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Control reaches here only when all fourteen lookups succeeded. Arguments must follow the
      // constructor's parameter order: many are TextViews, so a swap would still compile.
      return new ItemFindFind2RecommendMasterBinding((ConstraintLayout) rootView, ivHeader,
          ivLivingBg, ivVip, rootView1, tvFansCount, tvFansText, tvHint, tvLikeCount, tvLikeText,
          tvLivingState, tvMasterName, tvMasterTag, tvPublishCount, tvPublishText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so adding that view to the layout may expose the next
    // missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
