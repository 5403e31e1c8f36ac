/*
 * Maps the item_find_message_comment layout onto twelve typed view fields under a ConstraintLayout
 * root: three images, seven texts and two plain Views. inflate builds the tree from that layout
 * and passes it to bind. bind searches the root for each id in the order the fields are declared
 * and builds the object only when all twelve are found. The first id that finds nothing stops the
 * search and becomes a NullPointerException, so a returned object never holds a null view.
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

/**
 * 发现-消息列表-评论
 */
public final class ItemFindMessageCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthorTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvTime;

  /**
   * viewCommentLeft and viewPoint are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View viewCommentLeft;

  @NonNull
  public final View viewPoint;

  private ItemFindMessageCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivHeader, @NonNull ImageView ivLike,
      @NonNull TextView tvAction, @NonNull TextView tvAuthorTag, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvNikeName,
      @NonNull TextView tvReplyComment, @NonNull TextView tvTime, @NonNull View viewCommentLeft,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.tvAction = tvAction;
    this.tvAuthorTag = tvAuthorTag;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvNikeName = tvNikeName;
    this.tvReplyComment = tvReplyComment;
    this.tvTime = tvTime;
    this.viewCommentLeft = viewCommentLeft;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflater gives the root no layout parameters; they come
    // from whatever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent adds it afterward through
    // parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_find_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMessageCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Twelve lookups run in declaration order. A layout lacking both tvComment and tvTime reports
    // only R.id.tvComment, the sixth id, because the break leaves before tvTime is searched.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAuthorTag;
      TextView tvAuthorTag = rootView.findViewById(id);
      if (tvAuthorTag == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tvReplyComment;
      TextView tvReplyComment = rootView.findViewById(id);
      if (tvReplyComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCommentLeft;
      View viewCommentLeft = rootView.findViewById(id);
      if (viewCommentLeft == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemFindMessageCommentBinding((ConstraintLayout) rootView, ivContent, ivHeader,
          ivLike, tvAction, tvAuthorTag, tvComment, tvCommentContent, tvNikeName, tvReplyComment,
          tvTime, viewCommentLeft, viewPoint);
    }
    // The name is resolved through the root view's own Resources, so the message gives the id that
    // was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
