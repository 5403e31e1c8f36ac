/*
 * Exposes the single FrameLayout with id child_fragment_container inside
 * R.layout.fragment_home_frame, whose root is cast to ConstraintLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind returns the binding or throws a
 * NullPointerException carrying the container's resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentHomeFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  private FragmentHomeFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout childFragmentContainer) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, so true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_home_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one required view, so any failure in bind reports child_fragment_container.
      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = rootView.findViewById(id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentHomeFrameBinding((ConstraintLayout) rootView, childFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
