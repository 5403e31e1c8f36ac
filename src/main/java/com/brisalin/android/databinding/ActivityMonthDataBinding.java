/*
 * Binds activity_month_data, a LinearLayout root with seven required children, among them the
 * app's own EmptyView, CustomRecyclerView and TabLayout types. inflate produces the tree and
 * delegates to bind. bind resolves each child by id in field order, returns a holder on success,
 * and on the first absent id throws with that id's resource name. Callers reach the children
 * through the public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.brisalin.android.view.tab.TabLayout;

public final class ActivityMonthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView systemHintTv;

  @NonNull
  public final RelativeLayout systemHintView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check by then.
   */
  private ActivityMonthDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull EmptyView emptyView, @NonNull TextView hintTv,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView systemHintTv,
      @NonNull RelativeLayout systemHintView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.emptyView = emptyView;
    this.hintTv = hintTv;
    this.recyclerView = recyclerView;
    this.systemHintTv = systemHintTv;
    this.systemHintView = systemHintView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the returned view the
    // inflated root rather than the parent. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_month_data, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in field order and only the first missing id is reported. If arrow_iv and
      // tab_layout are both absent, the message names arrow_iv.
      ImageView arrowIv = (ImageView) rootView.findViewById(R.id.arrow_iv);
      if (arrowIv == null) {
        id = R.id.arrow_iv;
        break missingId;
      }

      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }

      TextView hintTv = (TextView) rootView.findViewById(R.id.hint_tv);
      if (hintTv == null) {
        id = R.id.hint_tv;
        break missingId;
      }

      // The cast targets the app's CustomRecyclerView, so a plain RecyclerView under recycler_view
      // throws ClassCastException instead of the missing-view error.
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      TextView systemHintTv = (TextView) rootView.findViewById(R.id.system_hint_tv);
      if (systemHintTv == null) {
        id = R.id.system_hint_tv;
        break missingId;
      }

      RelativeLayout systemHintView = (RelativeLayout) rootView.findViewById(R.id.system_hint_view);
      if (systemHintView == null) {
        id = R.id.system_hint_view;
        break missingId;
      }

      // TabLayout is the app's com.brisalin.android.view.tab type, not a library tab widget.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      // Every child is non-null here, and the root must be a LinearLayout for the cast to succeed.
      return new ActivityMonthDataBinding((LinearLayout) rootView, arrowIv, emptyView, hintTv,
          recyclerView, systemHintTv, systemHintView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
