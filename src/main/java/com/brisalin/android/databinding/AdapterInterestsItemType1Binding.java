/*
 * Maps the adapter_interests_item_type_1 layout, a ConstraintLayout root with two images, onto
 * typed fields. The inflate overloads build the tree and pass it to bind, which also accepts a
 * root made elsewhere. bind treats the root itself as ctInterestType, looks up the two images by
 * id, and either reports the first one missing or returns the holder.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class AdapterInterestsItemType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout ctInterestType;

  @NonNull
  public final ImageView imIntersts;

  @NonNull
  public final ImageView imVip;

  private AdapterInterestsItemType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctInterestType, @NonNull ImageView imIntersts,
      @NonNull ImageView imVip) {
    this.rootView = rootView;
    this.ctInterestType = ctInterestType;
    this.imIntersts = imIntersts;
    this.imVip = imVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterestsItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterestsItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is attached afterwards by addView, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_interests_item_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterestsItemType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout ctInterestType = (ConstraintLayout) rootView;

      id = R.id.imIntersts;
      ImageView imIntersts = rootView.findViewById(id);
      if (imIntersts == null) {
        break missingId;
      }

      // When imIntersts is present but imVip is not, the block is left with id set to R.id.imVip.
      id = R.id.imVip;
      ImageView imVip = rootView.findViewById(id);
      if (imVip == null) {
        break missingId;
      }

      return new AdapterInterestsItemType1Binding((ConstraintLayout) rootView, ctInterestType,
          imIntersts, imVip);
    }
    // getResourceName converts the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
