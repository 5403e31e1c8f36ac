/*
 * Binds the dialog_tkl_pdd_sq layout, whose root is a ConstraintLayout, to eight typed children.
 * Those children are text views, images, a LinearLayout and a nested ConstraintLayout. inflate
 * creates the tree from that layout and calls bind; bind can also be used on a tree inflated
 * elsewhere. Two of the ids come from other modules' R classes, while the rest come from this
 * module. bind looks them up in a fixed order and stops at the first missing one. That failure
 * produces a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogTklPddSqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both the field and its id start with a capital letter; the lookup uses R.id.TvToBuy exactly as
   * written.
   */
  @NonNull
  public final TextView TvToBuy;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final LinearLayout layoutChainTransferSucceeded;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvTipsInf;

  @NonNull
  public final TextView tvTitle;

  /**
   * This nested ConstraintLayout is a separate child found by id, distinct from the root
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  private DialogTklPddSqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvToBuy,
      @NonNull ImageView ivExit, @NonNull ImageView ivHeaderPic,
      @NonNull LinearLayout layoutChainTransferSucceeded, @NonNull TextView tvCopyLink,
      @NonNull TextView tvTipsInf, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewGoodsDetails) {
    this.rootView = rootView;
    this.TvToBuy = TvToBuy;
    this.ivExit = ivExit;
    this.ivHeaderPic = ivHeaderPic;
    this.layoutChainTransferSucceeded = layoutChainTransferSucceeded;
    this.tvCopyLink = tvCopyLink;
    this.tvTipsInf = tvTipsInf;
    this.tvTitle = tvTitle;
    this.viewGoodsDetails = viewGoodsDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTklPddSqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTklPddSqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; attaching is done with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tkl_pdd_sq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTklPddSqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.TvToBuy;
      TextView TvToBuy = rootView.findViewById(id);
      if (TvToBuy == null) {
        break missingId;
      }

      // ivExit takes its id from com.vellevan.life.R and tvTitle from com.vellevan.res.R; the layout must
      // use those exact ids or binding fails.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // Lookups go back to this module's R for the remaining ids, except tvTitle below.
      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.layoutChainTransferSucceeded;
      LinearLayout layoutChainTransferSucceeded = rootView.findViewById(id);
      if (layoutChainTransferSucceeded == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvTipsInf;
      TextView tvTipsInf = rootView.findViewById(id);
      if (tvTipsInf == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before any problem with the root's type.
      return new DialogTklPddSqBinding((ConstraintLayout) rootView, TvToBuy, ivExit, ivHeaderPic,
          layoutChainTransferSucceeded, tvCopyLink, tvTipsInf, tvTitle, viewGoodsDetails);
    }
    // id may hold an id from another module's R class. getResourceName still resolves it, so the
    // message shows that module's package for a missing ivExit or tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
