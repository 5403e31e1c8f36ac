/*
 * Gives typed references to the views of the cpu_native_list layout: a nested title-bar binding,
 * an image, a hint row, a tab strip, three text labels and a pager. Both inflate overloads produce
 * the view tree and pass it to bind. Bind finds every required child by id and builds the object
 * only if none is missing, so no field is ever null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;

public final class CpuNativeListBinding implements ViewBinding {
  /**
   * Top of the view tree; every public field points at a view inside it, and none of them changes
   * after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view: it is built from whatever view carries R.id.appBar.
   */
  @NonNull
  public final LayoutTitleBaseBinding appBar;

  @NonNull
  public final ImageView ivFulfil;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances only come from bind, which has already checked every argument.
   */
  private CpuNativeListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding appBar, @NonNull ImageView ivFulfil,
      @NonNull LinearLayout llHint, @NonNull TabLayout tabLayout, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivFulfil = ivFulfil;
    this.llHint = llHint;
    this.tabLayout = tabLayout;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still uses parent to size the root's layout
    // params; attaching happens in the branch below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cpu_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuNativeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent view
    // in this order; if all are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built as soon as appBar is found and before the other lookups, so an exception raised here
      // propagates even if later views are also absent.
      LayoutTitleBaseBinding binding_appBar = LayoutTitleBaseBinding.bind(appBar);

      id = R.id.iv_fulfil;
      ImageView ivFulfil = rootView.findViewById(id);
      if (ivFulfil == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new CpuNativeListBinding((LinearLayout) rootView, binding_appBar, ivFulfil, llHint,
          tabLayout, tvCenter, tvLeft, tvRight, viewpager2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message says
    // which id is missing rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
