/*
 * Wraps the item_price_monitor layout, a LinearLayout with one tag text. layoutContentTag is the
 * root itself, taken by cast rather than by lookup. bind therefore searches only for tvTag and
 * throws naming it when it is absent.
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

public final class ItemPriceMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tvTag;

  private ItemPriceMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContentTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutContentTag = layoutContentTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. The addView below attaches the
    // root only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceMonitorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before the tvTag lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemPriceMonitorBinding((LinearLayout) rootView, layoutContentTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
