/*
 * Binds a price-entry dialog layout rooted in a ConstraintLayout. It covers the price field, its
 * clear icon, an exit container, a tag view, text views and an inner layout. Either inflate
 * overload builds the layout and passes the root to bind, and bind fetches all eight children by
 * ID. The result carries every view only when each one exists. Otherwise an exception names the
 * first missing resource.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring.AiChatPriceMonitorTagsView;

public final class DialogAiChatPriceMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView ivClearPrice;

  @NonNull
  public final RelativeLayout ivExit;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AiChatPriceMonitorTagsView priceMonitorTagsView;

  @NonNull
  public final TextView tvCurrentTargetPrice;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  private DialogAiChatPriceMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPrice, @NonNull ImageView ivClearPrice, @NonNull RelativeLayout ivExit,
      @NonNull LinearLayout layoutRoot,
      @NonNull AiChatPriceMonitorTagsView priceMonitorTagsView,
      @NonNull TextView tvCurrentTargetPrice, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.ivClearPrice = ivClearPrice;
    this.ivExit = ivExit;
    this.layoutRoot = layoutRoot;
    this.priceMonitorTagsView = priceMonitorTagsView;
    this.tvCurrentTargetPrice = tvCurrentTargetPrice;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatPriceMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatPriceMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so a supplied parent only shapes the root's layout
    // parameters until addView below. That call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_ai_chat_price_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatPriceMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // Several resource IDs use underscores where the fields are camel case. For instance,
    // ivClearPrice comes from R.id.iv_clear_price, so a missing clear icon yields a message ending
    // in iv_clear_price rather than the field name.
    missingId: {
      id = R.id.edtPrice;
      EditText edtPrice = rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.iv_clear_price;
      ImageView ivClearPrice = rootView.findViewById(id);
      if (ivClearPrice == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      RelativeLayout ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.priceMonitorTagsView;
      // findViewById is generic, so the assignment casts the result to the declared type. If a
      // view with this ID exists but is not that type, the call fails with ClassCastException
      // instead of reaching the null check.
      AiChatPriceMonitorTagsView priceMonitorTagsView = rootView.findViewById(id);
      if (priceMonitorTagsView == null) {
        break missingId;
      }

      id = R.id.tv_current_target_price;
      TextView tvCurrentTargetPrice = rootView.findViewById(id);
      if (tvCurrentTargetPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. Swapping two TextViews here would still compile
      // and would silently wire the wrong label to a field.
      return new DialogAiChatPriceMonitoringBinding((ConstraintLayout) rootView, edtPrice,
          ivClearPrice, ivExit, layoutRoot, priceMonitorTagsView, tvCurrentTargetPrice, tvDialogTitle,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
