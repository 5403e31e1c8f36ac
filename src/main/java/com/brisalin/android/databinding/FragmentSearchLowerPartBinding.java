/*
 * Binds the fragment_search_lower_part layout to typed fields, so callers reach its
 * ConstraintLayout root and its RecyclerView without repeated lookups. Both inflate overloads end
 * in bind, which looks up the required child once, casts the root and throws if the child is
 * absent. The root is held twice: privately for getRoot and publicly as layoutRoot.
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

public final class FragmentSearchLowerPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvData;

  private FragmentSearchLowerPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLowerPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLowerPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately with addView, so
    // bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_lower_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLowerPartBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks out of this labeled block with id still holding that
    // view's resource id, so one shared error path can name the missing view.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      // The same root object fills both rootView and layoutRoot. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentSearchLowerPartBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, rvData);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
