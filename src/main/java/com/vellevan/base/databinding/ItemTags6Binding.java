/*
 * Binds the item_tags_6 layout, keeping the root LinearLayout (also handed out as
 * layoutContentTag) and the couponValue and tag_btn TextViews. bind searches from the root for
 * each id in order and stops at the first absent one, turning its id into a resource name for the
 * exception.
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

public final class ItemTags6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemTags6Binding(@NonNull LinearLayout rootView, @NonNull TextView couponValue,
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
  public static ItemTags6Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the addView that follows.
    View root = inflater.inflate(R.layout.item_tags_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // For example, a layout lacking both children throws for couponValue, the first id tried.
      id = R.id.couponValue;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id lookup, so it cannot be missing, only of the
      // wrong type.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      return new ItemTags6Binding((LinearLayout) rootView, couponValue, layoutContentTag, tagBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
