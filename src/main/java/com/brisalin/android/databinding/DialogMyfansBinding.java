/*
 * Gives typed access to the eleven TextViews of the fans dialog, on a ConstraintLayout root.
 * Inflation always ends in bind, which walks the ids in field order and keeps each found view in a
 * local. The private constructor is reached only when all eleven are present. A missing id leaves
 * the labelled block early and turns into an exception that names the id, so a layout that drifts
 * from these fields fails at inflation rather than later on a null field.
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

public final class DialogMyfansBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the dialog layout's root must be that
   * class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogExclusiveFans;

  @NonNull
  public final TextView tvDialogExclusiveFansDesc;

  @NonNull
  public final TextView tvDialogMyFans;

  @NonNull
  public final TextView tvDialogMyFansDesc;

  @NonNull
  public final TextView tvDialogOrdinaryFans;

  @NonNull
  public final TextView tvDialogOrdinaryFansDesc;

  @NonNull
  public final TextView tvDialogPotentialFans;

  @NonNull
  public final TextView tvDialogPotentialFansDesc;

  @NonNull
  public final TextView tvDialogPotentialFansURL;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Called only from bind with references already checked for null. It copies them into final
   * fields, so the set of bound views never changes afterwards.
   */
  private DialogMyfansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDialogExclusiveFans, @NonNull TextView tvDialogExclusiveFansDesc,
      @NonNull TextView tvDialogMyFans, @NonNull TextView tvDialogMyFansDesc,
      @NonNull TextView tvDialogOrdinaryFans, @NonNull TextView tvDialogOrdinaryFansDesc,
      @NonNull TextView tvDialogPotentialFans, @NonNull TextView tvDialogPotentialFansDesc,
      @NonNull TextView tvDialogPotentialFansURL, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDialogExclusiveFans = tvDialogExclusiveFans;
    this.tvDialogExclusiveFansDesc = tvDialogExclusiveFansDesc;
    this.tvDialogMyFans = tvDialogMyFans;
    this.tvDialogMyFansDesc = tvDialogMyFansDesc;
    this.tvDialogOrdinaryFans = tvDialogOrdinaryFans;
    this.tvDialogOrdinaryFansDesc = tvDialogOrdinaryFansDesc;
    this.tvDialogPotentialFans = tvDialogPotentialFans;
    this.tvDialogPotentialFansDesc = tvDialogPotentialFansDesc;
    this.tvDialogPotentialFansURL = tvDialogPotentialFansURL;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyfansBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller decides where the root goes, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. parent here only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_myfans, parent, false);
    if (attachToParent) {
      // addView happens before bind. A missing id therefore throws only after the root is already
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyfansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // tvClose is tried first, so a layout missing both tvClose and tvDialogTitle reports
      // tvClose. Later ids are not checked once one fails.
      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDialogExclusiveFans;
      TextView tvDialogExclusiveFans = rootView.findViewById(id);
      if (tvDialogExclusiveFans == null) {
        break missingId;
      }

      id = R.id.tvDialogExclusiveFansDesc;
      TextView tvDialogExclusiveFansDesc = rootView.findViewById(id);
      if (tvDialogExclusiveFansDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogMyFans;
      TextView tvDialogMyFans = rootView.findViewById(id);
      if (tvDialogMyFans == null) {
        break missingId;
      }

      id = R.id.tvDialogMyFansDesc;
      TextView tvDialogMyFansDesc = rootView.findViewById(id);
      if (tvDialogMyFansDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogOrdinaryFans;
      TextView tvDialogOrdinaryFans = rootView.findViewById(id);
      if (tvDialogOrdinaryFans == null) {
        break missingId;
      }

      id = R.id.tvDialogOrdinaryFansDesc;
      TextView tvDialogOrdinaryFansDesc = rootView.findViewById(id);
      if (tvDialogOrdinaryFansDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogPotentialFans;
      TextView tvDialogPotentialFans = rootView.findViewById(id);
      if (tvDialogPotentialFans == null) {
        break missingId;
      }

      id = R.id.tvDialogPotentialFansDesc;
      TextView tvDialogPotentialFansDesc = rootView.findViewById(id);
      if (tvDialogPotentialFansDesc == null) {
        break missingId;
      }

      // Lookup goes by id only. The generic findViewById result is cast to TextView on assignment,
      // so a non-TextView with this id fails with ClassCastException instead of the missing-id
      // message.
      id = R.id.tvDialogPotentialFansURL;
      TextView tvDialogPotentialFansURL = rootView.findViewById(id);
      if (tvDialogPotentialFansURL == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast comes last. A wrong root class is noticed only after all eleven children are
      // found.
      return new DialogMyfansBinding((ConstraintLayout) rootView, tvClose, tvDialogExclusiveFans,
          tvDialogExclusiveFansDesc, tvDialogMyFans, tvDialogMyFansDesc, tvDialogOrdinaryFans,
          tvDialogOrdinaryFansDesc, tvDialogPotentialFans, tvDialogPotentialFansDesc,
          tvDialogPotentialFansURL, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing. The failure reaches
    // whoever started the inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
