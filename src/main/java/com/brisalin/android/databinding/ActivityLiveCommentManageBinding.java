/*
 * Binds the activity_live_comment_manage layout to fourteen public view fields, several of them
 * app-defined view classes. inflate builds the tree and passes its root to bind, which finds each
 * view by id in field order and throws on the first one missing. The root ConstraintLayout is held
 * twice: privately for getRoot and as the public rootView field.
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
import com.brisalin.android.live.LiveInputView;
import com.brisalin.android.live.view.LiveHeadView;
import com.brisalin.android.live.view.LiveNoticeView;
import com.brisalin.android.live.view.LiveUserRedBag;
import com.brisalin.android.view.FillAnimView;
import com.brisalin.android.view.im.ChatRoomView;

public final class ActivityLiveCommentManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ChatRoomView chatRoomView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView liveChatGuide;

  @NonNull
  public final LiveHeadView liveHeadView;

  @NonNull
  public final LiveInputView liveInputView;

  @NonNull
  public final LiveNoticeView liveNoticeView;

  @NonNull
  public final LiveUserRedBag liveUserRedBag;

  @NonNull
  public final LinearLayout llSetNotice;

  @NonNull
  public final FillAnimView mSVGAImageView;

  /**
   * Same object as getRoot(), exposed directly as a field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsManager;

  @NonNull
  public final TextView tvRewardTop;

  @NonNull
  public final TextView tvSendPacket;

  private ActivityLiveCommentManageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ChatRoomView chatRoomView, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView liveChatGuide, @NonNull LiveHeadView liveHeadView,
      @NonNull LiveInputView liveInputView, @NonNull LiveNoticeView liveNoticeView,
      @NonNull LiveUserRedBag liveUserRedBag, @NonNull LinearLayout llSetNotice,
      @NonNull FillAnimView mSVGAImageView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsManager, @NonNull TextView tvRewardTop,
      @NonNull TextView tvSendPacket) {
    this.rootView_ = rootView_;
    this.chatRoomView = chatRoomView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.liveChatGuide = liveChatGuide;
    this.liveHeadView = liveHeadView;
    this.liveInputView = liveInputView;
    this.liveNoticeView = liveNoticeView;
    this.liveUserRedBag = liveUserRedBag;
    this.llSetNotice = llSetNotice;
    this.mSVGAImageView = mSVGAImageView;
    this.rootView = rootView;
    this.tvGoodsManager = tvGoodsManager;
    this.tvRewardTop = tvRewardTop;
    this.tvSendPacket = tvSendPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLiveCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; when attachToParent is true the root
    // is added here, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_live_comment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCommentManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups mix constants from R.id and R.ViewId; either way an int id goes to findViewById,
      // which searches rootView and its descendants.
      id = R.id.chatRoomView;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException rather than reaching the null check.
      ChatRoomView chatRoomView = rootView.findViewById(id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.liveChatGuide;
      ImageView liveChatGuide = rootView.findViewById(id);
      if (liveChatGuide == null) {
        break missingId;
      }

      id = R.id.liveHeadView;
      LiveHeadView liveHeadView = rootView.findViewById(id);
      if (liveHeadView == null) {
        break missingId;
      }

      id = R.ViewId.liveInputView;
      LiveInputView liveInputView = rootView.findViewById(id);
      if (liveInputView == null) {
        break missingId;
      }

      id = R.id.liveNoticeView;
      LiveNoticeView liveNoticeView = rootView.findViewById(id);
      if (liveNoticeView == null) {
        break missingId;
      }

      id = R.id.liveUserRedBag;
      LiveUserRedBag liveUserRedBag = rootView.findViewById(id);
      if (liveUserRedBag == null) {
        break missingId;
      }

      id = R.ViewId.llSetNotice;
      LinearLayout llSetNotice = rootView.findViewById(id);
      if (llSetNotice == null) {
        break missingId;
      }

      id = R.id.mSVGAImageView;
      FillAnimView mSVGAImageView = rootView.findViewById(id);
      if (mSVGAImageView == null) {
        break missingId;
      }

      // This cast sits between lookups: if the root is not a ConstraintLayout it throws
      // ClassCastException here, even when tvGoodsManager or a later view is also missing, since
      // those checks never run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.ViewId.tvGoodsManager;
      TextView tvGoodsManager = rootView.findViewById(id);
      if (tvGoodsManager == null) {
        break missingId;
      }

      id = R.ViewId.tvRewardTop;
      TextView tvRewardTop = rootView.findViewById(id);
      if (tvRewardTop == null) {
        break missingId;
      }

      id = R.ViewId.tvSendPacket;
      TextView tvSendPacket = rootView.findViewById(id);
      if (tvSendPacket == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root and the public rootView field.
      return new ActivityLiveCommentManageBinding(rootLayout, chatRoomView, ivBg,
          ivClose, liveChatGuide, liveHeadView, liveInputView, liveNoticeView, liveUserRedBag,
          llSetNotice, mSVGAImageView, rootLayout, tvGoodsManager, tvRewardTop, tvSendPacket);
    }
    // For example, with every view through llSetNotice present but mSVGAImageView missing, id
    // holds R.id.mSVGAImageView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
