/*
 * Binds item_ai_chat_history, a LinearLayout row holding a session container, two text views and a
 * plain view used as a dot. inflate creates the row from the layout resource, may add it to a
 * parent, and passes the root to bind. bind resolves the four children by ID in order and returns
 * a holder whose fields never change. If any child is absent, it throws a NullPointerException
 * that names the resource ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemAiChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHistorySession;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvHistoryGroup;

  /**
   * Typed as plain View, so the layout may implement the dot with any view class.
   */
  @NonNull
  public final View vHistorySelectedDot;

  private ItemAiChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHistorySession, @NonNull TextView tvHistoryContent,
      @NonNull TextView tvHistoryGroup, @NonNull View vHistorySelectedDot) {
    this.rootView = rootView;
    this.layoutHistorySession = layoutHistorySession;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryGroup = tvHistoryGroup;
    this.vHistorySelectedDot = vHistorySelectedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the row's layout parameters from parent but
    // returns the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_ai_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatHistoryBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID of the lookup that returned null, because each assignment
    // happens just before its search.
    int id;
    missingId: {
      id = R.id.layout_history_session;
      LinearLayout layoutHistorySession = rootView.findViewById(id);
      if (layoutHistorySession == null) {
        break missingId;
      }

      id = R.id.tv_history_content;
      TextView tvHistoryContent = rootView.findViewById(id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_history_group;
      TextView tvHistoryGroup = rootView.findViewById(id);
      if (tvHistoryGroup == null) {
        break missingId;
      }

      id = R.id.v_history_selected_dot;
      View vHistorySelectedDot = rootView.findViewById(id);
      if (vHistorySelectedDot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the return type of getRoot.
      return new ItemAiChatHistoryBinding((LinearLayout) rootView, layoutHistorySession,
          tvHistoryContent, tvHistoryGroup, vHistorySelectedDot);
    }
    // Reached only when one of the four lookups has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
