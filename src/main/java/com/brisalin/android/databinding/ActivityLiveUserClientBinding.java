/*
 * Binds the activity_live_user_client layout, whose root is a SwipeRefreshLayout, to typed
 * references. bind keeps that root both as the value of getRoot and as liveSwipeLayout. Only the
 * slide_vp pager inside it is looked up by id. inflate builds the tree and delegates to bind. If
 * slide_vp is missing, bind throws a NullPointerException naming it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager;

public final class ActivityLiveUserClientBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout liveSwipeLayout;

  @NonNull
  public final DirectionalViewPager slideVp;

  private ActivityLiveUserClientBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout liveSwipeLayout, @NonNull DirectionalViewPager slideVp) {
    this.rootView = rootView;
    this.liveSwipeLayout = liveSwipeLayout;
    this.slideVp = slideVp;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveUserClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveUserClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_user_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUserClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // liveSwipeLayout is the root itself, not a lookup result. A root of another type throws
      // ClassCastException here, before any id is checked.
      SwipeRefreshLayout liveSwipeLayout = (SwipeRefreshLayout) rootView;

      // This is the only lookup, and id is set just before the only break, so the throw path
      // always has a defined id.
      id = R.id.slide_vp;
      DirectionalViewPager slideVp = rootView.findViewById(id);
      if (slideVp == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and liveSwipeLayout are the same object.
      return new ActivityLiveUserClientBinding((SwipeRefreshLayout) rootView, liveSwipeLayout,
          slideVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
