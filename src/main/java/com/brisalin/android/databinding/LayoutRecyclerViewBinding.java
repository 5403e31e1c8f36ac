/*
 * Wraps a layout whose root is itself an EasyRecyclerView, so the holder's root and its
 * recyclerView field are the same object. inflate passes the inflated root to bind, which looks
 * nothing up by id and only casts.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final EasyRecyclerView rootView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  private LayoutRecyclerViewBinding(@NonNull EasyRecyclerView rootView,
      @NonNull EasyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EasyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because no findViewById call dereferences rootView first,
    // and casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler is the root, not a child. A root of another type therefore throws
    // ClassCastException here, not a missing-view error.
    EasyRecyclerView recyclerView = (EasyRecyclerView) rootView;

    return new LayoutRecyclerViewBinding((EasyRecyclerView) rootView, recyclerView);
  }
}
