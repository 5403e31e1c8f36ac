/*
 * Binds the fragment_my_recommend_goods layout: a ConstraintLayout root with a RecyclerView and
 * two SwipeRefreshLayout containers. Inflation delegates to bind, which resolves the three
 * children in a fixed order. bind then either returns an instance holding all of them or throws on
 * the first absent one. Every exposed field is therefore non-null once construction returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentMyRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutEmp;

  private FragmentMyRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutEmp) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutEmp = swipeRefreshLayoutEmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_recommend_goods, parent, false);
    // attachToParent true needs a non-null parent, as the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecommendGoodsBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id still names
    // the view just looked for. For example, if recyclerView and swipeRefreshLayout are found but
    // swipeRefreshLayoutEmp is not, the message ends with the resource name of
    // swipeRefreshLayoutEmp, in package:id/entry form.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutEmp;
      SwipeRefreshLayout swipeRefreshLayoutEmp = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayoutEmp == null) {
        break missingId;
      }

      return new FragmentMyRecommendGoodsBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, swipeRefreshLayoutEmp);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
