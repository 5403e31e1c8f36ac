/*
 * Binds the item_sticker layout, whose root is a FrameLayout, to an image view, a LinearLayout and
 * a text view found by id. The inflate overloads create the tree and pass its root to bind. bind
 * checks the three children in order and throws naming the first missing one; otherwise it returns
 * a binding whose final fields stay tied to that tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemSticker;

  @NonNull
  public final LinearLayout llItemSticker;

  @NonNull
  public final TextView tvItemSticker;

  private ItemStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemSticker,
      @NonNull LinearLayout llItemSticker, @NonNull TextView tvItemSticker) {
    this.rootView = rootView;
    this.ivItemSticker = ivItemSticker;
    this.llItemSticker = llItemSticker;
    this.tvItemSticker = tvItemSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is done separately,
    // so the returned view is the new root itself.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, a missing tv_item_sticker means the first two views are found and id equals
    // R.id.tv_item_sticker.
    missingId: {
      id = R.id.iv_item_sticker;
      ImageView ivItemSticker = rootView.findViewById(id);
      if (ivItemSticker == null) {
        break missingId;
      }

      id = R.id.ll_item_sticker;
      LinearLayout llItemSticker = rootView.findViewById(id);
      if (llItemSticker == null) {
        break missingId;
      }

      id = R.id.tv_item_sticker;
      TextView tvItemSticker = rootView.findViewById(id);
      if (tvItemSticker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemStickerBinding((FrameLayout) rootView, ivItemSticker, llItemSticker,
          tvItemSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
