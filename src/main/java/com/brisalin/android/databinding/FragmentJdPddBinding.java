/*
 * Binds R.layout.fragment_jd_pdd, whose root is cast to RelativeLayout, to its EmptyView and
 * loading ImageView. The inflate overloads inflate the layout and pass the root to bind. bind
 * requires both ids, returns the binding when they are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FragmentJdPddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView loadingIv;

  private FragmentJdPddBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ImageView loadingIv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingIv = loadingIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdPddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jd_pdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdPddBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      // Looked up before loading_iv, so a layout lacking both reports empty_view.
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      // The root is cast after both lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentJdPddBinding((RelativeLayout) rootView, emptyView, loadingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
