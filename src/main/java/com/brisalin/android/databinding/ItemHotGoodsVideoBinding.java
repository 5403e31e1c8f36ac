/*
 * Binds the item_hot_goods_video layout: a ConstraintLayout root holding four ImageViews for
 * content, download, header and a play control. inflate creates the tree and hands the root to
 * bind, which looks the four views up by id in that order. The binding is built only when all four
 * exist; the first missing id instead makes bind throw a NullPointerException carrying its
 * resource name. The fields are final, so a binding keeps the views it was built with.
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

public final class ItemHotGoodsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageContentIv;

  @NonNull
  public final ImageView itemImageDownloadIv;

  @NonNull
  public final ImageView itemImageHeaderIv;

  @NonNull
  public final ImageView itemPlayVideoIv;

  private ItemHotGoodsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageContentIv, @NonNull ImageView itemImageDownloadIv,
      @NonNull ImageView itemImageHeaderIv, @NonNull ImageView itemPlayVideoIv) {
    this.rootView = rootView;
    this.itemImageContentIv = itemImageContentIv;
    this.itemImageDownloadIv = itemImageDownloadIv;
    this.itemImageHeaderIv = itemImageHeaderIv;
    this.itemPlayVideoIv = itemPlayVideoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.item_hot_goods_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; a break leaves it at the absent one, for example
    // R.id.itemPlayVideoIv when only the play view is missing.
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

      id = R.id.itemPlayVideoIv;
      ImageView itemPlayVideoIv = rootView.findViewById(id);
      if (itemPlayVideoIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemHotGoodsVideoBinding((ConstraintLayout) rootView, itemImageContentIv,
          itemImageDownloadIv, itemImageHeaderIv, itemPlayVideoIv);
    }
    // Converts the int id into its "package:type/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
