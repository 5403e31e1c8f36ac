/*
 * Binds the item_elm_categories_title layout, exposing its root, the tvCTitle TextView and a View
 * named view. bind finds tvCTitle and then view, in that order, and throws, naming whichever is
 * absent first.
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

public final class ItemElmCategoriesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCTitle;

  @NonNull
  public final View view;

  private ItemElmCategoriesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvCTitle = tvCTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElmCategoriesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind receives the item's root rather than the parent. The root is
   * added to the parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemElmCategoriesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elm_categories_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElmCategoriesTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id_2.tvCTitle;
      TextView tvCTitle = rootView.findViewById(id);
      if (tvCTitle == null) {
        break missingId;
      }

      // The lookup for view is typed as a plain View, so any widget with that id is accepted.
      // tvCTitle, by contrast, must be a TextView, or its assignment throws ClassCastException.
      id = R.id_2.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the item's root to be a
      // ConstraintLayout.
      return new ItemElmCategoriesTitleBinding((ConstraintLayout) rootView, tvCTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
