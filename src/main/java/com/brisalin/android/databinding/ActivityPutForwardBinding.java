/*
 * Binds five views of the put-forward layout to final fields: an arrow image, a TabLayout, a hint
 * text, a hint RelativeLayout and a ViewPager. inflate builds R.layout.activity_put_forward and
 * hands the root to bind. bind looks up the IDs in order and returns a binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class ActivityPutForwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSystemHint;

  @NonNull
  public final RelativeLayout viewSystemHint;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPutForwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSystemHint,
      @NonNull RelativeLayout viewSystemHint, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tabLayout = tabLayout;
    this.tvSystemHint = tvSystemHint;
    this.viewSystemHint = viewSystemHint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root. The attaching happens by hand
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_put_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the current lookup, so a break leaves it on the one that failed.
    // For example, if tab_layout were absent, the viewpager lookup would never run.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSystemHint;
      TextView tvSystemHint = rootView.findViewById(id);
      if (tvSystemHint == null) {
        break missingId;
      }

      id = R.id.viewSystemHint;
      RelativeLayout viewSystemHint = rootView.findViewById(id);
      if (viewSystemHint == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top view fails this cast with a
      // ClassCastException even when all five IDs were found.
      return new ActivityPutForwardBinding((RelativeLayout) rootView, ivArrow, tabLayout,
          tvSystemHint, viewSystemHint, viewpager);
    }
    // Converts the failed numeric ID into its package:type/entry name so the exception message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
