/*
 * Wraps the item_search_history layout, whose root is a LinearLayout that also serves as
 * llContainer. bind casts the root first and then requires a tvCity child, throwing a
 * NullPointerException that names the id if it is absent. The inflate overloads inflate detached,
 * attach on request and delegate to bind.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as the root; no child with its own id is looked up for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCity;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root itself; a given parent only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when tvCity is present.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, llContainer, tvCity);
    }
    // Only tvCity can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
