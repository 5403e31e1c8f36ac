/*
 * Wraps the popupwindow_distance layout. inflate builds the tree from the resource, and bind finds
 * a container, a RadioGroup and two RadioButtons by id, keeping them with the RelativeLayout root.
 * Callers read or change the checked choice through rgDistance, rbDistance and rbPrice; no
 * listener or default selection is set here. Each instance holds all four views, because bind
 * throws before construction when one is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupwindowDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioGroup rgDistance;

  private PopupwindowDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbDistance,
      @NonNull RadioButton rbPrice, @NonNull RadioGroup rgDistance) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rbDistance = rbDistance;
    this.rbPrice = rbPrice;
    this.rgDistance = rgDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view for bind, while a non-null parent
    // still shapes its layout params. Attaching is done by addView, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of the root, so the buttons are found whether or
      // not they sit inside rgDistance.
      id = R.id.rb_distance;
      RadioButton rbDistance = rootView.findViewById(id);
      if (rbDistance == null) {
        break missingId;
      }

      id = R.id.rb_price;
      RadioButton rbPrice = rootView.findViewById(id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rg_distance;
      RadioGroup rgDistance = rootView.findViewById(id);
      if (rgDistance == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here.
      return new PopupwindowDistanceBinding((RelativeLayout) rootView, llContainer, rbDistance,
          rbPrice, rgDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
