/*
 * Binds the item_chat_stream_end_footer layout, whose LinearLayout root holds four icon ImageViews
 * and four RelativeLayout containers, all required. inflate builds the tree and passes its root to
 * bind, which looks up the eight ids in a fixed order and constructs the holder only when every
 * one is present. The first id not found is reported by resource name in a NullPointerException.
 * With several children absent, only the earliest in that order appears in the message.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChatStreamEndFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutDisLink;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final RelativeLayout layoutRefresh;

  @NonNull
  public final RelativeLayout layoutShare;

  private ItemChatStreamEndFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivShare, @NonNull RelativeLayout layoutDisLink,
      @NonNull RelativeLayout layoutLink, @NonNull RelativeLayout layoutRefresh,
      @NonNull RelativeLayout layoutShare) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.layoutDisLink = layoutDisLink;
    this.layoutLink = layoutLink;
    this.layoutRefresh = layoutRefresh;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatStreamEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStreamEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself.
    // Attaching afterwards through addView keeps the returned view the same whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_chat_stream_end_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStreamEndFooterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it is still in scope after a break, where it
    // names the lookup that failed.
    int id;
    missingId: {
      // The icon views use snake_case ids while the fields are camelCase. Renaming an id in the
      // layout means changing the matching constant here.
      id = R.id.iv_dislike;
      ImageView ivDislike = rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The containers are checked after all four icons. If an icon and a container are both
      // missing, the icon's id is the one reported.
      id = R.id.layoutDisLink;
      RelativeLayout layoutDisLink = rootView.findViewById(id);
      if (layoutDisLink == null) {
        break missingId;
      }

      id = R.id.layoutLink;
      RelativeLayout layoutLink = rootView.findViewById(id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      RelativeLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      RelativeLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, icons before containers. Swapping two
      // views of the same type would still compile but would bind the wrong view to a field.
      return new ItemChatStreamEndFooterBinding((LinearLayout) rootView, ivDislike, ivLike,
          ivRefresh, ivShare, layoutDisLink, layoutLink, layoutRefresh, layoutShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
