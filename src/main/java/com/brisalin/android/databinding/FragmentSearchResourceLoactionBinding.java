/*
 * Inflates the fragment_search_resource_loaction layout and binds its ConstraintLayout root and a
 * single RecyclerView found by id. bind needs only one lookup; the root is both the value behind
 * getRoot and the public layoutRoot field.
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

public final class FragmentSearchResourceLoactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, offered as a public field so callers need not go through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvData;

  private FragmentSearchResourceLoactionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSearchResourceLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResourceLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root; addView below attaches it when asked,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_resource_loaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResourceLoactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before
      // rvData is looked up.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentSearchResourceLoactionBinding((ConstraintLayout) rootView, layoutRoot,
          rvData);
    }
    // Only rvData can lead here, since its check is the sole one that breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
