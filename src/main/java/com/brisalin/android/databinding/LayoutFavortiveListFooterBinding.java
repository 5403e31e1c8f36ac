/*
 * Binds layout_favortive_list_footer: a ConstraintLayout root holding two ConstraintLayout
 * sections, a title image and a PubRecyclerview list. inflate produces the tree and calls bind,
 * which finds the four children by id in a fixed order and throws a NullPointerException naming
 * the first missing id, so a returned binding has all fields non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.rec.PubRecyclerview;

public final class LayoutFavortiveListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final ConstraintLayout ctEmpty;

  @NonNull
  public final AppCompatImageView imTitle;

  @NonNull
  public final PubRecyclerview recFavoriteFooter;

  private LayoutFavortiveListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContent, @NonNull ConstraintLayout ctEmpty,
      @NonNull AppCompatImageView imTitle, @NonNull PubRecyclerview recFavoriteFooter) {
    this.rootView = rootView;
    this.ctContent = ctContent;
    this.ctEmpty = ctEmpty;
    this.imTitle = imTitle;
    this.recFavoriteFooter = recFavoriteFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavortiveListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavortiveListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches later through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_favortive_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavortiveListFooterBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure path can report it, for example
    // imTitle if both ConstraintLayouts were found.
    int id;
    missingId: {
      id = R.id.ctContent;
      ConstraintLayout ctContent = rootView.findViewById(id);
      if (ctContent == null) {
        break missingId;
      }

      id = R.id.ctEmpty;
      ConstraintLayout ctEmpty = rootView.findViewById(id);
      if (ctEmpty == null) {
        break missingId;
      }

      id = R.id.imTitle;
      AppCompatImageView imTitle = rootView.findViewById(id);
      if (imTitle == null) {
        break missingId;
      }

      id = R.id.recFavoriteFooter;
      // findViewById is generic, so the result is cast to PubRecyclerview here; a view with this
      // id of another class throws ClassCastException rather than reaching the null check.
      PubRecyclerview recFavoriteFooter = rootView.findViewById(id);
      if (recFavoriteFooter == null) {
        break missingId;
      }

      return new LayoutFavortiveListFooterBinding((ConstraintLayout) rootView, ctContent, ctEmpty,
          imTitle, recFavoriteFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
