/*
 * Binds the bubble_good_select layout, a LinearLayout root with two TextViews, and exposes them as
 * final fields. Both inflate paths go through bind, which finds each TextView in turn and throws
 * for the first one missing, so a built instance always holds both.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class BubbleGoodSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delectTv;

  @NonNull
  public final TextView reSelectTv;

  private BubbleGoodSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView delectTv,
      @NonNull TextView reSelectTv) {
    this.rootView = rootView;
    this.delectTv = delectTv;
    this.reSelectTv = reSelectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleGoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate result is the layout root because attaching is deferred; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bubble_good_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleGoodSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delectTv;
      TextView delectTv = rootView.findViewById(id);
      if (delectTv == null) {
        break missingId;
      }

      // Reached only when delectTv was found, so a failure from here on reports reSelectTv.
      id = R.id.reSelectTv;
      TextView reSelectTv = rootView.findViewById(id);
      if (reSelectTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException here.
      return new BubbleGoodSelectBinding((LinearLayout) rootView, delectTv, reSelectTv);
    }
    // getResourceName turns the failed int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
