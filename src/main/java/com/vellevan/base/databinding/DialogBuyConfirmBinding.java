/*
 * View binding for the dialog_buy_confirm layout. inflate builds the view tree, and bind looks up
 * each required child by id and returns an object holding typed references. getRoot returns the
 * ConstraintLayout root.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class DialogBuyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxShowStatus;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutShowStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvTips;

  private DialogBuyConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxShowStatus,
                                  @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutShowStatus,
                                  @NonNull TextView tvCancel, @NonNull TextView tvConfirmed,
                                  @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.checkboxShowStatus = checkboxShowStatus;
    this.layoutContent = layoutContent;
    this.layoutShowStatus = layoutShowStatus;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so the root is
    // added only when asked.
    View root = inflater.inflate(R.layout.dialog_buy_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. The first null result jumps past the block
    // with that id still set, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.checkboxShowStatus;
      CheckBox checkboxShowStatus = rootView.findViewById(id);
      if (checkboxShowStatus == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutShowStatus;
      LinearLayout layoutShowStatus = rootView.findViewById(id);
      if (layoutShowStatus == null) {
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

      // rootView is cast to ConstraintLayout, so binding a layout whose root is another type
      // throws ClassCastException.
      return new DialogBuyConfirmBinding((ConstraintLayout) rootView, checkboxShowStatus,
          layoutContent, layoutShowStatus, tvCancel, tvConfirmed, tvTips);
    }
    // Example: if tvCancel and tvTips are both absent, id is R.id.tvCancel here and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
