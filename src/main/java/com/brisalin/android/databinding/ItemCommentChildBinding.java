/*
 * Binds the child-comment row layout: a RelativeLayout root holding two RoundedImageViews, an
 * ImageView, two LinearLayouts and five TextViews. inflate passes the new tree to bind. bind
 * fetches ten children by ID in a fixed order and reuses the root as rlGroup. It builds the
 * binding only if all ten are found, and otherwise throws for the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Refers to the same RelativeLayout as rootView, not a separate child, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvActorTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout tvUserLl;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull RelativeLayout rlGroup,
      @NonNull TextView tvActorTag, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTime, @NonNull LinearLayout tvUserLl, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.tvActorTag = tvActorTag;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserLl = tvUserLl;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before calling findViewById, so a break carries the ID of the first
    // missing view. For example, if iv_header and iv_image exist but iv_like does not, the error
    // names iv_like and the later lookups never run.
    missingId: {
      id = R.id.iv_header;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // rlGroup is the root itself, taken without a lookup, so id is left unchanged here and this
      // step can never be the one named in the error.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.tv_actor_tag;
      TextView tvActorTag = rootView.findViewById(id);
      if (tvActorTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_ll;
      LinearLayout tvUserLl = rootView.findViewById(id);
      if (tvUserLl == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The rootView argument and rlGroup come from the same cast, so the binding holds the root
      // twice under two names.
      return new ItemCommentChildBinding((RelativeLayout) rootView, ivHeader, ivImage, ivLike,
          llLike, rlGroup, tvActorTag, tvContent, tvLikeCount, tvTime, tvUserLl, tvUserName);
    }
    // getResourceName turns the integer ID back into its package:id/entry name for the message; an
    // ID with no resource entry would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
