/*
 * Binds the item_dy_total_category layout, exposing its root, a title TextView and a plain View.
 * bind looks up the title first and then viewLine, and returns a binding only when both exist;
 * otherwise it throws, naming the first missing id.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class ItemDyTotalCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemDyTotalCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyTotalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind receives the item's root rather than the parent. When
   * attachToParent is true the root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static ItemDyTotalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dy_total_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyTotalCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If tvTitle is present but viewLine is not, id is left at R.id_2.viewLine when the break
    // jumps past the return, so the message names viewLine.
    missingId: {
      id = R.id_2.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id_2.viewLine;
      // viewLine is typed as a plain View, so any widget carrying this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDyTotalCategoryBinding((ConstraintLayout) rootView, tvTitle, viewLine);
    }
    // Turns the numeric id into its full resource name for the message. This line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
