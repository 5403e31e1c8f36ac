/*
 * Binds item_tags_8, exposing the root LinearLayout twice, as the root and as layoutContentTag,
 * plus the couponValue and tag_btn TextViews. Creation always ends in bind, which returns a fully
 * populated binding or throws a NullPointerException naming the missing view's resource.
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

public final class ItemTags8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemTags8Binding(@NonNull LinearLayout rootView, @NonNull TextView couponValue,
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
  public static ItemTags8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_8, parent, false);
    // Only here is the view attached; the inflate call above never attaches it, so a true flag
    // with a null parent fails at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags8Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // Lookup order is couponValue, then tag_btn, and the first failure wins.
      id = R.id.couponValue;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      // The root cast cannot yield null, only a ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      return new ItemTags8Binding((LinearLayout) rootView, couponValue, layoutContentTag, tagBtn);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
