/*
 * Binds the item_hot_goods_split_line layout: inflate creates it and bind finds a TextView and a
 * plain View by id inside a ConstraintLayout root. If either id is absent, bind throws a
 * NullPointerException naming it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHotGoodsSplitLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final View viewLine;

  private ItemHotGoodsSplitLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.downTv = downTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsSplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsSplitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached here; attachToRoot false makes inflate return the layout root, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_hot_goods_split_line, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsSplitLineBinding bind(@NonNull View rootView) {
    int id;
    // downTv is checked before viewLine; on a break, id keeps whichever of the two was not found.
    missingId: {
      id = R.id.downTv;
      TextView downTv = rootView.findViewById(id);
      if (downTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemHotGoodsSplitLineBinding((ConstraintLayout) rootView, downTv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
