/*
 * Gives typed access to a bottom navigation item's animated icon and its two labels, which are
 * found by resource ID inside a view. inflate adds the item layout's content straight into a given
 * parent and then binds that parent, so the parent itself becomes the binding's root. bind can
 * also wrap a view that already holds these children.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisalin.android.R;

public final class DesignBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  @NonNull
  private final View rootView;

  private DesignBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull LottieAnimationView icon, @NonNull TextView largeLabel,
      @NonNull TextView smallLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and every lookup then runs under
    // it. A null parent fails here, and the argument name is the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignBottomNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // absent view, in the order icon, largeLabel, smallLabel.
    missingId: {
      id = R.id.icon;
      LottieAnimationView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      TextView largeLabel = rootView.findViewById(id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      TextView smallLabel = rootView.findViewById(id);
      if (smallLabel == null) {
        break missingId;
      }

      return new DesignBottomNavigationItemBinding(rootView, icon, largeLabel, smallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
