/*
 * Binds a small layout with a ConstraintLayout root, an icon and a message text view to typed
 * final fields. inflate produces the view tree and bind fills the fields. bind requires both
 * children and throws with the first missing one's resource name.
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
 * The fields are set once in the private constructor, so instances come only from bind or the
 * inflate overloads.
 */
public final class ViewLiveRedSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvMessage;

  private ViewLiveRedSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRedSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRedSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it, and it is added to parent by hand
    // only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_live_red_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRedSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so if ivRightIcon is missing the block exits with id equal to
    // R.id.ivRightIcon and tvMessage is not searched.
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ViewLiveRedSendBinding((ConstraintLayout) rootView, ivRightIcon, tvMessage);
    }
    // getResourceName gives a readable form such as com.brisalin.android:id/tvMessage for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
