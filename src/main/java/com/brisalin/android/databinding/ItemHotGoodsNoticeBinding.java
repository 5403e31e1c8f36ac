/*
 * Binds the item_hot_goods_notice layout, whose RelativeLayout root holds two TextViews, content
 * and purchased. inflate builds the tree and passes it to bind, which looks up tvContent and then
 * tvPurchased and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemHotGoodsNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurchased;

  private ItemHotGoodsNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvPurchased) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPurchased = tvPurchased;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, if given, only sets its
    // layout params.
    View root = inflater.inflate(R.layout.item_hot_goods_notice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodsNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id for the message
    // below.
    missingId: {
      // tvContent uses the id from com.vellevan.life.R, while tvPurchased uses the app's R; the layout
      // must use each matching id.
      id = com.vellevan.life.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPurchased;
      TextView tvPurchased = rootView.findViewById(id);
      if (tvPurchased == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemHotGoodsNoticeBinding((RelativeLayout) rootView, tvContent, tvPurchased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
