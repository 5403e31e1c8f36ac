/*
 * Binds the layout_search_title layout by inflating it straight into a caller-supplied parent and
 * then finding its three children inside that parent. The root is the parent itself, so getRoot
 * returns the ViewGroup passed in. There is no inflate overload without a parent.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.ClearEditText;
import com.vellevan.life.R;

public final class LayoutSearchTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClearEditText cetSearchFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  private LayoutSearchTitleBinding(@NonNull View rootView,
      @NonNull ClearEditText cetSearchFrame, @NonNull ImageView ivBack, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cetSearchFrame = cetSearchFrame;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, so a null parent fails here, with the message
    // parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind must search parent.
    // Another child of parent with the same id could be found first.
    inflater.inflate(R.layout.layout_search_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id_2.cetSearchFrame;
      ClearEditText cetSearchFrame = rootView.findViewById(id);
      if (cetSearchFrame == null) {
        break missingId;
      }

      id = R.id_2.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id_2.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutSearchTitleBinding(rootView, cetSearchFrame, ivBack, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
