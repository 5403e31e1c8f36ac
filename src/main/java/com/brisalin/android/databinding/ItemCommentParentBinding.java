/*
 * Holds typed references to the item_comment_parent layout's RelativeLayout root and fifteen of
 * its child views, among them two RoundedImageViews, the like row and a nested
 * VerticalCommentLayout, so callers reach them without repeated lookups. inflate builds the view
 * and passes it to bind, and bind finds each child by ID in a fixed order. The binding is built
 * only when every child is present. All fields are final, so one binding stays tied to the view
 * tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.comments.VerticalCommentLayout;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ItemCommentParentBinding implements ViewBinding {
  /**
   * Private, but exposed through getRoot already typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivIconRedPacket;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ConstraintLayout layoutRedPacket;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvActorTag;

  @NonNull
  public final TextView tvAwardPrompt;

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

  @NonNull
  public final VerticalCommentLayout verticalCommentLayout;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ItemCommentParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivIconRedPacket,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivLike,
      @NonNull ConstraintLayout layoutRedPacket, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvActorTag, @NonNull TextView tvAwardPrompt,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
      @NonNull LinearLayout tvUserLl, @NonNull TextView tvUserName,
      @NonNull VerticalCommentLayout verticalCommentLayout) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivIconRedPacket = ivIconRedPacket;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.layoutRedPacket = layoutRedPacket;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.tvActorTag = tvActorTag;
    this.tvAwardPrompt = tvAwardPrompt;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserLl = tvUserLl;
    this.tvUserName = tvUserName;
    this.verticalCommentLayout = verticalCommentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than parent, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_comment_parent, parent, false);
    // Because addView is called on parent directly, attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentParentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, and the return inside
    // runs only if all fifteen lookups succeed.
    missingId: {
      id = R.id.iv_header;
      // findViewById checks rootView itself and its descendants; a view with this ID but another
      // type throws ClassCastException at this assignment instead of yielding null.
      RoundedImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon_red_packet;
      ImageView ivIconRedPacket = rootView.findViewById(R.id.iv_icon_red_packet);
      if (ivIconRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_red_packet;
      ConstraintLayout layoutRedPacket = rootView.findViewById(R.id.layout_red_packet);
      if (layoutRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_actor_tag;
      TextView tvActorTag = rootView.findViewById(R.id.tv_actor_tag);
      if (tvActorTag == null) {
        break missingId;
      }

      id = R.id.tv_award_prompt;
      TextView tvAwardPrompt = rootView.findViewById(R.id.tv_award_prompt);
      if (tvAwardPrompt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_ll;
      LinearLayout tvUserLl = rootView.findViewById(R.id.tv_user_ll);
      if (tvUserLl == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.verticalCommentLayout;
      VerticalCommentLayout verticalCommentLayout = rootView.findViewById(R.id.verticalCommentLayout);
      if (verticalCommentLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCommentParentBinding((RelativeLayout) rootView, ivHeader, ivIconRedPacket,
          ivImage, ivLike, layoutRedPacket, llLike, rlGroup, tvActorTag, tvAwardPrompt, tvContent,
          tvLikeCount, tvTime, tvUserLl, tvUserName, verticalCommentLayout);
    }
    // For example, if tv_time is absent, id still holds R.id.tv_time and the message ends with its
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
