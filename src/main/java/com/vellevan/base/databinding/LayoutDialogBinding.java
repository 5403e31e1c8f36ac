/*
 * Binds layout_dialog, keeping the root LinearLayout together with the load_dialog_Tv TextView and
 * the load_pb ProgressBar found under it. Creation always passes through bind, which looks up both
 * ids in order and throws a NullPointerException naming the first absent one.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadDialogTv;

  @NonNull
  public final ProgressBar loadPb;

  private LayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView loadDialogTv,
      @NonNull ProgressBar loadPb) {
    this.rootView = rootView;
    this.loadDialogTv = loadDialogTv;
    this.loadPb = loadPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The addView below is the sole attach step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // The TextView is looked up before the ProgressBar, so if both are absent the message names
      // load_dialog_Tv.
      id = R.id.load_dialog_Tv;
      TextView loadDialogTv = rootView.findViewById(id);
      if (loadDialogTv == null) {
        break missingId;
      }

      id = R.id.load_pb;
      ProgressBar loadPb = rootView.findViewById(id);
      if (loadPb == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutDialogBinding((LinearLayout) rootView, loadDialogTv, loadPb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
