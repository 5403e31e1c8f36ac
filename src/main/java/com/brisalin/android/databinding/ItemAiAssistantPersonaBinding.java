/*
 * Binds item_ai_assistant_persona, a LinearLayout row holding a radio image and two text views.
 * inflate creates the row, may add it to a parent, and passes the root to bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first one that is missing. The root is
 * stored twice, as rootView behind getRoot and as the public root field, and both refer to the
 * same object.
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

public final class ItemAiAssistantPersonaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  /**
   * The same object as rootView, taken from the root itself rather than found by ID, so it needs
   * no lookup and can never be missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  private ItemAiAssistantPersonaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull LinearLayout root, @NonNull TextView tvDefault, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.root = root;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantPersonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantPersonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always yields the row itself; parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_ai_assistant_persona, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantPersonaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRadio;
      ImageView ivRadio = rootView.findViewById(id);
      if (ivRadio == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException before tvDefault is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAiAssistantPersonaBinding((LinearLayout) rootView, ivRadio, root, tvDefault,
          tvName);
    }
    // Only reached by a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
