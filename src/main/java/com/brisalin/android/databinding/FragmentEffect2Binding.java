/*
 * Binds the fragment_effect2 layout: a close image, the app's own ProgressBar, four effect labels
 * and a title under a ConstraintLayout root. The inflate overloads only build the tree and hand
 * its root to bind. bind resolves all seven children in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. The fields are final and set once, so a
 * binding reflects the tree as it was when bound.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.ProgressBar;

public final class FragmentEffect2Binding implements ViewBinding {
  /**
   * Private and returned through getRoot; the constructor stores whatever bind has cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBeautyFragmentClose;

  /**
   * This is the app's ProgressBar class from its live.view package, not the platform widget, so if
   * the view carrying this id is of another class, bind fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final ProgressBar pbEffect;

  @NonNull
  public final TextView tvEffectBuffing;

  @NonNull
  public final TextView tvEffectClear;

  @NonNull
  public final TextView tvEffectRed;

  @NonNull
  public final TextView tvEffectWhite;

  @NonNull
  public final TextView tvTitle;

  private FragmentEffect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBeautyFragmentClose, @NonNull ProgressBar pbEffect,
      @NonNull TextView tvEffectBuffing, @NonNull TextView tvEffectClear,
      @NonNull TextView tvEffectRed, @NonNull TextView tvEffectWhite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBeautyFragmentClose = ivBeautyFragmentClose;
    this.pbEffect = pbEffect;
    this.tvEffectBuffing = tvEffectBuffing;
    this.tvEffectClear = tvEffectClear;
    this.tvEffectRed = tvEffectRed;
    this.tvEffectWhite = tvEffectWhite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so no container supplies layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root itself; attaching is then done
    // by hand only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_effect2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffect2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.ViewId.ivBeautyFragmentClose;
      ImageView ivBeautyFragmentClose = rootView.findViewById(R.ViewId.ivBeautyFragmentClose);
      if (ivBeautyFragmentClose == null) {
        break missingId;
      }

      // Reached only once the close image was found, so when both that image and this bar are
      // absent, the message names only ivBeautyFragmentClose.
      id = R.ViewId.pbEffect;
      ProgressBar pbEffect = rootView.findViewById(R.ViewId.pbEffect);
      if (pbEffect == null) {
        break missingId;
      }

      id = R.ViewId.tvEffectBuffing;
      TextView tvEffectBuffing = rootView.findViewById(R.ViewId.tvEffectBuffing);
      if (tvEffectBuffing == null) {
        break missingId;
      }

      id = R.ViewId.tvEffectClear;
      TextView tvEffectClear = rootView.findViewById(R.ViewId.tvEffectClear);
      if (tvEffectClear == null) {
        break missingId;
      }

      id = R.ViewId.tvEffectRed;
      TextView tvEffectRed = rootView.findViewById(R.ViewId.tvEffectRed);
      if (tvEffectRed == null) {
        break missingId;
      }

      id = R.ViewId.tvEffectWhite;
      TextView tvEffectWhite = rootView.findViewById(R.ViewId.tvEffectWhite);
      if (tvEffectWhite == null) {
        break missingId;
      }

      // The title id comes from the com.vellevan.res resource class rather than this module's, so
      // renaming it there breaks this lookup at runtime rather than at compile time.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast further requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentEffect2Binding((ConstraintLayout) rootView, ivBeautyFragmentClose,
          pbEffect, tvEffectBuffing, tvEffectClear, tvEffectRed, tvEffectWhite, tvTitle);
    }
    // Building the message needs id to exist in the root's resources; otherwise getResourceName
    // throws Resources.NotFoundException and this exception is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
