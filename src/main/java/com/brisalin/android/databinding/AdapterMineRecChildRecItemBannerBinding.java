/*
 * Holds typed references to one inflated banner item whose root is an ExposureLayout containing a
 * RoundImageView. Instances come only from the static factories. Both inflate overloads build the
 * view tree and pass it to bind, which looks up the image, casts the root and calls the private
 * constructor. Every instance has therefore passed the same lookup and cast checks, and its fields
 * never change after construction.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.RoundImageView;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class AdapterMineRecChildRecItemBannerBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final RoundImageView imMineRecItemBannerIM;

  /**
   * Refers to the same object as the root view, because bind passes the cast root for both.
   */
  @NonNull
  public final ExposureLayout layoutItemExposure;

  private AdapterMineRecChildRecItemBannerBinding(@NonNull ExposureLayout rootView,
      @NonNull RoundImageView imMineRecItemBannerIM, @NonNull ExposureLayout layoutItemExposure) {
    this.rootView = rootView;
    this.imMineRecItemBannerIM = imMineRecItemBannerIM;
    this.layoutItemExposure = layoutItemExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineRecChildRecItemBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineRecChildRecItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_rec_child_rec_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineRecChildRecItemBannerBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      id = R.id.imMineRecItemBannerIM;
      RoundImageView imMineRecItemBannerIM = rootView.findViewById(id);
      if (imMineRecItemBannerIM == null) {
        break missingId;
      }

      ExposureLayout layoutItemExposure = (ExposureLayout) rootView;

      return new AdapterMineRecChildRecItemBannerBinding((ExposureLayout) rootView,
          imMineRecItemBannerIM, layoutItemExposure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
