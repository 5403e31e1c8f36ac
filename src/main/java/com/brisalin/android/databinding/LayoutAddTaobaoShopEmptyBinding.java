/*
 * Binds the layout_add_taobao_shop_empty layout, whose RelativeLayout root holds one required text
 * view. The inflate overloads pass the new tree to bind, which casts the root and looks up the
 * text view, throwing a NullPointerException with its resource name if it is absent.
 * rlAddTaoBaoShopEmpty and rootView refer to the same RelativeLayout.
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

/**
 * 添加淘宝店铺空状态
 */
public final class LayoutAddTaobaoShopEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; there is no separate child with this name in the binding.
   */
  @NonNull
  public final RelativeLayout rlAddTaoBaoShopEmpty;

  /**
   * 如何加入淘宝联盟
   */
  @NonNull
  public final TextView tvHowToIntoTaoBaoAlliance;

  private LayoutAddTaobaoShopEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddTaoBaoShopEmpty,
      @NonNull TextView tvHowToIntoTaoBaoAlliance) {
    this.rootView = rootView;
    this.rlAddTaoBaoShopEmpty = rlAddTaoBaoShopEmpty;
    this.tvHowToIntoTaoBaoAlliance = tvHowToIntoTaoBaoAlliance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTaobaoShopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTaobaoShopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the RelativeLayout root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_add_taobao_shop_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTaobaoShopEmptyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, leaves the block with its id.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even if the text view is missing too.
      RelativeLayout rlAddTaoBaoShopEmpty = (RelativeLayout) rootView;

      id = R.id.tvHowToIntoTaoBaoAlliance;
      TextView tvHowToIntoTaoBaoAlliance = rootView.findViewById(id);
      if (tvHowToIntoTaoBaoAlliance == null) {
        break missingId;
      }

      return new LayoutAddTaobaoShopEmptyBinding((RelativeLayout) rootView, rlAddTaoBaoShopEmpty,
          tvHowToIntoTaoBaoAlliance);
    }
    // The only id that can reach here is tvHowToIntoTaoBaoAlliance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
