/*
 * Binds the view_bg_head_banner layout, an ExposureLayout root holding one required ImageView.
 * bind looks up the image by ID, reuses the root view for the second field, and throws if the
 * image is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class ViewBgHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  /**
   * This is the same object as the private root, because bind assigns the cast root to both.
   */
  @NonNull
  public final ExposureLayout rootBPBannerExposure;

  private ViewBgHeadBannerBinding(@NonNull ExposureLayout rootView, @NonNull ImageView bannerIv,
      @NonNull ExposureLayout rootBPBannerExposure) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.rootBPBannerExposure = rootBPBannerExposure;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBgHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only; when attachToParent is true, addView is
   * called on parent, so parent must then be non-null.
   */
  @NonNull
  public static ViewBgHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bg_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBgHeadBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_iv;
      ImageView bannerIv = rootView.findViewById(id);
      if (bannerIv == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself, so only the cast can fail,
      // with ClassCastException for any other root type.
      ExposureLayout rootBPBannerExposure = (ExposureLayout) rootView;

      return new ViewBgHeadBannerBinding((ExposureLayout) rootView, bannerIv, rootBPBannerExposure
          );
    }
    // Reached only through a break, with id still set to banner_iv, which is the only ID this
    // method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
