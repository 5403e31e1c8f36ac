/*
 * Holds typed references to the gift hint layout: a ConstraintLayout root with two images, two
 * text views and a background view. Both inflate overloads lead to bind. bind looks up each child
 * by ID in a fixed order. It either returns a binding with every field set or throws, naming the
 * first ID it could not find. The fields are final, so one binding stays tied to one inflated
 * tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 直播送礼物提示
 */
public final class ViewLiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  private ViewLiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull ImageView ivHeader, @NonNull TextView tvGiftName, @NonNull TextView tvName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivHeader = ivHeader;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the call returns the new root rather than the parent,
    // while a given parent still supplies layout params. Attaching happens by hand afterwards,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the missing view. Lookups after the first missing one never run. findViewById matches
    // the root as well as its descendants.
    missingId: {
      id = R.id.ivGiftImg;
      ImageView ivGiftImg = rootView.findViewById(id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewLiveGiftBinding((ConstraintLayout) rootView, ivGiftImg, ivHeader, tvGiftName,
          tvName, viewBg);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, if tvName
    // is absent, the message ends in com.brisalin.android:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
