/*
 * Binds the view_shops_tab_list layout, a LinearLayout root with one RecyclerView. inflate creates
 * the tree and calls bind, which finds the RecyclerView, casts the root and returns the binding.
 * If the RecyclerView is absent, the code after the labeled block turns its id into a resource
 * name and throws a NullPointerException carrying that name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewShopsTabListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  private ViewShopsTabListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopsTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopsTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attaching, when requested, happens through
    // parent.addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_shops_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopsTabListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView id is resolved through com.vellevan.promotion's R class, the same id
      // ViewShopsListBinding uses.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ViewShopsTabListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
