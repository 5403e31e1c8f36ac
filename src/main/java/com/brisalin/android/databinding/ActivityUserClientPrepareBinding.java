/*
 * Binds the views of the activity_user_client_prepare layout, which has a ConstraintLayout root,
 * to typed fields, including a LiveHeadView. Either inflate overload builds the tree and passes
 * the root to bind. bind checks nine IDs in order and throws a NullPointerException naming the
 * first one that is missing. Only bind calls the private constructor, so a returned binding holds
 * no null view.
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
import com.brisalin.android.live.view.LiveHeadView;

public final class ActivityUserClientPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBroadcastResource;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsMall;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Found with a typed findViewById, so if a view of another class has this ID, the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LiveHeadView liveHeadView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns views that bind has already checked for null.
   */
  private ActivityUserClientPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBroadcastResource, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodsMall, @NonNull ImageView ivPoster,
      @NonNull LiveHeadView liveHeadView, @NonNull LinearLayout llShare,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBroadcastResource = ivBroadcastResource;
    this.ivClose = ivClose;
    this.ivGoodsMall = ivGoodsMall;
    this.ivPoster = ivPoster;
    this.liveHeadView = liveHeadView;
    this.llShare = llShare;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserClientPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserClientPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params. addView attaches the root
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_client_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserClientPrepareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is assigned before each lookup, so after a break it still names the absent view. For
    // example, it is R.id.iv_close when iv_bg and iv_broadcast_resource were found but iv_close
    // was not.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_resource;
      ImageView ivBroadcastResource = rootView.findViewById(id);
      if (ivBroadcastResource == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_mall;
      ImageView ivGoodsMall = rootView.findViewById(id);
      if (ivGoodsMall == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.liveHeadView;
      LiveHeadView liveHeadView = rootView.findViewById(id);
      if (liveHeadView == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups pass, so a root of another type
      // gives a ClassCastException and not a missing-ID message.
      return new ActivityUserClientPrepareBinding((ConstraintLayout) rootView, ivBg,
          ivBroadcastResource, ivClose, ivGoodsMall, ivPoster, liveHeadView, llShare, tvLiveTitle,
          tvTime);
    }
    // Reached only by break; the resource name is resolved from the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
