/*
 * Binds layout_list_nomore_search_fans, a layout with a RelativeLayout root and no child fields in
 * its binding. Both inflate overloads inflate the layout and pass the root to bind, which rejects
 * null and casts the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutListNomoreSearchFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutListNomoreSearchFansBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListNomoreSearchFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListNomoreSearchFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root, not the parent; attaching is done
    // explicitly, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_nomore_search_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListNomoreSearchFansBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails this cast with ClassCastException.
    return new LayoutListNomoreSearchFansBinding((RelativeLayout) rootView);
  }
}
