/*
 * Wraps the dialog_live_more layout, a LinearLayout root holding two ImageViews, liveClear and
 * liveReport. inflate builds the tree and bind finds both children by ID, returning a binding only
 * when both exist and otherwise throwing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveClear;

  @NonNull
  public final ImageView liveReport;

  private DialogLiveMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveClear,
      @NonNull ImageView liveReport) {
    this.rootView = rootView;
    this.liveClear = liveClear;
    this.liveReport = liveReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater; attaching happens in
    // the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the ID that was not found.
    missingId: {
      id = R.id.liveClear;
      ImageView liveClear = rootView.findViewById(id);
      if (liveClear == null) {
        break missingId;
      }

      id = R.id.liveReport;
      ImageView liveReport = rootView.findViewById(id);
      if (liveReport == null) {
        break missingId;
      }

      return new DialogLiveMoreBinding((LinearLayout) rootView, liveClear, liveReport);
    }
    // If liveClear is absent, the message names it even when liveReport is also missing, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
