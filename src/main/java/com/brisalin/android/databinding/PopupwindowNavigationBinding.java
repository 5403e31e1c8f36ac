/*
 * Wraps the popupwindow_navigation layout. inflate builds the tree from the resource, and bind
 * finds a LinearLayout container and three TextViews by id, keeping them with the RelativeLayout
 * root. The text views are exposed as public fields for callers; no text or listener is set here.
 * An instance exists only when all four views were found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupwindowNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  private PopupwindowNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvBaidu, @NonNull TextView tvCancel,
      @NonNull TextView tvGaode) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, not the parent, which bind expects. A
    // non-null parent still supplies layout params. Attaching happens by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = rootView.findViewById(id);
      if (tvBaidu == null) {
        break missingId;
      }

      // The cancel view is checked between the other two text views, so a layout missing both it
      // and tv_gaode reports tv_cancel's id.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = rootView.findViewById(id);
      if (tvGaode == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new PopupwindowNavigationBinding((RelativeLayout) rootView, llContainer, tvBaidu,
          tvCancel, tvGaode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
