/*
 * Gives typed access to the fragment_my_shopping_mall layout: a ConstraintLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and a TextView. Both inflate overloads create the tree and
 * hand its root to bind. bind's sequential id lookups are the single point that checks the layout.
 * No state is shared beyond the final references stored in the instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentMyShoppingMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMyShoppingAddGoods;

  private FragmentMyShoppingMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvMyShoppingAddGoods) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMyShoppingAddGoods = tvMyShoppingAddGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params. Attachment, when asked for,
    // happens via addView below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_shopping_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShoppingMallBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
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

      // This lookup uses the snake_case id tv_my_shopping_add_goods while the field is camelCase.
      // A rename in the layout must be matched here, or bind will throw naming that id.
      id = R.id.tv_my_shopping_add_goods;
      TextView tvMyShoppingAddGoods = (TextView) rootView.findViewById(id);
      if (tvMyShoppingAddGoods == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new FragmentMyShoppingMallBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, tvMyShoppingAddGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
