/*
 * Wraps one inflated copy of the dialog_safety_inspection layout and keeps direct references to
 * its views. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called on a tree that was inflated elsewhere. It looks up each required child by id and creates
 * the instance. Each reference is set once in the private constructor and never changes
 * afterwards.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class DialogSafetyInspectionBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it typed as RelativeLayout, which narrows the View return
   * type declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final TextView tvClippingPlate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTiitle;

  @NonNull
  public final TextView tvToPermission;

  /**
   * bind does not look this up by id. It assigns the root itself, so viewMian and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout viewMian;

  private DialogSafetyInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivExit,
      @NonNull ImageView ivHeaderPic, @NonNull TextView tvClippingPlate,
      @NonNull TextView tvContent, @NonNull TextView tvTiitle, @NonNull TextView tvToPermission,
      @NonNull RelativeLayout viewMian) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivExit = ivExit;
    this.ivHeaderPic = ivHeaderPic;
    this.tvClippingPlate = tvClippingPlate;
    this.tvContent = tvContent;
    this.tvTiitle = tvTiitle;
    this.tvToPermission = tvToPermission;
    this.viewMian = viewMian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false argument
    // defers attaching, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.dialog_safety_inspection, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyInspectionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and its id is reported.
    int id;
    // The checks run in this fixed order, and only the first missing view is reported. For
    // example, a tree that lacks both ivExit and tvContent fails with a message naming ivExit.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.tvClippingPlate;
      TextView tvClippingPlate = rootView.findViewById(id);
      if (tvClippingPlate == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTiitle;
      TextView tvTiitle = rootView.findViewById(id);
      if (tvTiitle == null) {
        break missingId;
      }

      id = R.id.tvToPermission;
      TextView tvToPermission = rootView.findViewById(id);
      if (tvToPermission == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. A root that is not a RelativeLayout
      // fails with ClassCastException, not the missing-id message.
      RelativeLayout viewMian = (RelativeLayout) rootView;

      return new DialogSafetyInspectionBinding((RelativeLayout) rootView, constraintLayout, ivExit,
          ivHeaderPic, tvClippingPlate, tvContent, tvTiitle, tvToPermission, viewMian);
    }
    // Control reaches here only through a break, so id still holds the id of the failed lookup.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
