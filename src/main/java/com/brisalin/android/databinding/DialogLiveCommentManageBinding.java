/*
 * Inflates dialog_live_comment_manage and wraps its LinearLayout root with eight child views: a
 * ConstraintLayout, an ImageView, a TextView and five BottomDialogItem views. Either inflate
 * overload ends in bind, which can also be handed an already built tree. bind resolves the
 * children in a fixed order, and the first absent one makes it throw a NullPointerException with
 * that id's name. When all are found, the constructor stores them so every public field is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.BottomDialogItem;

public final class DialogLiveCommentManageBinding implements ViewBinding {
  /**
   * Private, handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final BottomDialogItem itemBlacklist;

  @NonNull
  public final BottomDialogItem itemDeleteComment;

  @NonNull
  public final BottomDialogItem itemOutChatRoom;

  @NonNull
  public final BottomDialogItem itemReply;

  @NonNull
  public final BottomDialogItem itemStopTalk;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNikeName;

  /**
   * Only bind calls this, once all eight lookups have succeeded.
   */
  private DialogLiveCommentManageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull BottomDialogItem itemBlacklist,
      @NonNull BottomDialogItem itemDeleteComment, @NonNull BottomDialogItem itemOutChatRoom,
      @NonNull BottomDialogItem itemReply, @NonNull BottomDialogItem itemStopTalk,
      @NonNull ImageView ivAvatar, @NonNull TextView tvNikeName) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.itemBlacklist = itemBlacklist;
    this.itemDeleteComment = itemDeleteComment;
    this.itemOutChatRoom = itemOutChatRoom;
    this.itemReply = itemReply;
    this.itemStopTalk = itemStopTalk;
    this.ivAvatar = ivAvatar;
    this.tvNikeName = tvNikeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root rather than parent; parent
    // still feeds the root's layout params.
    View root = inflater.inflate(R.layout.dialog_live_comment_manage, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCommentManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.clAvatar;
      ConstraintLayout clAvatar = rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.itemBlacklist;
      // The view found must be a BottomDialogItem or a subclass, else the assignment throws
      // ClassCastException. The same holds for the other four items.
      BottomDialogItem itemBlacklist = rootView.findViewById(id);
      if (itemBlacklist == null) {
        break missingId;
      }

      id = R.id.itemDeleteComment;
      BottomDialogItem itemDeleteComment = rootView.findViewById(id);
      if (itemDeleteComment == null) {
        break missingId;
      }

      id = R.id.itemOutChatRoom;
      BottomDialogItem itemOutChatRoom = rootView.findViewById(id);
      if (itemOutChatRoom == null) {
        break missingId;
      }

      id = R.id.itemReply;
      BottomDialogItem itemReply = rootView.findViewById(id);
      if (itemReply == null) {
        break missingId;
      }

      id = R.id.itemStopTalk;
      BottomDialogItem itemStopTalk = rootView.findViewById(id);
      if (itemStopTalk == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException only after
      // every lookup has passed.
      return new DialogLiveCommentManageBinding((LinearLayout) rootView, clAvatar, itemBlacklist,
          itemDeleteComment, itemOutChatRoom, itemReply, itemStopTalk, ivAvatar, tvNikeName);
    }
    // Example: if itemReply and tvNikeName are both absent, the block leaves at itemReply. The
    // message names itemReply, and tvNikeName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
