/*
 * Wraps one inflated item_live_cash_in layout and keeps direct references to its two text views,
 * so callers do not search for them again. Either inflate overload builds the view tree and passes
 * it to bind. bind then resolves both child views and the root, or throws a NullPointerException
 * that names the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveCashInBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  private ItemLiveCashInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCashInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * root itself when asked; a true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemLiveCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_cash_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCashInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is tvCount then tvPrice; if tvCount is missing, tvPrice is never searched and
    // the message names tvCount.
    missingId: {
      id = R.ViewId.tvCount;
      TextView tvCount = rootView.findViewById(R.ViewId.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemLiveCashInBinding((ConstraintLayout) rootView, tvCount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
