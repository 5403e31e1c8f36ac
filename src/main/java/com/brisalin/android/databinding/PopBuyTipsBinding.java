/*
 * Holds the views of the pop_buy_tips layout: a ConstraintLayout root, an arrow ImageView, a
 * LinearLayout content area and a TextView for the tip. inflate produces the tree, and bind
 * resolves the three children in that order. If one is missing, bind throws a NullPointerException
 * with the resource name of the first id not found. All references are final and fixed at
 * construction.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopBuyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTipsContent;

  private PopBuyTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrows,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.layoutContent = layoutContent;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_buy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewId.ivArrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.ViewId.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Unlike the two lookups above, this id is read from R.id rather than R.ViewId.
      id = R.id.tvTipsContent;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      return new PopBuyTipsBinding((ConstraintLayout) rootView, ivArrows, layoutContent,
          tvTipsContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
