/*
 * Binds the guess-like layout's list to a typed field. inflate adds the layout straight into the
 * given parent and then binds against that parent, so the parent becomes the binding root. bind
 * looks the list up by id and throws with the missing resource name if it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutGoodsDetailGuessLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  private LayoutGoodsDetailGuessLikeBinding(@NonNull View rootView,
      @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's content is added to it and the parent then serves
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_goods_detail_guess_like, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGoodsDetailGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    // If the id lookup finds nothing, control breaks out of this labeled block to the exception
    // below instead of building a binding.
    missingId: {
      id = R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      return new LayoutGoodsDetailGuessLikeBinding(rootView, rvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
