/*
 * Binds the item_view_tablayout layout, a FrameLayout root holding one required TextView. Both
 * inflate overloads end in bind, which resolves that text view and keeps it with the root in final
 * fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemViewTablayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabText;

  private ItemViewTablayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attachment, so the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the inflated root, not parent, and bind
    // always gets the tree it expects.
    View root = inflater.inflate(R.layout.item_view_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTabText;
      TextView tvTabText = (TextView) rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // The root cast is unchecked: a tree whose root is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemViewTablayoutBinding((FrameLayout) rootView, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
