/*
 * Wraps the item_search_pop layout, a LinearLayout root holding one required TextView. The inflate
 * overloads inflate detached, attach on request and delegate to bind. bind throws a
 * NullPointerException naming the id if that TextView is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSearchPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  private ItemSearchPopBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a given parent only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.item_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is item_Tv while the field is itemTv; the layout must keep the id spelled
      // item_Tv.
      id = R.id.item_Tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type fails with
      // ClassCastException.
      return new ItemSearchPopBinding((LinearLayout) rootView, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
