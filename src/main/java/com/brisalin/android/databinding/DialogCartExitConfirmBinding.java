/*
 * Holds typed references to the exit-confirm dialog's four text views. inflate builds the layout
 * and hands its root to bind. bind finds each view by id in a fixed order and returns a holder, or
 * throws naming the first view that is absent. getRoot returns the root given to bind, cast to
 * RelativeLayout.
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

public final class DialogCartExitConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmExit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCartExitConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmExit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirmExit = tvConfirmExit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root. Any
    // attaching happens explicitly afterwards, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_cart_exit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartExitConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. If a layout has tvCancel but lacks tvConfirmExit, the break
    // leaves with id set to tvConfirmExit's id, so the message names that view and tvContent is
    // not searched.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmExit;
      TextView tvConfirmExit = rootView.findViewById(id);
      if (tvConfirmExit == null) {
        break missingId;
      }

      // tvContent resolves from com.vellevan.life's R class and tvTitle from com.vellevan.res's, so both
      // layouts must keep those shared ids.
      id = com.vellevan.life.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type therefore
      // fails with ClassCastException and not with the missing-view message.
      return new DialogCartExitConfirmBinding((RelativeLayout) rootView, tvCancel, tvConfirmExit,
          tvContent, tvTitle);
    }
    // getResourceName turns the failed id back into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
