/*
 * Gives typed access to the views of item_find_message: a hint icon and four texts for the
 * message's title, content, time and unread count. inflate creates the view tree from that layout,
 * optionally adds it to a parent, and passes it to bind, which finds the five views in a fixed
 * order. bind builds the object only when every lookup succeeds, so callers never see a null
 * field. Instead, the first missing id becomes a NullPointerException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 发现-消息列表
 */
public final class ItemFindMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvUnReadCount;

  private ItemFindMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHintIcon,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvUnReadCount) {
    // The constructor is private and only bind calls it, so every reference stored here has
    // already passed a null check in bind.
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stops at its own null check, so the first absent view in this order is the one
    // reported. For example, with tvMessageTime missing, tvMessageTitle and tvUnReadCount are not
    // searched even if they are absent too.
    missingId: {
      id = R.id.ivHintIcon;
      ImageView ivHintIcon = rootView.findViewById(id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvUnReadCount;
      TextView tvUnReadCount = rootView.findViewById(id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      return new ItemFindMessageBinding((ConstraintLayout) rootView, ivHintIcon, tvMessageContent,
          tvMessageTime, tvMessageTitle, tvUnReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
