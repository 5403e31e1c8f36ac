/*
 * Binds fragment_sticker, whose whole layout is a single RecyclerView, so the binding carries only
 * the root and bind performs no id lookups.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentStickerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with a null root could be
    // built; the check fails early with the parameter's name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStickerBinding((RecyclerView) rootView);
  }
}
