/*
 * Maps the item_find_message_like_and_collect layout onto eight typed fields under a
 * ConstraintLayout root: two images, four texts and two plain Views. inflate creates the tree from
 * that layout and always ends in bind. bind fetches the eight ids in declaration order and builds
 * the object only after every one is found. A failed lookup ends instead in a NullPointerException
 * that names the id being searched.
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
 * 赞和收藏
 */
public final class ItemFindMessageLikeAndCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCommentLeft;

  @NonNull
  public final View viewPoint;

  private ItemFindMessageLikeAndCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivHeader, @NonNull TextView tvAction,
      @NonNull TextView tvCommentContent, @NonNull TextView tvNikeName,
      @NonNull TextView tvTime, @NonNull View viewCommentLeft, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
    this.tvAction = tvAction;
    this.tvCommentContent = tvCommentContent;
    this.tvNikeName = tvNikeName;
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
  public static ItemFindMessageLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and gets
    // no layout parameters from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMessageLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_message_like_and_collect, parent, false);
    // addView runs after inflation, so the root is added with layout parameters already built from
    // parent; a null parent here would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMessageLikeAndCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, when ivContent is present but ivHeader is not, id is R.id.ivHeader at the break
    // and the remaining six ids are skipped.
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

      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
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

      return new ItemFindMessageLikeAndCollectBinding((ConstraintLayout) rootView, ivContent,
          ivHeader, tvAction, tvCommentContent, tvNikeName, tvTime, viewCommentLeft, viewPoint);
    }
    // getResourceName turns the int back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
