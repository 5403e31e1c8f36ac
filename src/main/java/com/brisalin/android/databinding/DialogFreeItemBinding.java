/*
 * Wraps the dialog_free_item layout, a RelativeLayout root holding a buy text, a close image, an
 * ItemTagView and a specifications text. inflate builds the view tree and hands it to bind, which
 * finds the four children in order and throws on the first one that is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.ItemTagView;

public final class DialogFreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView close;

  /**
   * Looked up by the item_tag_view id and assigned without a cast, so the view with that id must
   * be an ItemTagView or bind fails on the assignment.
   */
  @NonNull
  public final ItemTagView itemTagView;

  @NonNull
  public final TextView selectSpecifications;

  private DialogFreeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView buy,
      @NonNull ImageView close, @NonNull ItemTagView itemTagView,
      @NonNull TextView selectSpecifications) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
    this.itemTagView = itemTagView;
    this.selectSpecifications = selectSpecifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root; the optional addView below attaches
    // it, so bind never sees the parent.
    View root = inflater.inflate(R.layout.dialog_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks to the error path below, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.buy;
      TextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_tag_view;
      ItemTagView itemTagView = rootView.findViewById(id);
      if (itemTagView == null) {
        break missingId;
      }

      id = R.id.select_specifications;
      TextView selectSpecifications = rootView.findViewById(id);
      if (selectSpecifications == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all children are found; a root of another type
      // throws ClassCastException.
      return new DialogFreeItemBinding((RelativeLayout) rootView, buy, close, itemTagView,
          selectSpecifications);
    }
    // getResourceName gives the package:id/name form; a layout lacking select_specifications
    // yields a message ending in ":id/select_specifications".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
