/*
 * Binds the item_hot_goods_image layout, whose ConstraintLayout root holds three ImageViews for
 * content, download and header. inflate produces the view tree and delegates to bind, which
 * resolves each ImageView by id in that order and builds the binding only when all three are
 * present. The first missing id makes bind throw a NullPointerException carrying its resource
 * name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHotGoodsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageContentIv;

  @NonNull
  public final ImageView itemImageDownloadIv;

  @NonNull
  public final ImageView itemImageHeaderIv;

  private ItemHotGoodsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageContentIv, @NonNull ImageView itemImageDownloadIv,
      @NonNull ImageView itemImageHeaderIv) {
    this.rootView = rootView;
    this.itemImageContentIv = itemImageContentIv;
    this.itemImageDownloadIv = itemImageDownloadIv;
    this.itemImageHeaderIv = itemImageHeaderIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; parent, if not null,
    // provides its layout params.
    View root = inflater.inflate(R.layout.item_hot_goods_image, parent, false);
    if (attachToParent) {
      // Happens only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.itemImageContentIv;
      ImageView itemImageContentIv = rootView.findViewById(id);
      if (itemImageContentIv == null) {
        break missingId;
      }

      id = R.id.itemImageDownloadIv;
      ImageView itemImageDownloadIv = rootView.findViewById(id);
      if (itemImageDownloadIv == null) {
        break missingId;
      }

      id = R.id.itemImageHeaderIv;
      ImageView itemImageHeaderIv = rootView.findViewById(id);
      if (itemImageHeaderIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemHotGoodsImageBinding((ConstraintLayout) rootView, itemImageContentIv,
          itemImageDownloadIv, itemImageHeaderIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
