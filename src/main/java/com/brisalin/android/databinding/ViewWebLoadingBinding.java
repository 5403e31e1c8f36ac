/*
 * Binds the view_web_loading layout, a RelativeLayout root with two ImageViews and two TextViews
 * found beneath it by ID. inflate builds the hierarchy and hands its root to bind. bind checks
 * each required view in order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewWebLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingSubText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout waitView;

  private ViewWebLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIcon,
      @NonNull ImageView loadingImg, @NonNull TextView loadingSubText,
      @NonNull TextView loadingText, @NonNull RelativeLayout waitView) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadingImg = loadingImg;
    this.loadingSubText = loadingSubText;
    this.loadingText = loadingText;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, and attachToParent alone decides whether
    // addView is called.
    View root = inflater.inflate(R.layout.view_web_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebLoadingBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order loading_icon, loading_img, loading_sub_text, loading_text, and
      // only the first missing one is reported. A layout lacking both the icon and the text
      // therefore reports loading_icon.
      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_sub_text;
      TextView loadingSubText = rootView.findViewById(id);
      if (loadingSubText == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // waitView is the root itself rather than a lookup, so it can never be the missing view and
      // it refers to the same object as rootView. The cast throws ClassCastException if bind is
      // given a root that is not a RelativeLayout.
      RelativeLayout waitView = (RelativeLayout) rootView;

      return new ViewWebLoadingBinding((RelativeLayout) rootView, loadingIcon, loadingImg,
          loadingSubText, loadingText, waitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
