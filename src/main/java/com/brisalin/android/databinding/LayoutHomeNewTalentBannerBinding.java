/*
 * Holds typed references to the FrameLayout root of layout_home_new_talent_banner and to its
 * Banner and indicator TextView. inflate builds the tree and passes it to bind. bind fetches the
 * two children by id, banner first, and either returns the holder or throws a NullPointerException
 * naming the first id not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class LayoutHomeNewTalentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvIndicator;

  private LayoutHomeNewTalentBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewTalentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewTalentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not the parent; addView
    // then attaches that root only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_new_talent_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewTalentBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.banner;
      // A view with this id that is not a Banner fails the implied cast with ClassCastException
      // rather than the missing-view path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported ahead of
      // a root of the wrong type.
      return new LayoutHomeNewTalentBannerBinding((FrameLayout) rootView, banner, tvIndicator);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
