/*
 * Keeps typed references to the views of the activity_preview_streaming layout so callers do not
 * have to look each one up again. Both inflate overloads inflate that layout and pass the
 * resulting tree to bind. bind can also be called on its own, on a tree inflated elsewhere. It
 * finds eleven child views by ID, checks each for null and then builds the instance through the
 * private constructor. The fields are final, so every reference points into the one tree whose
 * root getRoot returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityPreviewStreamingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llCantStart;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLiveStyle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWhenStart;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument passed
   * here.
   */
  private ActivityPreviewStreamingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivPoster, @NonNull LinearLayout llCantStart, @NonNull LinearLayout llShare,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvLiveStyle, @NonNull TextView tvLiveTitle, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvWhenStart) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPoster = ivPoster;
    this.llCantStart = llCantStart;
    this.llShare = llShare;
    this.refreshLayout = refreshLayout;
    this.tvDesc = tvDesc;
    this.tvLiveStyle = tvLiveStyle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvWhenStart = tvWhenStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root view gets no layout parameters from a parent; the
    // caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // parent without adding the view yet. Attaching separately means bind sees the same root
    // either way. A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewStreamingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      // Each step stores the ID before the lookup. The first absent view in this order ends the
      // block, so only that one is reported, even if later views are missing too.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.llCantStart;
      LinearLayout llCantStart = (LinearLayout) rootView.findViewById(id);
      if (llCantStart == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLiveStyle;
      TextView tvLiveStyle = (TextView) rootView.findViewById(id);
      if (tvLiveStyle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWhenStart;
      TextView tvWhenStart = (TextView) rootView.findViewById(id);
      if (tvWhenStart == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityPreviewStreamingBinding((RelativeLayout) rootView, ivBg, ivPoster,
          llCantStart, llShare, refreshLayout, tvDesc, tvLiveStyle, tvLiveTitle, tvStart, tvTime,
          tvWhenStart);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
