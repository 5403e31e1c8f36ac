/*
 * Binds the item_tags_5 layout: the root LinearLayout, also exposed as layoutContentTag, with the
 * tag_btn and tvTips TextViews found under it. Both inflate overloads funnel into bind, which
 * checks each view in turn and throws on the first one missing, so a returned binding has no null
 * field.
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

public final class ItemTags5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  @NonNull
  public final TextView tvTips;

  private ItemTags5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContentTag,
      @NonNull TextView tagBtn, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layoutContentTag = layoutContentTag;
    this.tagBtn = tagBtn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTags5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps addView below as the only attach step; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tags_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if every child exists.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      // Reached only when tag_btn was found; if both are missing the message names tag_btn.
      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemTags5Binding((LinearLayout) rootView, layoutContentTag, tagBtn, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
