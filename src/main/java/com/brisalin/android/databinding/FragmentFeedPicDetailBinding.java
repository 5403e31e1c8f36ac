/*
 * Binds the fragment_feed_pic_detail layout, which is a RelativeLayout holding a bottom bar, a
 * comments view, action images, counters and labels. The inflate overloads build the tree and pass
 * its root to bind. bind resolves twenty children in field order and stops at the first missing
 * one, throwing an exception with that id's name. Otherwise it passes every view to the private
 * constructor, so each public field of a returned binding is non-null and fixed for its lifetime.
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
import com.brisalin.android.live.view.comments.CommentsView;

public final class FragmentFeedPicDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind stores it after casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The app's own CommentsView class, found by the snake_case id comments_view even though the
   * field is camel-cased.
   */
  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Typed as plain View, so any view class carrying this id satisfies it; for this field only a
   * missing id can make bind fail.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSaySomething;

  /**
   * Private, so within this class instances come only from bind, which passes views it has already
   * checked. The argument order must match the call at the end of bind, because many parameters
   * share a type and a swapped pair of ImageViews or TextViews would still compile.
   */
  private FragmentFeedPicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CommentsView commentsView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull ImageView ivLiving, @NonNull ImageView ivShare,
      @NonNull ImageView ivVip, @NonNull LinearLayout llBar, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llLike, @NonNull View topView,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCommentsCount,
      @NonNull TextView tvFollow, @NonNull TextView tvLikeCount, @NonNull TextView tvNickname,
      @NonNull TextView tvSaySomething) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.commentsView = commentsView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.llBar = llBar;
    this.llCollect = llCollect;
    this.llComments = llComments;
    this.llLike = llLike;
    this.topView = topView;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentsCount = tvCommentsCount;
    this.tvFollow = tvFollow;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvSaySomething = tvSaySomething;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach, leaving the caller
    // to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns this layout's root rather than the parent, giving
    // bind the view that holds the ids; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPicDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run from clBottom to tvSaySomething and the first null ends the block, so with
      // ivBack and tvFollow both absent, id is left at ivBack and the message names only that
      // view.
      id = R.ViewId.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(R.ViewId.clBottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.ViewId.comments_view;
      // If the view with this id is not a CommentsView, the assignment throws ClassCastException
      // instead of reaching the missing-view message.
      CommentsView commentsView = rootView.findViewById(R.ViewId.comments_view);
      if (commentsView == null) {
        break missingId;
      }

      id = R.ViewId.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(R.ViewId.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewId.ivBack;
      ImageView ivBack = rootView.findViewById(R.ViewId.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewId.ivCollect;
      ImageView ivCollect = rootView.findViewById(R.ViewId.ivCollect);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.ViewId.ivLike;
      ImageView ivLike = rootView.findViewById(R.ViewId.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      id = R.ViewId.ivLiving;
      ImageView ivLiving = rootView.findViewById(R.ViewId.ivLiving);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.ViewId.ivShare;
      ImageView ivShare = rootView.findViewById(R.ViewId.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.ViewId.ivVip;
      ImageView ivVip = rootView.findViewById(R.ViewId.ivVip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.ViewId.llBar;
      LinearLayout llBar = rootView.findViewById(R.ViewId.llBar);
      if (llBar == null) {
        break missingId;
      }

      id = R.ViewId.llCollect;
      LinearLayout llCollect = rootView.findViewById(R.ViewId.llCollect);
      if (llCollect == null) {
        break missingId;
      }

      id = R.ViewId.llComments;
      LinearLayout llComments = rootView.findViewById(R.ViewId.llComments);
      if (llComments == null) {
        break missingId;
      }

      id = R.ViewId.llLike;
      LinearLayout llLike = rootView.findViewById(R.ViewId.llLike);
      if (llLike == null) {
        break missingId;
      }

      id = R.ViewId.topView;
      // Because the type is View, this lookup cannot fail on class, only on absence.
      View topView = rootView.findViewById(R.ViewId.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.ViewId.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(R.ViewId.tvCollectCount);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.ViewId.tvCommentsCount;
      TextView tvCommentsCount = rootView.findViewById(R.ViewId.tvCommentsCount);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.ViewId.tvFollow;
      TextView tvFollow = rootView.findViewById(R.ViewId.tvFollow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.ViewId.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(R.ViewId.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.ViewId.tvNickname;
      TextView tvNickname = rootView.findViewById(R.ViewId.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.ViewId.tvSaySomething;
      TextView tvSaySomething = rootView.findViewById(R.ViewId.tvSaySomething);
      if (tvSaySomething == null) {
        break missingId;
      }

      // The arguments repeat the constructor's order; the RelativeLayout cast still throws
      // ClassCastException if the root is another type, even after all twenty lookups succeed.
      return new FragmentFeedPicDetailBinding((RelativeLayout) rootView, clBottom, commentsView,
          ivAvatar, ivBack, ivCollect, ivLike, ivLiving, ivShare, ivVip, llBar, llCollect,
          llComments, llLike, topView, tvCollectCount, tvCommentsCount, tvFollow, tvLikeCount,
          tvNickname, tvSaySomething);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into
    // package:type/entry form, or throws Resources.NotFoundException if the root's resources do
    // not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
