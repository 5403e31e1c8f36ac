/*
 * Wraps the item_search_hot_key layout, a RelativeLayout root holding one required TextView,
 * tvHotKey. The inflate overloads inflate detached, attach on request and delegate to bind. bind
 * throws a NullPointerException naming the id if tvHotKey is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSearchHotKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotKey;

  private ItemSearchHotKeyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHotKey) {
    this.rootView = rootView;
    this.tvHotKey = tvHotKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root; a given parent is joined via
    // addView below.
    View root = inflater.inflate(R.layout.item_search_hot_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHotKey;
      TextView tvHotKey = rootView.findViewById(id);
      if (tvHotKey == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a wrong root type fails with
      // ClassCastException.
      return new ItemSearchHotKeyBinding((RelativeLayout) rootView, tvHotKey);
    }
    // Only tvHotKey can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
