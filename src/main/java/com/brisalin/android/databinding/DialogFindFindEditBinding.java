/*
 * Gives typed references to the dialog_find_find_edit layout's cancel and delete labels under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind, which returns
 * an object only when both labels are found.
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

public final class DialogFindFindEditBinding implements ViewBinding {
  /**
   * Top view; both labels are searched for inside it by findViewById, which also checks the view
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private DialogFindFindEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindFindEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindFindEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.dialog_find_find_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindFindEditBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves the labelled block with id still set to that lookup's id,
    // which the throw below reports.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogFindFindEditBinding((LinearLayout) rootView, tvCancel, tvDelete);
    }
    // Reports the id's resource name, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
