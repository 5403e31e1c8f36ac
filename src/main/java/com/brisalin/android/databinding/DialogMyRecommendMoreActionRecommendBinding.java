/*
 * Gives typed access to a dialog's three action rows, their icons, titles and subtitles, and a
 * cancel label. The single-argument inflate delegates to the full one, which inflates the layout
 * and passes its root to bind. bind looks up all thirteen children by id, in field order, and
 * returns a binding only when every lookup succeeds. The first missing id stops the walk and is
 * reported by resource name. All fields are final and set once in the private constructor, so a
 * binding always refers to the one tree it was made from.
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

public final class DialogMyRecommendMoreActionRecommendBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteRecommendGoods;

  @NonNull
  public final ConstraintLayout clEditRecommendWord;

  @NonNull
  public final ConstraintLayout clToTop;

  @NonNull
  public final ImageView ivItemDeleteRecommendGoods;

  @NonNull
  public final ImageView ivItemEditRecommendWord;

  @NonNull
  public final ImageView ivItemToTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvItemDeleteRecommendGoodsSubTitle;

  @NonNull
  public final TextView tvItemDeleteRecommendGoodsTitle;

  @NonNull
  public final TextView tvItemEditRecommendWordSubTitle;

  @NonNull
  public final TextView tvItemEditRecommendWordTitle;

  @NonNull
  public final TextView tvItemToTopSubTitle;

  @NonNull
  public final TextView tvItemToTopTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private DialogMyRecommendMoreActionRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeleteRecommendGoods,
      @NonNull ConstraintLayout clEditRecommendWord, @NonNull ConstraintLayout clToTop,
      @NonNull ImageView ivItemDeleteRecommendGoods, @NonNull ImageView ivItemEditRecommendWord,
      @NonNull ImageView ivItemToTop, @NonNull TextView tvCancel,
      @NonNull TextView tvItemDeleteRecommendGoodsSubTitle,
      @NonNull TextView tvItemDeleteRecommendGoodsTitle,
      @NonNull TextView tvItemEditRecommendWordSubTitle,
      @NonNull TextView tvItemEditRecommendWordTitle, @NonNull TextView tvItemToTopSubTitle,
      @NonNull TextView tvItemToTopTitle) {
    this.rootView = rootView;
    this.clDeleteRecommendGoods = clDeleteRecommendGoods;
    this.clEditRecommendWord = clEditRecommendWord;
    this.clToTop = clToTop;
    this.ivItemDeleteRecommendGoods = ivItemDeleteRecommendGoods;
    this.ivItemEditRecommendWord = ivItemEditRecommendWord;
    this.ivItemToTop = ivItemToTop;
    this.tvCancel = tvCancel;
    this.tvItemDeleteRecommendGoodsSubTitle = tvItemDeleteRecommendGoodsSubTitle;
    this.tvItemDeleteRecommendGoodsTitle = tvItemDeleteRecommendGoodsTitle;
    this.tvItemEditRecommendWordSubTitle = tvItemEditRecommendWordSubTitle;
    this.tvItemEditRecommendWordTitle = tvItemEditRecommendWordTitle;
    this.tvItemToTopSubTitle = tvItemToTopSubTitle;
    this.tvItemToTopTitle = tvItemToTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyRecommendMoreActionRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false: the root comes back unattached, and the caller adds
    // it or sets it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyRecommendMoreActionRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_my_recommend_more_action_recommend, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing id, the inflated
      // tree stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyRecommendMoreActionRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With both
      // clToTop and tvCancel gone, the message names clToTop, because it is tried first.
      id = R.id.clDeleteRecommendGoods;
      ConstraintLayout clDeleteRecommendGoods = rootView.findViewById(id);
      if (clDeleteRecommendGoods == null) {
        break missingId;
      }

      id = R.id.clEditRecommendWord;
      ConstraintLayout clEditRecommendWord = rootView.findViewById(id);
      if (clEditRecommendWord == null) {
        break missingId;
      }

      id = R.id.clToTop;
      ConstraintLayout clToTop = rootView.findViewById(id);
      if (clToTop == null) {
        break missingId;
      }

      id = R.id.ivItemDeleteRecommendGoods;
      ImageView ivItemDeleteRecommendGoods = rootView.findViewById(id);
      if (ivItemDeleteRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ivItemEditRecommendWord;
      ImageView ivItemEditRecommendWord = rootView.findViewById(id);
      if (ivItemEditRecommendWord == null) {
        break missingId;
      }

      id = R.id.ivItemToTop;
      ImageView ivItemToTop = rootView.findViewById(id);
      if (ivItemToTop == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so tvCancel is found at any depth. If
      // the id appears more than once, only one of those views is bound.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvItemDeleteRecommendGoodsSubTitle;
      TextView tvItemDeleteRecommendGoodsSubTitle = rootView.findViewById(id);
      if (tvItemDeleteRecommendGoodsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvItemDeleteRecommendGoodsTitle;
      TextView tvItemDeleteRecommendGoodsTitle = rootView.findViewById(id);
      if (tvItemDeleteRecommendGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvItemEditRecommendWordSubTitle;
      TextView tvItemEditRecommendWordSubTitle = rootView.findViewById(id);
      if (tvItemEditRecommendWordSubTitle == null) {
        break missingId;
      }

      id = R.id.tvItemEditRecommendWordTitle;
      TextView tvItemEditRecommendWordTitle = rootView.findViewById(id);
      if (tvItemEditRecommendWordTitle == null) {
        break missingId;
      }

      id = R.id.tvItemToTopSubTitle;
      TextView tvItemToTopSubTitle = rootView.findViewById(id);
      if (tvItemToTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tvItemToTopTitle;
      TextView tvItemToTopTitle = rootView.findViewById(id);
      if (tvItemToTopTitle == null) {
        break missingId;
      }

      // Every reference passed here was checked for null above, so the @NonNull fields hold in
      // practice, not just by annotation.
      return new DialogMyRecommendMoreActionRecommendBinding((LinearLayout) rootView,
          clDeleteRecommendGoods, clEditRecommendWord, clToTop, ivItemDeleteRecommendGoods,
          ivItemEditRecommendWord, ivItemToTop, tvCancel, tvItemDeleteRecommendGoodsSubTitle,
          tvItemDeleteRecommendGoodsTitle, tvItemEditRecommendWordSubTitle,
          tvItemEditRecommendWordTitle, tvItemToTopSubTitle, tvItemToTopTitle);
    }
    // getResourceName returns the package:type/entry form of the id, so the message shows a
    // readable resource reference rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
