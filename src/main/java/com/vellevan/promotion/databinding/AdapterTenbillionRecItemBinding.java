/*
 * Binds adapter_tenbillion_rec_item: inflate produces the view tree and bind finds an image view
 * plus three text views by id, pairing them with the ConstraintLayout root, which is also exposed
 * as ctEcItem. Lookups run in a fixed order and stop at the first absent id. That id is kept in a
 * local and reported by name in a NullPointerException, so a layout edit that removes one of these
 * views fails as soon as an item is bound.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class AdapterTenbillionRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctEcItem;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvSpkiePrice;

  private AdapterTenbillionRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctEcItem, @NonNull AppCompatImageView imIcon,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvSpkiePrice) {
    this.rootView = rootView;
    this.ctEcItem = ctEcItem;
    this.imIcon = imIcon;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpkiePrice = tvSpkiePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTenbillionRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTenbillionRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tenbillion_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTenbillionRecItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as ctEcItem; no id is checked for it, and a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout ctEcItem = (ConstraintLayout) rootView;
      id = R.id.imIcon;
      AppCompatImageView imIcon = rootView.findViewById(id);
      if (imIcon == null) {
        break missingId;
      }
      id = R.id.tvDiscount;
      // This is the second lookup, so a missing tvDiscount is reported only if imIcon was found.
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tvSpkiePrice;
      AppCompatTextView tvSpkiePrice = rootView.findViewById(id);
      if (tvSpkiePrice == null) {
        break missingId;
      }

      return new AdapterTenbillionRecItemBinding((ConstraintLayout) rootView, ctEcItem, imIcon,
          tvDiscount, tvOriginalPrice, tvSpkiePrice);
    }
    // For example, with tvDiscount removed from the layout, imIcon is found, id becomes
    // R.id.tvDiscount, findViewById returns null, and control breaks here to report that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
