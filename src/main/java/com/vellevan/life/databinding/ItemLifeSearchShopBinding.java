/*
 * Gives typed access to the five child views of item_life_search_shop, a StarBar and four
 * TextViews, under a ConstraintLayout root. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child by ID and passes them to the private constructor, and it also
 * works on a tree inflated elsewhere. If any child is absent, bind throws and no binding is
 * created.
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

import com.vellevan.base.view.StarBar;
import com.vellevan.life.R;

public final class ItemLifeSearchShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StarBar sbStarBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTypeAndLocation;

  private ItemLifeSearchShopBinding(@NonNull ConstraintLayout rootView, @NonNull StarBar sbStarBar,
      @NonNull TextView tvDistance, @NonNull TextView tvMark, @NonNull TextView tvShopName,
      @NonNull TextView tvShopTypeAndLocation) {
    this.rootView = rootView;
    this.sbStarBar = sbStarBar;
    this.tvDistance = tvDistance;
    this.tvMark = tvMark;
    this.tvShopName = tvShopName;
    this.tvShopTypeAndLocation = tvShopTypeAndLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. A true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_life_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeSearchShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if tvMark is
    // missing, sbStarBar and tvDistance resolve and the error names R.id.tvMark.
    missingId: {
      id = R.id.sbStarBar;
      StarBar sbStarBar = rootView.findViewById(id);
      if (sbStarBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopTypeAndLocation;
      TextView tvShopTypeAndLocation = rootView.findViewById(id);
      if (tvShopTypeAndLocation == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast fails with ClassCastException if the
      // root is another layout type.
      return new ItemLifeSearchShopBinding((ConstraintLayout) rootView, sbStarBar, tvDistance,
          tvMark, tvShopName, tvShopTypeAndLocation);
    }
    // id still holds the failed lookup's ID, which getResourceName converts to its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
