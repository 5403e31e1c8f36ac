/*
 * Holds typed references to the adapter_interests_item_type_3 layout, a ConstraintLayout root with
 * three images and two text views. The inflate overloads produce the tree and forward it to bind,
 * which a caller can also use on its own root. bind takes the root as ctInterestType, finds the
 * five children by id one after another, and on the first absence throws with that view's name;
 * otherwise it returns a holder whose fields never change.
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

public final class AdapterInterestsItemType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, stored by bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout ctInterestType;

  @NonNull
  public final ImageView imInterets;

  @NonNull
  public final ImageView imInteretsBorder;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final TextView tvInteretsTitle;

  @NonNull
  public final TextView tvInteretsTitleDesc;

  private AdapterInterestsItemType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctInterestType, @NonNull ImageView imInterets,
      @NonNull ImageView imInteretsBorder, @NonNull ImageView imVip,
      @NonNull TextView tvInteretsTitle, @NonNull TextView tvInteretsTitleDesc) {
    this.rootView = rootView;
    this.ctInterestType = ctInterestType;
    this.imInterets = imInterets;
    this.imInteretsBorder = imInteretsBorder;
    this.imVip = imVip;
    this.tvInteretsTitle = tvInteretsTitle;
    this.tvInteretsTitleDesc = tvInteretsTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterestsItemType3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving no container layout params and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterestsItemType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields layout params of the parent's type without
    // attaching; the later addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_interests_item_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterestsItemType3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast precedes every lookup, so a non-ConstraintLayout root raises
      // ClassCastException before any missing child is reported.
      ConstraintLayout ctInterestType = (ConstraintLayout) rootView;

      // Lookups stop at the first null; views after it are not searched, so only one missing id is
      // ever reported.
      id = R.id.imInterets;
      ImageView imInterets = rootView.findViewById(id);
      if (imInterets == null) {
        break missingId;
      }

      id = R.id.imInteretsBorder;
      ImageView imInteretsBorder = rootView.findViewById(id);
      if (imInteretsBorder == null) {
        break missingId;
      }

      id = R.id.imVip;
      ImageView imVip = rootView.findViewById(id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.tvInteretsTitle;
      TextView tvInteretsTitle = rootView.findViewById(id);
      if (tvInteretsTitle == null) {
        break missingId;
      }

      // Last check: reaching the return means all five children were found.
      id = R.id.tvInteretsTitleDesc;
      TextView tvInteretsTitleDesc = rootView.findViewById(id);
      if (tvInteretsTitleDesc == null) {
        break missingId;
      }

      return new AdapterInterestsItemType3Binding((ConstraintLayout) rootView, ctInterestType,
          imInterets, imInteretsBorder, imVip, tvInteretsTitle, tvInteretsTitleDesc);
    }
    // The saved id becomes a full name like package:id/tvInteretsTitleDesc and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
