/*
 * Wraps the inflated update_version_view_banner layout so callers reach its views as fields:
 * either inflate method inflates the layout and hands the root to bind, which looks up the one
 * required child and builds the binding, throwing if that child is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

/**
 * A view binding class for the layout file update_version_view_banner.xml.
 * <br>
 * The view binding class presents a type-safe solution that eliminates the need to call findViewById().
 */
public final class UpdateVersionViewBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Same object as rootView, since bind passes the cast root view for both arguments.
   */
  public final ConstraintLayout root;

  /** A view in the layout that was tagged with an ID attribute. */
  public final RoundImageView roundImageView;

  private UpdateVersionViewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundImageView roundImageView) {
    this.rootView = rootView;
    this.root = root;
    this.roundImageView = roundImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachment happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.update_version_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionViewBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException before any lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.round_image_view;
      RoundImageView roundImageView = (RoundImageView) rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      return new UpdateVersionViewBannerBinding((ConstraintLayout) rootView, root, roundImageView);
    }
    // id still holds the identifier whose lookup returned null, so the message names the missing
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
