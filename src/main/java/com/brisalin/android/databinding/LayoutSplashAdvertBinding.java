/*
 * Wraps the layout_splash_advert layout, rooted in a RelativeLayout, in a holder with typed
 * references to eight descendants: an AdSkipGuideView, two FrameLayouts, a TextView and four plain
 * View fields. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * eight ids in sequence and either returns a holder with all of them set or throws naming the
 * first one not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.AdSkipGuideView;

public final class LayoutSplashAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdSkipGuideView agvGuideView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMask1;

  @NonNull
  public final View viewMask2;

  @NonNull
  public final View viewMask3;

  @NonNull
  public final FrameLayout viewSplashlogo;

  private LayoutSplashAdvertBinding(@NonNull RelativeLayout rootView,
      @NonNull AdSkipGuideView agvGuideView, @NonNull FrameLayout splashContainer,
      @NonNull TextView tvSkip, @NonNull View viewMask, @NonNull View viewMask1,
      @NonNull View viewMask2, @NonNull View viewMask3, @NonNull FrameLayout viewSplashlogo) {
    this.rootView = rootView;
    this.agvGuideView = agvGuideView;
    this.splashContainer = splashContainer;
    this.tvSkip = tvSkip;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask2 = viewMask2;
    this.viewMask3 = viewMask3;
    this.viewSplashlogo = viewSplashlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params while
    // leaving attachment to the addView below. That call throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_splash_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashAdvertBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // With eight sequential checks, the reported id depends on order. If viewMask2 and
    // viewSplashlogo are both absent, the block exits before reaching viewSplashlogo and the
    // message names viewMask2.
    missingId: {
      id = R.id.agvGuideView;
      AdSkipGuideView agvGuideView = rootView.findViewById(id);
      if (agvGuideView == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // The four mask fields are typed as plain View, so a view of any class with these ids
      // satisfies the lookup; only absence causes a failure.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewMask1;
      View viewMask1 = rootView.findViewById(id);
      if (viewMask1 == null) {
        break missingId;
      }

      id = R.id.viewMask2;
      View viewMask2 = rootView.findViewById(id);
      if (viewMask2 == null) {
        break missingId;
      }

      id = R.id.viewMask3;
      View viewMask3 = rootView.findViewById(id);
      if (viewMask3 == null) {
        break missingId;
      }

      id = R.id.viewSplashlogo;
      FrameLayout viewSplashlogo = rootView.findViewById(id);
      if (viewSplashlogo == null) {
        break missingId;
      }

      return new LayoutSplashAdvertBinding((RelativeLayout) rootView, agvGuideView, splashContainer,
          tvSkip, viewMask, viewMask1, viewMask2, viewMask3, viewSplashlogo);
    }
    // getResourceName maps the id back to its package:type/name string for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
