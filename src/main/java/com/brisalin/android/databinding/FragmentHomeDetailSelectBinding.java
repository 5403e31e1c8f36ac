/*
 * Gives typed access to the fragment_home_detail_select layout. The inflate overloads build the
 * view tree and hand its root to bind, which finds the one required RecyclerView by id and wraps
 * both in a binding whose getRoot returns the FrameLayout root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentHomeDetailSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeChoiceRecyclerView;

  private FragmentHomeDetailSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeChoiceRecyclerView) {
    this.rootView = rootView;
    this.homeChoiceRecyclerView = homeChoiceRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params. The addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_detail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDetailSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the id being looked up, so a break reports exactly the view that was not found.
      id = R.id.homeChoiceRecyclerView;
      RecyclerView homeChoiceRecyclerView = rootView.findViewById(id);
      if (homeChoiceRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentHomeDetailSelectBinding((FrameLayout) rootView, homeChoiceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
