/*
 * Binds item_favorite2, a LinearLayout row holding a checkbox and two included goods layouts, one
 * for valid goods and one for invalid goods. bind finds each include by id and hands its root view
 * to that layout's own binding class, so the row binding nests two child bindings. A missing id at
 * either level ends in a NullPointerException that names it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.databinding.ItemGoodsFavoriteBinding;

public final class ItemFavorite2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * A nested binding, not a view. Its views are reached through it, and its root is the include
   * found under the goodsInvalid id.
   */
  @NonNull
  public final ItemGoodsFeedInvalidBinding goodsInvalid;

  @NonNull
  public final ItemGoodsFavoriteBinding goodsValid;

  private ItemFavorite2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ItemGoodsFeedInvalidBinding goodsInvalid,
      @NonNull ItemGoodsFavoriteBinding goodsValid) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.goodsInvalid = goodsInvalid;
    this.goodsValid = goodsValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavorite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_favorite2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorite2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.goodsInvalid;
      // Looked up as a plain View, because the child views are checked by the nested binding's own
      // bind and not here.
      View goodsInvalid = rootView.findViewById(id);
      if (goodsInvalid == null) {
        break missingId;
      }
      // The child bind runs before goodsValid is looked up. If it throws for one of its own views,
      // that exception propagates, and the id held here is never resolved.
      ItemGoodsFeedInvalidBinding binding_goodsInvalid = ItemGoodsFeedInvalidBinding.bind(goodsInvalid);

      id = R.id.goodsValid;
      View goodsValid = rootView.findViewById(id);
      if (goodsValid == null) {
        break missingId;
      }
      // goodsValid's binding class comes from com.vellevan.base, not from this package, so its layout
      // must match that class.
      ItemGoodsFavoriteBinding binding_goodsValid = ItemGoodsFavoriteBinding.bind(goodsValid);

      // Stores the two nested bindings rather than the include views.
      return new ItemFavorite2Binding((LinearLayout) rootView, cbSelect, binding_goodsInvalid,
          binding_goodsValid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
