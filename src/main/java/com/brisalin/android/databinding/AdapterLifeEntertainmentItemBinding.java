/*
 * Binds the adapter_life_entertainment_item layout, a ConstraintLayout root with a single
 * SimpleDraweeView, to typed fields. Both inflate overloads build the tree and pass it to bind,
 * which also accepts an existing root. bind uses the root itself as homeLifeCT and needs only the
 * one child by id, throwing with its name when absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class AdapterLifeEntertainmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind with the root view, so it and getRoot() are the same instance.
   */
  @NonNull
  public final ConstraintLayout homeLifeCT;

  /**
   * A SimpleDraweeView, an image view class from an imported library, found by id under the root.
   */
  @NonNull
  public final SimpleDraweeView lifeEItemIm;

  private AdapterLifeEntertainmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeLifeCT, @NonNull SimpleDraweeView lifeEItemIm) {
    this.rootView = rootView;
    this.homeLifeCT = homeLifeCT;
    this.lifeEItemIm = lifeEItemIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params; attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_life_entertainment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeEntertainmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookup: a root of another type fails with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout homeLifeCT = (ConstraintLayout) rootView;

      id = R.id.lifeEItemIm;
      SimpleDraweeView lifeEItemIm = rootView.findViewById(id);
      if (lifeEItemIm == null) {
        break missingId;
      }

      return new AdapterLifeEntertainmentItemBinding((ConstraintLayout) rootView, homeLifeCT,
          lifeEItemIm);
    }
    // With only one lookup, the only id that can reach here is R.id.lifeEItemIm, shown by its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
