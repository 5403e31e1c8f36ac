/*
 * Binds the oil order list layout, rooted in a ConstraintLayout, to its RecyclerView and its
 * swipe-refresh layout. The inflate overloads create the tree and pass it to bind, which must find
 * both children or throw.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class FragmentOilOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefresh;

  private FragmentOilOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rec, @NonNull VpSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rec = rec;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the view is added as
    // the parent's last child.
    View root = inflater.inflate(R.layout.fragment_oil_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: rec is checked before
      // swipeRefresh.
      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      VpSwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentOilOrderListBinding((ConstraintLayout) rootView, rec, swipeRefresh);
    }
    // This is reached only through a break, which exits the labeled block before the return. The
    // exception is a NullPointerException carrying the resource name, such as package:id/rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
