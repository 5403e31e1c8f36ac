/*
 * Binds layout_notice_view, whose views are inflated straight into a caller-given parent, so that
 * parent, not a view from the file, becomes the binding's root. bind then finds the two ImageViews
 * and the TextView under it and throws on the first one missing.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutNoticeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNoticeLeftIcon;

  @NonNull
  public final ImageView ivNoticeRightIcon;

  @NonNull
  public final TextView tvNoticeText;

  private LayoutNoticeViewBinding(@NonNull View rootView, @NonNull ImageView ivNoticeLeftIcon,
      @NonNull ImageView ivNoticeRightIcon, @NonNull TextView tvNoticeText) {
    this.rootView = rootView;
    this.ivNoticeLeftIcon = ivNoticeLeftIcon;
    this.ivNoticeRightIcon = ivNoticeRightIcon;
    this.tvNoticeText = tvNoticeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to inflate into or bind against, so null is refused up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why no addView follows.
    inflater.inflate(R.layout.layout_notice_view, parent);
    // bind searches the whole parent, so it finds any view there with a matching id, not only the
    // ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      id = R.id.ivNoticeLeftIcon;
      ImageView ivNoticeLeftIcon = rootView.findViewById(id);
      if (ivNoticeLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeRightIcon;
      ImageView ivNoticeRightIcon = rootView.findViewById(id);
      if (ivNoticeRightIcon == null) {
        break missingId;
      }

      id = R.id.tvNoticeText;
      TextView tvNoticeText = rootView.findViewById(id);
      if (tvNoticeText == null) {
        break missingId;
      }

      return new LayoutNoticeViewBinding(rootView, ivNoticeLeftIcon, ivNoticeRightIcon,
          tvNoticeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
