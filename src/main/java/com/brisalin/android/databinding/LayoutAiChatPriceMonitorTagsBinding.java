/*
 * Binds the layout_ai_chat_price_monitor_tags layout, a ConstraintLayout root with one
 * RecyclerView for the tags. Both inflate overloads end in bind, which needs that RecyclerView and
 * throws a NullPointerException naming its id when it is not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 价格监控标签列表
 */
public final class LayoutAiChatPriceMonitorTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  private LayoutAiChatPriceMonitorTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tagsRecyclerView) {
    this.rootView = rootView;
    this.tagsRecyclerView = tagsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatPriceMonitorTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatPriceMonitorTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always gets the ConstraintLayout root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ai_chat_price_monitor_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatPriceMonitorTagsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tagsRecyclerView;
      // The view with this id must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing list is reported before a wrong root
      // type.
      return new LayoutAiChatPriceMonitorTagsBinding((ConstraintLayout) rootView, tagsRecyclerView);
    }
    // With one lookup, id here always names tagsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
