/*
 * Holds typed references to the views of the dialog_dandancai layout, whose root is a
 * LinearLayout. Both inflate methods always inflate the layout detached, attach it when asked, and
 * then hand the root to bind. bind finds nineteen child views by ID in a fixed order and calls the
 * private constructor only if all of them exist. So every public field is non-null once an
 * instance exists, and a layout missing any of these IDs cannot be bound at all.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.UpScrollConstraintLayout;

public final class DialogDandancaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Flow extends View through the ConstraintLayout helper classes, so findViewById returns it like
   * any other child even though it arranges other widgets rather than drawing content of its own.
   */
  @NonNull
  public final Flow ballFlow;

  @NonNull
  public final UpScrollConstraintLayout clContent;

  @NonNull
  public final ImageView ivMoneyView;

  /**
   * tvBall1 to tvBall7 are seven separate fields rather than an array, so code that handles all of
   * them has to name each one.
   */
  @NonNull
  public final TextView tvBall1;

  @NonNull
  public final TextView tvBall2;

  @NonNull
  public final TextView tvBall3;

  @NonNull
  public final TextView tvBall4;

  @NonNull
  public final TextView tvBall5;

  @NonNull
  public final TextView tvBall6;

  @NonNull
  public final TextView tvBall7;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLotteryDrawCount;

  @NonNull
  public final TextView tvLotteryMoney;

  @NonNull
  public final TextView tvMoneyPool;

  @NonNull
  public final TextView tvMoneyPoolText;

  @NonNull
  public final TextView tvOwnerNumber1;

  @NonNull
  public final TextView tvOwnerNumber2;

  @NonNull
  public final TextView tvOwnerNumber3;

  /**
   * Typed as plain View, so no cast can fail for it in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds instances, after every view is confirmed non-null. Most
   * parameters are TextViews in a long run, so their order must match the call in bind; a swap
   * compiles but misroutes views.
   */
  private DialogDandancaiBinding(@NonNull LinearLayout rootView, @NonNull Flow ballFlow,
      @NonNull UpScrollConstraintLayout clContent, @NonNull ImageView ivMoneyView,
      @NonNull TextView tvBall1, @NonNull TextView tvBall2, @NonNull TextView tvBall3,
      @NonNull TextView tvBall4, @NonNull TextView tvBall5, @NonNull TextView tvBall6,
      @NonNull TextView tvBall7, @NonNull TextView tvBtn, @NonNull TextView tvLotteryDrawCount,
      @NonNull TextView tvLotteryMoney, @NonNull TextView tvMoneyPool,
      @NonNull TextView tvMoneyPoolText, @NonNull TextView tvOwnerNumber1,
      @NonNull TextView tvOwnerNumber2, @NonNull TextView tvOwnerNumber3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ballFlow = ballFlow;
    this.clContent = clContent;
    this.ivMoneyView = ivMoneyView;
    this.tvBall1 = tvBall1;
    this.tvBall2 = tvBall2;
    this.tvBall3 = tvBall3;
    this.tvBall4 = tvBall4;
    this.tvBall5 = tvBall5;
    this.tvBall6 = tvBall6;
    this.tvBall7 = tvBall7;
    this.tvBtn = tvBtn;
    this.tvLotteryDrawCount = tvLotteryDrawCount;
    this.tvLotteryMoney = tvLotteryMoney;
    this.tvMoneyPool = tvMoneyPool;
    this.tvMoneyPoolText = tvMoneyPoolText;
    this.tvOwnerNumber1 = tvOwnerNumber1;
    this.tvOwnerNumber2 = tvOwnerNumber2;
    this.tvOwnerNumber3 = tvOwnerNumber3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view to display.
    return rootView;
  }

  @NonNull
  public static DialogDandancaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root; parent only
   * supplies layout params. Attaching happens below.
   */
  @NonNull
  public static DialogDandancaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dandancai, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDandancaiBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the exception below can name the one that failed.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.ballFlow;
      Flow ballFlow = rootView.findViewById(id);
      if (ballFlow == null) {
        break missingId;
      }

      id = R.id.clContent;
      // The assignment to a custom type inserts a cast; if the layout uses another class for this
      // ID, bind throws ClassCastException instead.
      UpScrollConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivMoneyView;
      ImageView ivMoneyView = rootView.findViewById(id);
      if (ivMoneyView == null) {
        break missingId;
      }

      id = R.id.tvBall1;
      TextView tvBall1 = rootView.findViewById(id);
      if (tvBall1 == null) {
        break missingId;
      }

      id = R.id.tvBall2;
      TextView tvBall2 = rootView.findViewById(id);
      if (tvBall2 == null) {
        break missingId;
      }

      id = R.id.tvBall3;
      TextView tvBall3 = rootView.findViewById(id);
      if (tvBall3 == null) {
        break missingId;
      }

      id = R.id.tvBall4;
      TextView tvBall4 = rootView.findViewById(id);
      if (tvBall4 == null) {
        break missingId;
      }

      id = R.id.tvBall5;
      TextView tvBall5 = rootView.findViewById(id);
      if (tvBall5 == null) {
        break missingId;
      }

      id = R.id.tvBall6;
      TextView tvBall6 = rootView.findViewById(id);
      if (tvBall6 == null) {
        break missingId;
      }

      id = R.id.tvBall7;
      TextView tvBall7 = rootView.findViewById(id);
      if (tvBall7 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvLotteryDrawCount;
      TextView tvLotteryDrawCount = rootView.findViewById(id);
      if (tvLotteryDrawCount == null) {
        break missingId;
      }

      id = R.id.tvLotteryMoney;
      TextView tvLotteryMoney = rootView.findViewById(id);
      if (tvLotteryMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyPool;
      TextView tvMoneyPool = rootView.findViewById(id);
      if (tvMoneyPool == null) {
        break missingId;
      }

      id = R.id.tvMoneyPoolText;
      TextView tvMoneyPoolText = rootView.findViewById(id);
      if (tvMoneyPoolText == null) {
        break missingId;
      }

      id = R.id.tvOwnerNumber1;
      TextView tvOwnerNumber1 = rootView.findViewById(id);
      if (tvOwnerNumber1 == null) {
        break missingId;
      }

      id = R.id.tvOwnerNumber2;
      TextView tvOwnerNumber2 = rootView.findViewById(id);
      if (tvOwnerNumber2 == null) {
        break missingId;
      }

      id = R.id.tvOwnerNumber3;
      TextView tvOwnerNumber3 = rootView.findViewById(id);
      if (tvOwnerNumber3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException only after every child was found.
      return new DialogDandancaiBinding((LinearLayout) rootView, ballFlow, clContent, ivMoneyView,
          tvBall1, tvBall2, tvBall3, tvBall4, tvBall5, tvBall6, tvBall7, tvBtn, tvLotteryDrawCount,
          tvLotteryMoney, tvMoneyPool, tvMoneyPoolText, tvOwnerNumber1, tvOwnerNumber2,
          tvOwnerNumber3, viewLine);
    }
    // Gives the full resource name of the first missing ID, so only one missing view is reported
    // per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
