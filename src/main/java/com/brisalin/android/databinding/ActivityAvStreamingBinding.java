/*
 * Wraps the RelativeLayout root of the activity_av_streaming layout and holds typed references to
 * thirteen of its descendant views, so callers reach each child through a final field instead of
 * repeated lookups. Instances come from inflate, which inflates the layout and passes the root to
 * bind, or from bind itself on a tree that is already inflated. bind resolves every id in a fixed
 * order and builds an instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.LiveInputView;
import com.brisalin.android.live.view.CameraPreviewFrameView;
import com.brisalin.android.live.view.LiveHeadView;
import com.brisalin.android.live.view.LiveNoticeView;
import com.brisalin.android.live.view.LiveUserRedBag;
import com.brisalin.android.view.FillAnimView;

public final class ActivityAvStreamingBinding implements ViewBinding {
  /**
   * Value returned by getRoot. It is the same object as the public rootView field, because bind
   * passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final SeekBar beautyLevelSeekBar;

  @NonNull
  public final CameraPreviewFrameView cameraPreviewSurfaceView;

  @NonNull
  public final ImageView endImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView liveEndRecycleView;

  @NonNull
  public final LiveHeadView liveHeadView;

  @NonNull
  public final LiveInputView liveInputView;

  @NonNull
  public final LiveNoticeView liveNoticeView;

  @NonNull
  public final LiveUserRedBag liveUserRedBag;

  @NonNull
  public final RelativeLayout llLiveEnd;

  @NonNull
  public final FillAnimView mSVGAImageView;

  /**
   * Not looked up by id. bind fills it with the root view itself cast to RelativeLayout, so it
   * always holds the same reference as getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSettingManager;

  @NonNull
  public final TextView tvStartCountdown;

  /**
   * Private, so instances only come from bind, which has already null-checked every view it passes
   * here.
   */
  private ActivityAvStreamingBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar beautyLevelSeekBar, @NonNull CameraPreviewFrameView cameraPreviewSurfaceView,
      @NonNull ImageView endImg, @NonNull ImageView ivClose, @NonNull RecyclerView liveEndRecycleView,
      @NonNull LiveHeadView liveHeadView, @NonNull LiveInputView liveInputView,
      @NonNull LiveNoticeView liveNoticeView, @NonNull LiveUserRedBag liveUserRedBag,
      @NonNull RelativeLayout llLiveEnd, @NonNull FillAnimView mSVGAImageView,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvSettingManager,
      @NonNull TextView tvStartCountdown) {
    this.rootView_ = rootView;
    this.beautyLevelSeekBar = beautyLevelSeekBar;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
    this.endImg = endImg;
    this.ivClose = ivClose;
    this.liveEndRecycleView = liveEndRecycleView;
    this.liveHeadView = liveHeadView;
    this.liveInputView = liveInputView;
    this.liveNoticeView = liveNoticeView;
    this.liveUserRedBag = liveUserRedBag;
    this.llLiveEnd = llLiveEnd;
    this.mSVGAImageView = mSVGAImageView;
    this.rootView = rootView2;
    this.tvSettingManager = tvSettingManager;
    this.tvStartCountdown = tvStartCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The returned root
   * has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAvStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityAvStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root gets layout params suited to
    // parent but is not yet attached. Attaching, when asked for, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_av_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed id. A root of another type fails
   * at the casts with ClassCastException.
   */
  @NonNull
  public static ActivityAvStreamingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this labelled block
    // leaves id holding the one that failed. For example, if endImg is absent, the first two
    // lookups pass, id stays at the endImg id, and the message names that resource.
    missingId: {
      id = R.ViewId.beautyLevel_seekBar;
      // findViewById searches rootView and its descendants. A view found under the id but of
      // another class raises ClassCastException here, not the missing-view exception.
      SeekBar beautyLevelSeekBar = rootView.findViewById(id);
      if (beautyLevelSeekBar == null) {
        break missingId;
      }

      id = R.ViewId.cameraPreviewSurfaceView;
      CameraPreviewFrameView cameraPreviewSurfaceView = rootView.findViewById(id);
      if (cameraPreviewSurfaceView == null) {
        break missingId;
      }

      id = R.ViewId.endImg;
      ImageView endImg = rootView.findViewById(id);
      if (endImg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.liveEndRecycleView;
      RecyclerView liveEndRecycleView = rootView.findViewById(id);
      if (liveEndRecycleView == null) {
        break missingId;
      }

      id = R.id.live_head_view;
      LiveHeadView liveHeadView = rootView.findViewById(id);
      if (liveHeadView == null) {
        break missingId;
      }

      id = R.ViewId.liveInputView;
      LiveInputView liveInputView = rootView.findViewById(id);
      if (liveInputView == null) {
        break missingId;
      }

      id = R.id.live_notice_view;
      LiveNoticeView liveNoticeView = rootView.findViewById(id);
      if (liveNoticeView == null) {
        break missingId;
      }

      id = R.id.live_user_red_bag;
      LiveUserRedBag liveUserRedBag = rootView.findViewById(id);
      if (liveUserRedBag == null) {
        break missingId;
      }

      id = R.id.ll_live_end;
      RelativeLayout llLiveEnd = rootView.findViewById(id);
      if (llLiveEnd == null) {
        break missingId;
      }

      id = R.id.mSVGAImageView;
      FillAnimView mSVGAImageView = rootView.findViewById(id);
      if (mSVGAImageView == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it has neither a null check nor an id
      // assignment.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.ViewId.tvSettingManager;
      TextView tvSettingManager = rootView.findViewById(id);
      if (tvSettingManager == null) {
        break missingId;
      }

      id = R.ViewId.tvStartCountdown;
      TextView tvStartCountdown = rootView.findViewById(id);
      if (tvStartCountdown == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is passed twice, once for
      // getRoot and once for the rootView field.
      return new ActivityAvStreamingBinding((RelativeLayout) rootView, beautyLevelSeekBar,
          cameraPreviewSurfaceView, endImg, ivClose, liveEndRecycleView, liveHeadView,
          liveInputView, liveNoticeView, liveUserRedBag, llLiveEnd, mSVGAImageView, rootView2,
          tvSettingManager, tvStartCountdown);
    }
    // Converts the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
