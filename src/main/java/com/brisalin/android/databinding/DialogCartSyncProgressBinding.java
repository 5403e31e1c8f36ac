/*
 * Wraps the sync-progress dialog layout, whose only required child is a
 * CartSyncCircleProgressView. inflate creates the layout and bind finds that view by id, returning
 * a holder or throwing with the id's resource name when it is absent. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.CartSyncCircleProgressView;

public final class DialogCartSyncProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CartSyncCircleProgressView circleProgress;

  private DialogCartSyncProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CartSyncCircleProgressView circleProgress) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_cart_sync_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartSyncProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only id the error can ever name is circle_progress. The view found
      // must be a CartSyncCircleProgressView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.circle_progress;
      CartSyncCircleProgressView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      return new DialogCartSyncProgressBinding((LinearLayout) rootView, circleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
