/*
 * Holds a title, a content text and two action texts of a small dialog rooted in a RelativeLayout.
 * inflate builds the layout, optionally attaches it, and delegates to bind. bind resolves all four
 * text views by ID and returns them together, or throws naming the first one that is not found.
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

public final class DialogAiChatPriceMonitoringCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeepMonitor;

  @NonNull
  public final TextView tvTitle;

  private DialogAiChatPriceMonitoringCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConfirmCancel, @NonNull TextView tvContent,
      @NonNull TextView tvKeepMonitor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvContent = tvContent;
    this.tvKeepMonitor = tvKeepMonitor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatPriceMonitoringCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatPriceMonitoringCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The parent, when present, only provides layout
    // parameters, and addView below requires it to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ai_chat_price_monitoring_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatPriceMonitoringCancelBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, so after a break id points at the absent view. If
    // only tvTitle is missing, the first three checks pass and the message ends with the tvTitle
    // resource name.
    missingId: {
      id = R.id.tvConfirmCancel;
      TextView tvConfirmCancel = rootView.findViewById(id);
      if (tvConfirmCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKeepMonitor;
      TextView tvKeepMonitor = rootView.findViewById(id);
      if (tvKeepMonitor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogAiChatPriceMonitoringCancelBinding((RelativeLayout) rootView,
          tvConfirmCancel, tvContent, tvKeepMonitor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
