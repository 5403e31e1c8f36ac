/*
 * Binds the welcome_goods_banner layout by inflating it straight into a caller-supplied parent. It
 * then looks up an indicator LinearLayout and a ViewPager2 under that parent. The parent becomes
 * the binding's root, so getRoot returns that parent as a plain View.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisalin.android.R;

public final class WelcomeGoodsBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 vpGoods;

  private WelcomeGoodsBannerBinding(@NonNull View rootView, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager2 vpGoods) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.vpGoods = vpGoods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This enforces a non-null parent at run time, because the layout is only ever inflated into a
    // parent and never on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches all
    // of parent. Any other descendant of parent that shares one of these IDs could therefore be
    // found first.
    inflater.inflate(R.layout.welcome_goods_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static WelcomeGoodsBannerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.vpGoods;
      ViewPager2 vpGoods = rootView.findViewById(id);
      if (vpGoods == null) {
        break missingId;
      }

      return new WelcomeGoodsBannerBinding(rootView, llIndicator, vpGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
