/*
 * Binds the spike row, an AutoImageView with price and rob text views under a LinearLayout root,
 * to final fields. inflate creates the row and passes it to bind, which finds the three children
 * by id and throws an exception naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.AutoImageView;

/**
 * item_spike.xml
 */
public final class ItemSpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoImageView ivSpike;

  @NonNull
  public final TextView tvSpikePrice;

  @NonNull
  public final TextView tvSpikeRob;

  private ItemSpikeBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView ivSpike,
      @NonNull TextView tvSpikePrice, @NonNull TextView tvSpikeRob) {
    this.rootView = rootView;
    this.ivSpike = ivSpike;
    this.tvSpikePrice = tvSpikePrice;
    this.tvSpikeRob = tvSpikeRob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, with no container to apply its root layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row root; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSpike;
      // The view found under this id must be an AutoImageView, or the assignment throws
      // ClassCastException rather than the missing-view error.
      AutoImageView ivSpike = rootView.findViewById(id);
      if (ivSpike == null) {
        break missingId;
      }

      id = R.id.tvSpikePrice;
      TextView tvSpikePrice = rootView.findViewById(id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      id = R.id.tvSpikeRob;
      TextView tvSpikeRob = rootView.findViewById(id);
      if (tvSpikeRob == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemSpikeBinding((LinearLayout) rootView, ivSpike, tvSpikePrice, tvSpikeRob);
    }
    // Runs only after a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
