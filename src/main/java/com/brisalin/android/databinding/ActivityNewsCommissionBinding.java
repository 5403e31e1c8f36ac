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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class ActivityNewsCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Typed as plain View, so any view class carrying that ID satisfies the lookup.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView systemHintTv;

  @NonNull
  public final RelativeLayout systemHintView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityNewsCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull View baseLine, @NonNull LinearLayout emptyView,
      @NonNull TextView systemHintTv, @NonNull RelativeLayout systemHintView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.baseLine = baseLine;
    this.emptyView = emptyView;
    this.systemHintTv = systemHintTv;
    this.systemHintView = systemHintView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_commission, parent, false);
    // addView runs after bind-free inflation with attach false, so with attachToParent true a null
    // parent throws here before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it still holds the ID that
      // failed.
      id = R.id.arrowIv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.base_line;
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      // emptyView is the root cast to LinearLayout, not a child lookup, so it is the same object
      // getRoot returns and needs no null check.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.system_hint_tv;
      TextView systemHintTv = rootView.findViewById(id);
      if (systemHintTv == null) {
        break missingId;
      }

      id = R.id.system_hint_view;
      RelativeLayout systemHintView = rootView.findViewById(id);
      if (systemHintView == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library; the lookup's generic return type is
      // inferred from the declared variable, so a view of another class with this ID would fail
      // with ClassCastException, not with the missing-ID error.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new ActivityNewsCommissionBinding((LinearLayout) rootView, arrowIv, baseLine,
          emptyView, systemHintTv, systemHintView, tabLayout, viewpager);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
