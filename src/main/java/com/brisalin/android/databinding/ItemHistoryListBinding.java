/*
 * Wraps the history list item layout: a RelativeLayout root with an into icon, money, count, time
 * and title text views and an inner LinearLayout, each a final field. inflate builds the tree, and
 * bind finds the six children by ID in order. bind builds the instance only if all six are
 * present; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView intoIv;

  @NonNull
  public final TextView itemMoneyTv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout layout;

  /**
   * Private; instances come only from bind.
   */
  private ItemHistoryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView intoIv,
      @NonNull TextView itemMoneyTv, @NonNull TextView itemNumTv, @NonNull TextView itemTimeTv,
      @NonNull TextView itemTitleTv, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.intoIv = intoIv;
    this.itemMoneyTv = itemMoneyTv;
    this.itemNumTv = itemNumTv;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the view; addView attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the error path after it.
    missingId: {
      id = R.id.into_iv;
      ImageView intoIv = rootView.findViewById(id);
      if (intoIv == null) {
        break missingId;
      }

      id = R.id.item_money_tv;
      TextView itemMoneyTv = rootView.findViewById(id);
      if (itemMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      TextView itemNumTv = rootView.findViewById(id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemHistoryListBinding((RelativeLayout) rootView, intoIv, itemMoneyTv, itemNumTv,
          itemTimeTv, itemTitleTv, layout);
    }
    // getResourceName expands the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
