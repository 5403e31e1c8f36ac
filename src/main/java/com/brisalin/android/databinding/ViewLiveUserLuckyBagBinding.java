/*
 * Wraps the view_live_user_lucky_bag layout, holding its RelativeLayout root and one ImageView.
 * Both inflate overloads end in bind, which finds the image view by ID or throws
 * NullPointerException naming the missing ID.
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

public final class ViewLiveUserLuckyBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLuckyBag;

  private ViewLiveUserLuckyBagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLuckyBag) {
    this.rootView = rootView;
    this.ivLuckyBag = ivLuckyBag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout parameters. Attaching happens only through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_user_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserLuckyBagBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: breaking out skips the return and falls through to the
    // error path with id still set.
    missingId: {
      id = R.ViewId.ivLuckyBag;
      ImageView ivLuckyBag = rootView.findViewById(id);
      if (ivLuckyBag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewLiveUserLuckyBagBinding((RelativeLayout) rootView, ivLuckyBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
