/*
 * Binds the item_chat_shopping_cart layout, whose LinearLayout root holds a single required title
 * TextView. inflate builds the tree and delegates to bind, which throws a NullPointerException if
 * the title is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChatShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemChatShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in the inflater so the returned view is the layout root, which bind
    // then searches and casts. addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.item_chat_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title id comes from the com.vellevan.res resource class, not this module's R. Renaming it
      // there breaks this lookup.
      id = com.vellevan.res.R.id.tvTitle;
      // findViewById searches the root and all of its descendants, so the title may sit at any
      // depth below the root.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here even when the title was found.
      return new ItemChatShoppingCartBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
