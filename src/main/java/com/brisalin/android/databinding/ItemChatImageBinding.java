/*
 * Binds the image item layout: a LinearLayout root holding one RecyclerView, which bind finds by
 * id and exposes as rvImageGrid. The inflate methods inflate the layout and pass its root to bind,
 * and getRoot returns that root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImageGrid;

  private ItemChatImageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImageGrid) {
    this.rootView = rootView;
    this.rvImageGrid = rvImageGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is attached after inflation.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break out of this block lets the code below name
    // exactly the view that was missing.
    missingId: {
      id = R.id.rv_image_grid;
      RecyclerView rvImageGrid = (RecyclerView) rootView.findViewById(id);
      if (rvImageGrid == null) {
        break missingId;
      }

      return new ItemChatImageBinding((LinearLayout) rootView, rvImageGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
