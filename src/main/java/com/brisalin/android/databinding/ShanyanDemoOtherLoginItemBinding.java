/*
 * Binds shanyan_demo_other_login_item, a RelativeLayout root holding two ImageViews, a
 * ConstraintLayout and a TextView, to final fields set once in the private constructor. inflate
 * creates the view tree and delegates to bind, which looks up the four children in a fixed order.
 * The holder is constructed only when every lookup succeeds, and a missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ShanyanDemoOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ConstraintLayout shanyanDmeoRelative;

  @NonNull
  public final TextView shanyanDmeoTitle;

  private ShanyanDemoOtherLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull ImageView ivWxLogin,
      @NonNull ConstraintLayout shanyanDmeoRelative, @NonNull TextView shanyanDmeoTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivWxLogin = ivWxLogin;
    this.shanyanDmeoRelative = shanyanDmeoRelative;
    this.shanyanDmeoTitle = shanyanDmeoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the addView below can do it. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Lookups run in declaration order: ivTitle, ivWxLogin, shanyan_dmeo_relative,
    // shanyan_dmeo_title. If both ivWxLogin and the title were missing, the error names ivWxLogin,
    // since the break happens at the first null.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_relative;
      // findViewById is generic, so the child must actually be a ConstraintLayout in the layout or
      // this assignment fails with a ClassCastException.
      ConstraintLayout shanyanDmeoRelative = rootView.findViewById(id);
      if (shanyanDmeoRelative == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_title;
      TextView shanyanDmeoTitle = rootView.findViewById(id);
      if (shanyanDmeoTitle == null) {
        break missingId;
      }

      return new ShanyanDemoOtherLoginItemBinding((RelativeLayout) rootView, ivTitle, ivWxLogin,
          shanyanDmeoRelative, shanyanDmeoTitle);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
