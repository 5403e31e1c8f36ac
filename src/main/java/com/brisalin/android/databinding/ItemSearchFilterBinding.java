/*
 * Wraps the item_search_filter layout, whose root is a RelativeLayout. The inflate overloads
 * inflate the layout detached, optionally add it to a parent and pass the root to bind. bind
 * requires the item_name and item_select children and throws a NullPointerException naming the
 * first one missing. The root is exposed twice, through getRoot and as layoutItem.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSearchFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSelect;

  /**
   * The same RelativeLayout object as the root, not a separate child; bind takes it from the root
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  private ItemSearchFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView itemSelect, @NonNull RelativeLayout layoutItem) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemSelect = itemSelect;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a given parent is attached
    // through addView below.
    View root = inflater.inflate(R.layout.item_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      // No id lookup backs layoutItem, so it can never cause the missing-view error; a root of
      // another type fails on this cast with ClassCastException.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      return new ItemSearchFilterBinding((RelativeLayout) rootView, itemName, itemSelect,
          layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
