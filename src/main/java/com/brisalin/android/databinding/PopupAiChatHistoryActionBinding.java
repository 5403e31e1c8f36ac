/*
 * Binds the popup_ai_chat_history_action layout, a LinearLayout root with one required text view
 * under the ID tv_delete. The inflate overloads inflate the layout and pass the tree to bind,
 * which returns the binding or throws naming tv_delete when that view is absent.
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

public final class PopupAiChatHistoryActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private PopupAiChatHistoryActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiChatHistoryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiChatHistoryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ai_chat_history_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiChatHistoryActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID uses the underscore name tv_delete while the field is tvDelete; renaming
      // the ID in the layout requires the same change here.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopupAiChatHistoryActionBinding((LinearLayout) rootView, tvDelete);
    }
    // Only one lookup comes before this, so the message always names tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
