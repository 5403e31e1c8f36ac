/*
 * Binds the item_hot_goods_text layout: a ConstraintLayout root with a header ImageView and two
 * TextViews, one for the text and one for copy text. inflate builds the tree and delegates to
 * bind, which resolves the three views by id in order and constructs the binding only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHotGoodsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCopyTextTv;

  @NonNull
  public final ImageView itemImageHeaderIv;

  @NonNull
  public final TextView itemTextTv;

  private ItemHotGoodsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCopyTextTv, @NonNull ImageView itemImageHeaderIv,
      @NonNull TextView itemTextTv) {
    this.rootView = rootView;
    this.itemCopyTextTv = itemCopyTextTv;
    this.itemImageHeaderIv = itemImageHeaderIv;
    this.itemTextTv = itemTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, with parent only lending layout
    // params.
    View root = inflater.inflate(R.layout.item_hot_goods_text, parent, false);
    if (attachToParent) {
      // Attaching is manual, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is itemCopyTextTv, itemImageHeaderIv, itemTextTv; if only itemTextTv is
    // missing, the first two succeed, id ends as R.id.itemTextTv and the message names it.
    missingId: {
      id = R.id.itemCopyTextTv;
      TextView itemCopyTextTv = rootView.findViewById(id);
      if (itemCopyTextTv == null) {
        break missingId;
      }

      id = R.id.itemImageHeaderIv;
      ImageView itemImageHeaderIv = rootView.findViewById(id);
      if (itemImageHeaderIv == null) {
        break missingId;
      }

      id = R.id.itemTextTv;
      TextView itemTextTv = rootView.findViewById(id);
      if (itemTextTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHotGoodsTextBinding((ConstraintLayout) rootView, itemCopyTextTv,
          itemImageHeaderIv, itemTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
