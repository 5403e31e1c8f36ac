/*
 * Binds the item_chat_setting_entry layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind, which finds each required child by id and returns
 * one holder. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * layoutSettingEntry. If a child is absent, binding stops with a NullPointerException naming the
 * first missing id in lookup order.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChatSettingEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingAvatar;

  @NonNull
  public final LinearLayout layoutSettingCard;

  @NonNull
  public final LinearLayout layoutSettingEntry;

  @NonNull
  public final TextView tvSettingAction;

  @NonNull
  public final TextView tvSettingSubtitle;

  @NonNull
  public final TextView tvSettingTitle;

  private ItemChatSettingEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSettingAvatar, @NonNull LinearLayout layoutSettingCard,
      @NonNull LinearLayout layoutSettingEntry, @NonNull TextView tvSettingAction,
      @NonNull TextView tvSettingSubtitle, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingAvatar = ivSettingAvatar;
    this.layoutSettingCard = layoutSettingCard;
    this.layoutSettingEntry = layoutSettingEntry;
    this.tvSettingAction = tvSettingAction;
    this.tvSettingSubtitle = tvSettingSubtitle;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSettingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_setting_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettingEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id holding the view that was not found, and the code after the block turns
    // it into a resource name.
    missingId: {
      id = R.id.ivSettingAvatar;
      ImageView ivSettingAvatar = rootView.findViewById(id);
      if (ivSettingAvatar == null) {
        break missingId;
      }

      id = R.id.layoutSettingCard;
      LinearLayout layoutSettingCard = rootView.findViewById(id);
      if (layoutSettingCard == null) {
        break missingId;
      }

      // No lookup is needed here, because the entry layout is the root itself, so
      // layoutSettingEntry and getRoot return the same object. A root that is not a LinearLayout
      // fails this cast with a ClassCastException.
      LinearLayout layoutSettingEntry = (LinearLayout) rootView;

      id = R.id.tvSettingAction;
      TextView tvSettingAction = rootView.findViewById(id);
      if (tvSettingAction == null) {
        break missingId;
      }

      id = R.id.tvSettingSubtitle;
      TextView tvSettingSubtitle = rootView.findViewById(id);
      if (tvSettingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new ItemChatSettingEntryBinding((LinearLayout) rootView, ivSettingAvatar,
          layoutSettingCard, layoutSettingEntry, tvSettingAction, tvSettingSubtitle,
          tvSettingTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message; for example, a
    // missing title view is reported by the name behind R.id.tvSettingTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
