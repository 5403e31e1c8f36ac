/*
 * Binds a filter list row with a title, a description, an icon and a selection image under a
 * RelativeLayout root. inflate creates the layout and hands the root to bind. bind resolves desc,
 * icon, select and title in that order and stops at the first one that is absent. Otherwise it
 * passes all four to the private constructor. The resulting fields are final, so a binding always
 * refers to the one view tree it was built from.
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

public final class ItemFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  private ItemFilterListBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull ImageView select, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    // Reached only with attachToParent true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are short generic names. findViewById returns the first match it finds in the
      // tree, so a second view with the same ID elsewhere in the layout would not be the one
      // bound.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // select is an ImageView. A different widget under this ID fails the implicit cast with
      // ClassCastException, not with the missing-view error.
      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemFilterListBinding((RelativeLayout) rootView, desc, icon, select, title);
    }
    // If desc and icon exist but select does not, id still holds select's ID here. The message
    // then names select, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
