/*
 * Binds fragment_plarform_shop, whose whole layout is a single RecyclerView: inflate builds it and
 * bind wraps it, so getRoot and recyclerView return the same object.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class FragmentPlarformShopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPlarformShopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlarformShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlarformShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this call returns the RecyclerView itself; with a parent it
    // still receives that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_plarform_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlarformShopBinding bind(@NonNull View rootView) {
    // bind does no findViewById call, so this explicit check is what stops a null root here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; there is no missing-id path in
    // this binding.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentPlarformShopBinding((RecyclerView) rootView, recyclerView);
  }
}
