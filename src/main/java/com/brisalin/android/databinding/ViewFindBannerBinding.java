/*
 * Binds the view_find_banner layout: a LinearLayout root with one ImageView found under banner_iv.
 * The inflate overloads build the tree and delegate to bind. bind returns the binding or throws
 * with the missing ID's resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFindBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  private ViewFindBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerIv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach the view. The optional attach is done by addView
    // next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_find_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner_iv is the only lookup, so it is the only ID the throw below can report.
    missingId: {
      id = R.id.banner_iv;
      ImageView bannerIv = rootView.findViewById(R.id.banner_iv);
      if (bannerIv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewFindBannerBinding((LinearLayout) rootView, bannerIv);
    }
    // The resolved name, ending in id/banner_iv, is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
