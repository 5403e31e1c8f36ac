/*
 * Gives typed access to the item_like_good_more layout, whose LinearLayout root also serves as
 * llMore, plus one RecyclerView child. inflate builds the tree and calls bind. bind reuses the
 * root for llMore and finds only rvGoodsMore by id, throwing with that id's name if it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLikeGoodMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(), because bind casts the root instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvGoodsMore;

  private ItemLikeGoodMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvGoodsMore) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvGoodsMore = rvGoodsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeGoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeGoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_good_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeGoodMoreBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so the throw after the block can name the view that
    // failed.
    int id;
    missingId: {
      // There is no lookup here. The cast throws a ClassCastException if the layout's root is not
      // a LinearLayout.
      LinearLayout llMore = (LinearLayout) rootView;

      id = R.id.rvGoodsMore;
      // rvGoodsMore is the only id searched for, so it is the only name this method can report as
      // missing.
      RecyclerView rvGoodsMore = rootView.findViewById(id);
      if (rvGoodsMore == null) {
        break missingId;
      }

      return new ItemLikeGoodMoreBinding((LinearLayout) rootView, llMore, rvGoodsMore);
    }
    // Reached only when rvGoodsMore was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
