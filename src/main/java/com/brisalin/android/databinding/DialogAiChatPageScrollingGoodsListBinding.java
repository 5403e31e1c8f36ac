/*
 * Holds the title, close container, inner linear layout and goods RecyclerView of a dialog layout
 * rooted in a ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each child by ID and builds the binding only when all
 * four are found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogAiChatPageScrollingGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogAiChatPageScrollingGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ivClose, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.rvGoodsList = rvGoodsList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatPageScrollingGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatPageScrollingGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. A non-null parent still supplies layout
    // parameters, and the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_chat_page_scrolling_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatPageScrollingGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which missing view is reported. If both rvGoodsList and
    // tvDialogTitle were absent, id stops at R.id.rvGoodsList and the message names only that
    // resource.
    missingId: {
      id = R.id.ivClose;
      RelativeLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Lookups search the root and its descendants, but the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new DialogAiChatPageScrollingGoodsListBinding((ConstraintLayout) rootView, ivClose,
          layoutRoot, rvGoodsList, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
