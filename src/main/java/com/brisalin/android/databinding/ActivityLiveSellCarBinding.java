/*
 * Binds the activity_live_sell_car layout to typed references for a list, its refresh container, a
 * hint text and a background view. Either inflate method builds the tree and passes it to bind.
 * bind resolves every child by id and fails on the first one absent. A successful bind therefore
 * leaves all four fields non-null. getRoot returns the layout root, which bind casts to a
 * LinearLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityLiveSellCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewBg;

  private ActivityLiveSellCarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHint, @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHint = tvHint;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSellCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is a separate step, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_live_sell_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSellCarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. A break leaves id on the failed lookup, and control skips
    // the constructor to reach the throw below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // viewBg is typed as plain View, so any kind of view with this id satisfies the check.
      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; this error is
      // separate from the missing-id path.
      return new ActivityLiveSellCarBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, tvHint, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both recyclerView and tvHint are missing, only recyclerView is named, because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
