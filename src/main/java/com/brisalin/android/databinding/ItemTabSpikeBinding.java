/*
 * Binds the item_tab_spike layout: a LinearLayout root, returned by getRoot and also stored in the
 * relativelayout field, holding two text views. Both inflate overloads end in bind. bind casts the
 * root, then finds spike_content_tv and spike_start_time_tv in that order, throwing with the name
 * of the first one missing.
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

public final class ItemTabSpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout and set to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout relativelayout;

  @NonNull
  public final TextView spikeContentTv;

  @NonNull
  public final TextView spikeStartTimeTv;

  private ItemTabSpikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativelayout, @NonNull TextView spikeContentTv,
      @NonNull TextView spikeStartTimeTv) {
    this.rootView = rootView;
    this.relativelayout = relativelayout;
    this.spikeContentTv = spikeContentTv;
    this.spikeStartTimeTv = spikeStartTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the root comes back.
    // Attachment follows if requested.
    View root = inflater.inflate(R.layout.item_tab_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSpikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first and uses no id, so a root that is not a LinearLayout fails
      // with ClassCastException before any lookup runs.
      LinearLayout relativelayout = (LinearLayout) rootView;

      id = R.id.spike_content_tv;
      TextView spikeContentTv = rootView.findViewById(id);
      if (spikeContentTv == null) {
        break missingId;
      }

      id = R.id.spike_start_time_tv;
      TextView spikeStartTimeTv = rootView.findViewById(id);
      if (spikeStartTimeTv == null) {
        break missingId;
      }

      return new ItemTabSpikeBinding((LinearLayout) rootView, relativelayout, spikeContentTv,
          spikeStartTimeTv);
    }
    // Example: if spike_start_time_tv is missing, the content view is found, id becomes
    // R.id.spike_start_time_tv, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
