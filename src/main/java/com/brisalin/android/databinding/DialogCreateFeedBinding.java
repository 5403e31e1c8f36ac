/*
 * Gives typed references to the views of the dialog_create_feed layout, which has a
 * ConstraintLayout at its top: a barrier, a close icon, three row containers and a tip label. The
 * two inflate overloads build the tree, and bind checks that it is complete. Callers use getRoot
 * for the dialog's content and the public fields for listeners and text.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 创建feed弹框
 */
public final class DialogCreateFeedBinding implements ViewBinding {
  /**
   * The ConstraintLayout that the other fields live under; it is returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that takes no input itself, but it is still a required child, so
   * bind fails if the layout has no barrier id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMyGoods;

  @NonNull
  public final LinearLayout llOneself;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only through bind, after all six lookups have found something.
   */
  private DialogCreateFeedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLive, @NonNull LinearLayout llMyGoods,
      @NonNull LinearLayout llOneself, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivClose = ivClose;
    this.llLive = llLive;
    this.llMyGoods = llMyGoods;
    this.llOneself = llOneself;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params are taken from a parent and
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of adding here, while parent still
    // supplies layout params; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // holding that lookup's id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llMyGoods;
      LinearLayout llMyGoods = rootView.findViewById(id);
      if (llMyGoods == null) {
        break missingId;
      }

      id = R.id.llOneself;
      LinearLayout llOneself = rootView.findViewById(id);
      if (llOneself == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Cast after all lookups; a tree whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogCreateFeedBinding((ConstraintLayout) rootView, barrier, ivClose, llLive,
          llMyGoods, llOneself, tvTip);
    }
    // Resolves the id to its resource name so the NullPointerException says which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
