/*
 * Binds the layout_ad_skip_guide layout, a FrameLayout root holding one guide image. Both inflate
 * overloads end in bind, which needs the ivToAppGuide view to be present and throws a
 * NullPointerException naming that id otherwise.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 跳过广告引导
 */
public final class LayoutAdSkipGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 跳过广告 引导图
   */
  @NonNull
  public final ImageView ivToAppGuide;

  private LayoutAdSkipGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivToAppGuide) {
    this.rootView = rootView;
    this.ivToAppGuide = ivToAppGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdSkipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdSkipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_skip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdSkipGuideBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivToAppGuide;
      ImageView ivToAppGuide = rootView.findViewById(id);
      if (ivToAppGuide == null) {
        break missingId;
      }

      // The root cast happens only after the image lookup succeeds, so a missing image is reported
      // ahead of a wrong root type.
      return new LayoutAdSkipGuideBinding((FrameLayout) rootView, ivToAppGuide);
    }
    // With a single lookup, id here is always the id of ivToAppGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
