/*
 * Holds typed references to the view_detail_tab layout: a RelativeLayout root with a LinearLayout
 * tab container and an image view. inflate parses the layout and passes the root to bind. bind
 * finds both children by ID and throws, naming the first one that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewDetailTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final ImageView titleLeftImageIv;

  private ViewDetailTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabView,
      @NonNull ImageView titleLeftImageIv) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.titleLeftImageIv = titleLeftImageIv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always the layout root. Any attaching is done by the
    // addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.view_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_view is looked up before title_left_image_iv. If both are missing, the error names
      // tab_view.
      id = R.id.tab_view;
      LinearLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise the cast throws ClassCastException.
      return new ViewDetailTabBinding((RelativeLayout) rootView, tabView, titleLeftImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
