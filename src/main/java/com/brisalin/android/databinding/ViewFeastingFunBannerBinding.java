/*
 * Binds the view_feasting_fun_banner layout: a RelativeLayout root wrapping one RoundImageView
 * found under iv_image. inflate creates the tree, adds it to the parent only on request, and hands
 * it to bind. bind either returns the binding or throws with the missing ID's name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ViewFeastingFunBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  private ViewFeastingFunBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeastingFunBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeastingFunBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The view is attached by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_feasting_fun_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeastingFunBannerBinding bind(@NonNull View rootView) {
    int id;
    // If iv_image is absent, id still holds R.id.iv_image when the break jumps to the throw. If a
    // view with that ID is not a RoundImageView, the typed assignment throws ClassCastException
    // instead.
    missingId: {
      id = R.id.iv_image;
      RoundImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and that cast throws if the layout uses another root
      // class.
      return new ViewFeastingFunBannerBinding((RelativeLayout) rootView, ivImage);
    }
    // getResourceName turns the stored ID into a name ending in id/iv_image for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
