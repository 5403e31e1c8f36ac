/*
 * Binds the view_good_detail_error layout: a RelativeLayout root holding a back button, an image
 * and a text view. Callers either use an inflate overload or pass an existing root to bind. bind
 * verifies the three child IDs in order and throws, naming the first one that is missing.
 * detailsErrorView is the root itself, not a separate child.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewGoodDetailErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBack;

  /**
   * Same object as the private rootView; bind casts the root rather than searching for an ID.
   */
  @NonNull
  public final RelativeLayout detailsErrorView;

  @NonNull
  public final ImageView ivMisses;

  @NonNull
  public final TextView tvGoodsMisses;

  private ViewGoodDetailErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btBack,
      @NonNull RelativeLayout detailsErrorView, @NonNull ImageView ivMisses,
      @NonNull TextView tvGoodsMisses) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.detailsErrorView = detailsErrorView;
    this.ivMisses = ivMisses;
    this.tvGoodsMisses = tvGoodsMisses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; attaching happens below. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_good_detail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodDetailErrorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early means a lookup failed. id still holds that lookup's ID,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.bt_back;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before the remaining lookups run.
      RelativeLayout detailsErrorView = (RelativeLayout) rootView;

      id = R.id.iv_misses;
      ImageView ivMisses = rootView.findViewById(id);
      if (ivMisses == null) {
        break missingId;
      }

      id = R.id.tv_goods_misses;
      TextView tvGoodsMisses = rootView.findViewById(id);
      if (tvGoodsMisses == null) {
        break missingId;
      }

      return new ViewGoodDetailErrorBinding((RelativeLayout) rootView, btBack, detailsErrorView,
          ivMisses, tvGoodsMisses);
    }
    // For example, if iv_misses is absent, bt_back has already passed, id equals R.id.iv_misses,
    // and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
