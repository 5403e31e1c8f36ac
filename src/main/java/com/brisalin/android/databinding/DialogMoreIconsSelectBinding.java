/*
 * Wraps the views of R.layout.dialog_more_icons_select: an exit image, a content container, a
 * RecyclerView for icons and a title. inflate builds the tree and hands its root to bind. bind
 * looks each child up in field order and throws on the first one absent. Only a fully resolved
 * tree reaches the private constructor, so every reference it stores is non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binds R.layout.dialog_more_icons_select; ivExit and layoutContent use IDs from com.vellevan.life,
 * the title from com.vellevan.res.
 */
public final class DialogMoreIconsSelectBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvTitle;

  private DialogMoreIconsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView rvIcons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.layoutContent = layoutContent;
    this.rvIcons = rvIcons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreIconsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreIconsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root itself, which bind needs. When
    // attachToParent is true, the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_more_icons_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreIconsSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here with id naming that view, so later lookups are
    // skipped.
    missingId: {
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // rvIcons is resolved through this app's R class, unlike the other three children.
      id = R.id.rvIcons;
      RecyclerView rvIcons = rootView.findViewById(id);
      if (rvIcons == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogMoreIconsSelectBinding((ConstraintLayout) rootView, ivExit, layoutContent,
          rvIcons, tvTitle);
    }
    // getResourceName gives the package-qualified name, which shows whether the missing ID belongs
    // to this app or a library module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
