/*
 * Keeps typed references to the three children of an item layout rooted at a ConstraintLayout.
 * inflate builds the view tree and passes its root to bind; bind finds the children in order and
 * either returns a new binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.goods.view.GoodsMainImageView;

public final class ItemGoodsFeedInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final GoodsMainImageView givMainImage;

  @NonNull
  public final TextView tvInvalidGoodsTitle;

  private ItemGoodsFeedInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull GoodsMainImageView givMainImage,
      @NonNull TextView tvInvalidGoodsTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.givMainImage = givMainImage;
    this.tvInvalidGoodsTitle = tvInvalidGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFeedInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFeedInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added to the parent only by the addView below.
    View root = inflater.inflate(R.layout.item_goods_feed_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFeedInvalidBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.givMainImage;
      GoodsMainImageView givMainImage = rootView.findViewById(id);
      if (givMainImage == null) {
        break missingId;
      }

      id = R.id.tvInvalidGoodsTitle;
      TextView tvInvalidGoodsTitle = rootView.findViewById(id);
      if (tvInvalidGoodsTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemGoodsFeedInvalidBinding((ConstraintLayout) rootView, bottomLine, givMainImage,
          tvInvalidGoodsTitle);
    }
    // Example: with bottomLine present and givMainImage absent, the message names givMainImage and
    // tvInvalidGoodsTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
