/*
 * Binds the side-list header layout. It holds a location row with an address icon, city name and
 * repositioning text, a search area, and a history section with a RecyclerView. inflate creates
 * the header and passes its root to bind. bind finds all seven children by id in field order and
 * throws an exception naming the first one missing. Only references are held; no adapter or data
 * is set here.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * item_side_header.xml
 */
public final class ItemSideHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlLocation;

  /**
   * Returned as found, so any adapter or layout manager must be set by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvRepositioning;

  private ItemSideHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlLocation, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvCityName, @NonNull TextView tvRepositioning) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.rlLocation = rlLocation;
    this.rvHistory = rvHistory;
    this.tvCityName = tvCityName;
    this.tvRepositioning = tvRepositioning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no container to apply to, and the
    // header is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the header root; attaching is done by hand below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_side_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The seven lookups run in order, and a missing view stops the rest, so fixing one missing id
    // can reveal the next one on a later run.
    missingId: {
      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvRepositioning;
      TextView tvRepositioning = rootView.findViewById(id);
      if (tvRepositioning == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ItemSideHeaderBinding((LinearLayout) rootView, ivAddress, llHistory, llSearch,
          rlLocation, rvHistory, tvCityName, tvRepositioning);
    }
    // Reached only through a break; id then holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
