/*
 * Wraps the dialog_detail_red_packet layout, binding its RelativeLayout root, the title and
 * content texts, the two button texts and the rlContent container. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up all five children in order and returns a
 * binding only when every one is present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogDetailRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final TextView btnNoDisturb;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout rlContent;

  private DialogDetailRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnKnown, @NonNull TextView btnNoDisturb, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.btnNoDisturb = btnNoDisturb;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root can be handed to bind either way.
    // parent only supplies layout params, and when attachToParent is true the root is added to it
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_detail_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block while id still holds the ID that failed.
    // The resource name of that ID becomes the exception message, for example the one for
    // btn_no_disturb when only that view is absent.
    missingId: {
      id = R.id.btn_known;
      TextView btnKnown = rootView.findViewById(id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btn_no_disturb;
      TextView btnNoDisturb = rootView.findViewById(id);
      if (btnNoDisturb == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a missing child is
      // reported before a wrongly typed root would be.
      return new DialogDetailRedPacketBinding((RelativeLayout) rootView, btnKnown, btnNoDisturb,
          dialogContent, dialogTitle, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
