/*
 * Binds the activity_find_search_result layout, a ConstraintLayout root, into a holder exposing a
 * back button, a divider view, a top bar, a TabLayout, a search text label and a ViewPager.
 * inflate creates the tree unattached, optionally adds it to the parent, and calls bind. bind
 * resolves the six ids in field order, stops at the first miss and throws a NullPointerException
 * naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class ActivityFindSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFindSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull View lineView, @NonNull RelativeLayout rlSearchTop,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSearchText, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lineView = lineView;
    this.rlSearchTop = rlSearchTop;
    this.tabLayout = tabLayout;
    this.tvSearchText = tvSearchText;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_find_search_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id is accepted; this id is read from
      // R.ViewId.
      id = R.ViewId.lineView;
      View lineView = rootView.findViewById(R.ViewId.lineView);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewId.rlSearchTop;
      RelativeLayout rlSearchTop = rootView.findViewById(R.ViewId.rlSearchTop);
      if (rlSearchTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view with this id that is not a TabLayout fails the assignment with ClassCastException,
      // not with the missing-view message.
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = rootView.findViewById(R.id.tv_search_text);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // If both tv_search_text and vp_content are absent, the break happens at tv_search_text and
      // only that id is reported.
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all six views were found.
      return new ActivityFindSearchResultBinding((ConstraintLayout) rootView, btnBack, lineView,
          rlSearchTop, tabLayout, tvSearchText, vpContent);
    }
    // id holds the lookup that broke out; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
