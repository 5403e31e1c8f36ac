/*
 * Wraps the dialog_first_callup layout, whose root is a RelativeLayout, and exposes thirteen of
 * its views as final fields: four guidelines, three images, the nested content layouts, a
 * countdown text, a count text and a dismiss area. Both inflate overloads inflate the layout and
 * then call bind. bind checks the views in a fixed order and builds the binding only when every
 * one is found. On the first missing view it throws a NullPointerException that names that view's
 * id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFirstCallupBinding implements ViewBinding {
  /**
   * Same object returned by getRoot; it is not also listed among the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four Guideline fields are looked up like any other view, so a layout without any one of
   * them fails bind even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPopImage;

  @NonNull
  public final AppCompatImageView ivRedImg;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRedPacketContent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPackageCount;

  @NonNull
  public final LinearLayout viewDismiss;

  private DialogFirstCallupBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideBottom, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideTop, @NonNull ImageView ivExit, @NonNull ImageView ivPopImage,
      @NonNull AppCompatImageView ivRedImg, @NonNull RelativeLayout layoutContent,
      @NonNull ConstraintLayout layoutRedPacketContent, @NonNull LinearLayout llParent,
      @NonNull TextView tvCountDown, @NonNull TextView tvPackageCount,
      @NonNull LinearLayout viewDismiss) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.ivExit = ivExit;
    this.ivPopImage = ivPopImage;
    this.ivRedImg = ivRedImg;
    this.layoutContent = layoutContent;
    this.layoutRedPacketContent = layoutRedPacketContent;
    this.llParent = llParent;
    this.tvCountDown = tvCountDown;
    this.tvPackageCount = tvPackageCount;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstCallupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstCallupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; with
    // attachToParent true, the root is added to parent before binding, and bind still receives
    // that root.
    View root = inflater.inflate(R.layout.dialog_first_callup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstCallupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup either assigns its local and continues or breaks out with id left on the failed
    // view; the return at the end of the block runs only when all thirteen lookups succeeded.
    missingId: {
      id = R.id.guideBottom;
      Guideline guideBottom = rootView.findViewById(id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      // The field name is camel case but the resource id is iv_exit, so a rename must change the
      // layout id, not the field.
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivPopImage;
      ImageView ivPopImage = rootView.findViewById(id);
      if (ivPopImage == null) {
        break missingId;
      }

      id = R.id.ivRedImg;
      AppCompatImageView ivRedImg = rootView.findViewById(id);
      if (ivRedImg == null) {
        break missingId;
      }

      // This id comes from a different R class than the rest of this layout; findViewById still
      // searches only this tree, so a view carrying that id must exist inside dialog_first_callup
      // or bind throws here.
      id = com.vellevan.life.R.id.layoutContent;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRedPacketContent;
      ConstraintLayout layoutRedPacketContent = rootView.findViewById(id);
      if (layoutRedPacketContent == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvPackageCount;
      TextView tvPackageCount = rootView.findViewById(id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.viewDismiss;
      LinearLayout viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a root of another type passed
      // to bind throws ClassCastException at this point, after every child was found.
      return new DialogFirstCallupBinding((RelativeLayout) rootView, guideBottom, guideLeft,
          guideRight, guideTop, ivExit, ivPopImage, ivRedImg, layoutContent,
          layoutRedPacketContent, llParent, tvCountDown, tvPackageCount, viewDismiss);
    }
    // Uses the id held at the moment of the break; for example, a missing tvPackageCount produces
    // a message ending in ":id/tvPackageCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
