/*
 * Binds the view_chat_room layout: a ConstraintLayout root plus eight children, namely an
 * EditText, a LiveAnchorReplyView, a LinearLayout, a FadingRecyclerView, a LiveRedSendView, a
 * TextView and two LiveGiftView instances. inflate builds the view tree and passes it to bind,
 * which resolves each child by ID in field order. A binding is built only when all eight lookups
 * succeed; otherwise bind throws an exception naming the first missing ID. The fields are final
 * and fixed at construction, so they keep pointing at the views found at bind time.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.LiveAnchorReplyView;
import com.brisalin.android.view.FadingRecyclerView;
import com.brisalin.android.view.LiveGiftView;
import com.brisalin.android.view.LiveRedSendView;

public final class ViewChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final LiveAnchorReplyView liveAnchorReplyView;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final LiveRedSendView tvRedMessage;

  @NonNull
  public final TextView tvSend;

  /**
   * viewGiftBottom and viewGiftTop share a type, so only their IDs tell them apart. If the layout
   * swapped those IDs, each field would point at the other view and no error would be raised.
   */
  @NonNull
  public final LiveGiftView viewGiftBottom;

  @NonNull
  public final LiveGiftView viewGiftTop;

  private ViewChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSendMessage,
      @NonNull LiveAnchorReplyView liveAnchorReplyView, @NonNull LinearLayout llRecyclerView,
      @NonNull FadingRecyclerView recyclerView, @NonNull LiveRedSendView tvRedMessage,
      @NonNull TextView tvSend, @NonNull LiveGiftView viewGiftBottom,
      @NonNull LiveGiftView viewGiftTop) {
    this.rootView = rootView;
    this.etSendMessage = etSendMessage;
    this.liveAnchorReplyView = liveAnchorReplyView;
    this.llRecyclerView = llRecyclerView;
    this.recyclerView = recyclerView;
    this.tvRedMessage = tvRedMessage;
    this.tvSend = tvSend;
    this.viewGiftBottom = viewGiftBottom;
    this.viewGiftTop = viewGiftTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. The view is added to parent
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run in field order, and the first miss leaves the block without searching the
    // rest. The error therefore names a single ID even when several views are absent.
    missingId: {
      id = R.ViewId.etSendMessage;
      EditText etSendMessage = rootView.findViewById(R.ViewId.etSendMessage);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.ViewId.liveAnchorReplyView;
      // findViewById's result is cast to the declared type on assignment. A view of a different
      // class carrying this ID throws ClassCastException here rather than the missing-view error.
      LiveAnchorReplyView liveAnchorReplyView = rootView.findViewById(R.ViewId.liveAnchorReplyView);
      if (liveAnchorReplyView == null) {
        break missingId;
      }

      id = R.ViewId.llRecyclerView;
      LinearLayout llRecyclerView = rootView.findViewById(R.ViewId.llRecyclerView);
      if (llRecyclerView == null) {
        break missingId;
      }

      // recyclerView's ID comes from com.vellevan.promotion.R, not this module's R. Renaming it there
      // breaks this lookup.
      id = com.vellevan.promotion.R.ViewId.recyclerView;
      FadingRecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.ViewId.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewId.tvRedMessage;
      LiveRedSendView tvRedMessage = rootView.findViewById(R.ViewId.tvRedMessage);
      if (tvRedMessage == null) {
        break missingId;
      }

      id = R.ViewId.tvSend;
      TextView tvSend = rootView.findViewById(R.ViewId.tvSend);
      if (tvSend == null) {
        break missingId;
      }

      id = R.ViewId.viewGiftBottom;
      LiveGiftView viewGiftBottom = rootView.findViewById(R.ViewId.viewGiftBottom);
      if (viewGiftBottom == null) {
        break missingId;
      }

      id = R.ViewId.viewGiftTop;
      LiveGiftView viewGiftTop = rootView.findViewById(R.ViewId.viewGiftTop);
      if (viewGiftTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The argument order must
      // match the constructor's parameters, and several of those share types.
      return new ViewChatRoomBinding((ConstraintLayout) rootView, etSendMessage,
          liveAnchorReplyView, llRecyclerView, recyclerView, tvRedMessage, tvSend, viewGiftBottom,
          viewGiftTop);
    }
    // id holds the failed lookup's constant, which may come from this module's R or from another
    // module's R. getResourceName resolves either one to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
