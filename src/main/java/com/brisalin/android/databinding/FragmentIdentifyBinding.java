/*
 * Binds R.layout.fragment_identify, whose root is cast to LinearLayout, to typed fields for a
 * frame, a close image, a TabLayout, a title TextView and a ViewPager. The inflate overloads
 * inflate the layout unattached and forward its root to bind. bind checks the five ids in the
 * order written and throws on the first absent one. bind only stores references and does not link
 * tlIdentify to vpIdentify.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class FragmentIdentifyBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot() typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIdentify;

  @NonNull
  public final ImageView ivCloseMakeupOption;

  @NonNull
  public final TabLayout tlIdentify;

  @NonNull
  public final TextView tvTitleIdentify;

  @NonNull
  public final ViewPager vpIdentify;

  private FragmentIdentifyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIdentify,
      @NonNull ImageView ivCloseMakeupOption, @NonNull TabLayout tlIdentify,
      @NonNull TextView tvTitleIdentify, @NonNull ViewPager vpIdentify) {
    this.rootView = rootView;
    this.flIdentify = flIdentify;
    this.ivCloseMakeupOption = ivCloseMakeupOption;
    this.tlIdentify = tlIdentify;
    this.tvTitleIdentify = tvTitleIdentify;
    this.vpIdentify = vpIdentify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching by addView follows only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. For example, a layout lacking tl_identify reports that name
    // even if vp_identify is also absent, because the first break stops the search.
    int id;
    missingId: {
      id = R.id.fl_identify;
      FrameLayout flIdentify = rootView.findViewById(id);
      if (flIdentify == null) {
        break missingId;
      }

      id = R.id.iv_close_makeup_option;
      ImageView ivCloseMakeupOption = rootView.findViewById(id);
      if (ivCloseMakeupOption == null) {
        break missingId;
      }

      id = R.id.tl_identify;
      TabLayout tlIdentify = rootView.findViewById(id);
      if (tlIdentify == null) {
        break missingId;
      }

      id = R.id.tv_title_identify;
      TextView tvTitleIdentify = rootView.findViewById(id);
      if (tvTitleIdentify == null) {
        break missingId;
      }

      id = R.id.vp_identify;
      ViewPager vpIdentify = rootView.findViewById(id);
      if (vpIdentify == null) {
        break missingId;
      }

      // The cast comes after all five lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentIdentifyBinding((LinearLayout) rootView, flIdentify, ivCloseMakeupOption,
          tlIdentify, tvTitleIdentify, vpIdentify);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
