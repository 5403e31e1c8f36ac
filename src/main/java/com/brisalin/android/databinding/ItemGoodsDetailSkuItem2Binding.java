/*
 * Holds typed references to the views of a small item layout rooted at a RelativeLayout: one
 * container and two text views found by id, plus the root exposed as both getRoot and layoutRoot.
 * inflate builds the view tree and hands it to bind; bind checks the three children in a fixed
 * order and throws a NullPointerException naming the first one absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemGoodsDetailSkuItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoImg;

  /**
   * Refers to the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTag;

  private ItemGoodsDetailSkuItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoImg, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutNoImg = layoutNoImg;
    this.layoutRoot = layoutRoot;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailSkuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailSkuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root to the parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_sku_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailSkuItem2Binding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, and only the code after this block
    // throws.
    missingId: {
      id = R.id.layoutNoImg;
      RelativeLayout layoutNoImg = rootView.findViewById(id);
      if (layoutNoImg == null) {
        break missingId;
      }

      // Runs after the layoutNoImg check, so a root that is not a RelativeLayout fails here with
      // ClassCastException before tvCenterTitle and tvTag are looked up.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemGoodsDetailSkuItem2Binding((RelativeLayout) rootView, layoutNoImg, layoutRoot,
          tvCenterTitle, tvTag);
    }
    // Turns the failing numeric id into its full resource name for the message; for example a
    // missing tvCenterTitle yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
