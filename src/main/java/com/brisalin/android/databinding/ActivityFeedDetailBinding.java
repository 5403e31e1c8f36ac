/*
 * Collects the views of the activity_feed_detail layout into one immutable holder whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout without attaching it, add it to
 * the parent if asked, and pass the tree to bind. bind looks up five child views by id in a fixed
 * order and stops at the first that is not found, reporting that resource in a
 * NullPointerException. The root view is exposed twice, through getRoot and through the public
 * feedSwipeLayout field.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager;

public final class ActivityFeedDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final DirectionalViewPager feedSlideVp;

  @NonNull
  public final SwipeRefreshLayout feedSwipeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout viewGuide;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private ActivityFeedDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull DirectionalViewPager feedSlideVp,
      @NonNull SwipeRefreshLayout feedSwipeLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivGuide, @NonNull RelativeLayout viewGuide) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.feedSlideVp = feedSlideVp;
    this.feedSwipeLayout = feedSwipeLayout;
    this.frameLayout = frameLayout;
    this.ivGuide = ivGuide;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent ViewGroup, so LayoutParams are not
    // generated from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps bind working on the layout's own root;
    // LayoutInflater returns the parent instead when it attaches itself, while the parent still
    // supplies LayoutParams during inflation.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but is dereferenced here, so a caller passing true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewId.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(R.ViewId.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feed_slide_vp;
      DirectionalViewPager feedSlideVp = rootView.findViewById(R.id.feed_slide_vp);
      if (feedSlideVp == null) {
        break missingId;
      }

      // Not looked up: the root is this view, so it is cast instead. A root of another type fails
      // here with ClassCastException, not with the missing-view message.
      SwipeRefreshLayout feedSwipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.view_guide;
      RelativeLayout viewGuide = rootView.findViewById(R.id.view_guide);
      if (viewGuide == null) {
        break missingId;
      }

      return new ActivityFeedDetailBinding((SwipeRefreshLayout) rootView, contentLayout,
          feedSlideVp, feedSwipeLayout, frameLayout, ivGuide, viewGuide);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
