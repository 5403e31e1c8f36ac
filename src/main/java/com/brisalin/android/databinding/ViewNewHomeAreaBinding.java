/*
 * Wraps the view_new_home_area layout in a holder with typed references to its ConstraintLayout
 * root and seven children found by id. It also holds bgNewUserAearView, which is the root itself.
 * The inflate overloads build the tree and call bind, which checks each id in order and reports
 * the first one that is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.CountDownView;

public final class ViewNewHomeAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, so findViewById returns it like any child, and it
   * needs the same presence check.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout bgNewUserAearView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivJustReceive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNewActiveName;

  private ViewNewHomeAreaBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bgNewUserAearView, @NonNull CountDownView countDownView,
      @NonNull ImageView ivBg, @NonNull ImageView ivContent, @NonNull ImageView ivJustReceive,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNewActiveName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgNewUserAearView = bgNewUserAearView;
    this.countDownView = countDownView;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivJustReceive = ivJustReceive;
    this.recyclerView = recyclerView;
    this.tvNewActiveName = tvNewActiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewHomeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewHomeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the one attachment; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_new_home_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewHomeAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field. The cast runs after the barrier check, so a
      // root with a barrier that is not a ConstraintLayout throws ClassCastException here. A root
      // lacking the barrier is reported as missing first.
      ConstraintLayout bgNewUserAearView = (ConstraintLayout) rootView;

      id = R.id.countDownView;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      // The ids mix iv_bg with camel-case names such as ivContent; each constant must match the
      // layout's id exactly, or its lookup breaks out.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivJustReceive;
      ImageView ivJustReceive = rootView.findViewById(id);
      if (ivJustReceive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNewActiveName;
      TextView tvNewActiveName = rootView.findViewById(id);
      if (tvNewActiveName == null) {
        break missingId;
      }

      // The root object is passed twice: once as rootView and once, through bgNewUserAearView, as
      // a child field.
      return new ViewNewHomeAreaBinding((ConstraintLayout) rootView, barrier, bgNewUserAearView,
          countDownView, ivBg, ivContent, ivJustReceive, recyclerView, tvNewActiveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
