/*
 * Binds the view_supermarket layout, a LinearLayout root with a ShopsListView, a TabLayout and a
 * title TextView. inflate builds the tree and passes it to bind, which looks up the three children
 * in that order and returns the binding only when all are found. On the first absent child the
 * labeled block is left with id holding that child's id, which becomes the exception message.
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

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.super_in.view.ShopsListView;

public final class ViewSupermarketBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ShopsListView shopsListView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final TextView titleTv;

  private ViewSupermarketBinding(@NonNull LinearLayout rootView,
      @NonNull ShopsListView shopsListView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.shopsListView = shopsListView;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_supermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupermarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shopsListView;
      ShopsListView shopsListView = rootView.findViewById(id);
      if (shopsListView == null) {
        break missingId;
      }

      // Example: if shopsListView is found but tab_layout is not, id is R.id.tab_layout at the
      // break and the title lookup is skipped.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title id comes from com.vellevan.life's R class, the same title_tv id ViewShopsListBinding
      // uses.
      id = com.vellevan.life.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ViewSupermarketBinding((LinearLayout) rootView, shopsListView, tabLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
