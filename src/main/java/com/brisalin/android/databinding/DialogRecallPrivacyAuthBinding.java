/*
 * Maps the views of the dialog_recall_privacy_auth layout, a divider, cancel and confirm texts, a
 * tips text and a title, to typed fields under a ConstraintLayout root. inflate loads the layout
 * and passes its root to bind, which finds all five views before building the object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogRecallPrivacyAuthBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View line;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvConfirmed;

  @NonNull public final TextView tvTips;

  @NonNull public final TextView tvTitle;

  private DialogRecallPrivacyAuthBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmed, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecallPrivacyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecallPrivacyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root, which is what bind needs; addView below attaches
    // it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recall_privacy_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecallPrivacyAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first null one breaks to the throw with id naming
    // that view.
    missingId: {
      // The divider's ID comes from another package's R class, so the layout must use that same ID
      // or this first lookup fails.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmed;
      TextView tvConfirmed = rootView.findViewById(id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The title ID is likewise resolved through another package's R class rather than this
      // module's.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecallPrivacyAuthBinding((ConstraintLayout) rootView, line, tvCancel,
          tvConfirmed, tvTips, tvTitle);
    }
    // The message carries the full resource name of the first missing view, for example the name
    // of tvTips if only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
