/*
 * Binds item_ai_chat_cart_compare_price_label, whose whole layout is a single TextView. inflate
 * creates that view and may add it to a parent, and bind treats the root as the label itself. As a
 * result, getRoot and tvLabel return the same object, and no ID lookup takes place.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemAiChatCartComparePriceLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemAiChatCartComparePriceLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatCartComparePriceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatCartComparePriceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat_cart_compare_price_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatCartComparePriceLabelBinding bind(@NonNull View rootView) {
    // This check is what enforces a non-null root, because casting null to TextView succeeds and
    // would otherwise yield a holder with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the label itself; a root of any other view type throws
    // ClassCastException here.
    TextView tvLabel = (TextView) rootView;

    return new ItemAiChatCartComparePriceLabelBinding((TextView) rootView, tvLabel);
  }
}
