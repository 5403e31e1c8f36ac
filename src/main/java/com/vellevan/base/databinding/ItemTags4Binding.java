/*
 * Binds the item_tags_4 layout. It holds the root LinearLayout, which doubles as layoutContentTag,
 * and the couponValue and tag_btn TextViews inside it. Inflating calls bind, and bind looks the
 * views up in a fixed order, returning a binding only when all are present.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class ItemTags4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemTags4Binding(@NonNull LinearLayout rootView, @NonNull TextView couponValue,
      @NonNull LinearLayout layoutContentTag, @NonNull TextView tagBtn) {
    this.rootView = rootView;
    this.couponValue = couponValue;
    this.layoutContentTag = layoutContentTag;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTags4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only lends layout params. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tags_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // couponValue is looked up before tag_btn, so if both are absent the exception names
      // couponValue.
      id = R.id.couponValue;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      // The cast runs only after couponValue was found, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      return new ItemTags4Binding((LinearLayout) rootView, couponValue, layoutContentTag, tagBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
