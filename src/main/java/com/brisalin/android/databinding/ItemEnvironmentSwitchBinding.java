/*
 * Binds the item_environment_switch layout: a LinearLayout root holding one required TextView,
 * tvAddress. inflate creates the layout, optionally adds it to a parent, and passes it to bind.
 * bind returns the binding or throws a NullPointerException naming the missing ID.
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

public final class ItemEnvironmentSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  private ItemEnvironmentSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and attached by addView afterwards, so if
    // bind then throws, the root stays in parent.
    View root = inflater.inflate(R.layout.item_environment_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentSwitchBinding bind(@NonNull View rootView) {
    int id = R.id.tvAddress;
    TextView tvAddress = rootView.findViewById(id);
    if (tvAddress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only with a non-null tvAddress; the cast needs a LinearLayout root.
    return new ItemEnvironmentSwitchBinding((LinearLayout) rootView, tvAddress);
  }
}
