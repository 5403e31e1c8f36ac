/*
 * Gives typed access to the nine child views of the item_find_search_self layout under a
 * ConstraintLayout root. These are a barrier, two images and six text views. The inflate methods
 * build the tree and delegate to bind. bind finds each child by id in the order of the fields and
 * stops at the first that is absent. The binding is built only when every lookup succeeds; it then
 * just holds the references and returns the root from getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFindSearchSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper. It extends View, so it is found by id like the other
   * fields even though it shows no content of its own.
   */
  @NonNull
  public final Barrier barrierGrowth;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvNormalGrowth;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipGrowth;

  private ItemFindSearchSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGrowth, @NonNull ImageView ivAdd, @NonNull ImageView ivPic,
      @NonNull TextView tvMakeMoney, @NonNull TextView tvNormalGrowth,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSaleCount, @NonNull TextView tvTitle,
      @NonNull TextView tvVipGrowth) {
    this.rootView = rootView;
    this.barrierGrowth = barrierGrowth;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.tvMakeMoney = tvMakeMoney;
    this.tvNormalGrowth = tvNormalGrowth;
    this.tvProductPrice = tvProductPrice;
    this.tvSaleCount = tvSaleCount;
    this.tvTitle = tvTitle;
    this.tvVipGrowth = tvVipGrowth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSearchSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSearchSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. When attachToParent is true, the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_find_search_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSearchSelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.barrierGrowth;
      // findViewById searches the root and then its children depth-first, and returns the first
      // view whose id matches. The typed assignment throws a ClassCastException if that view is
      // not a Barrier.
      Barrier barrierGrowth = rootView.findViewById(id);
      if (barrierGrowth == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = rootView.findViewById(id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tvNormalGrowth;
      TextView tvNormalGrowth = rootView.findViewById(id);
      if (tvNormalGrowth == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // The title id comes from the com.vellevan.res R class. The layout must use that id, or bind
      // fails here.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipGrowth;
      TextView tvVipGrowth = rootView.findViewById(id);
      if (tvVipGrowth == null) {
        break missingId;
      }

      // All nine lookups have passed by now. The only remaining failure is a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemFindSearchSelfBinding((ConstraintLayout) rootView, barrierGrowth, ivAdd, ivPic,
          tvMakeMoney, tvNormalGrowth, tvProductPrice, tvSaleCount, tvTitle, tvVipGrowth);
    }
    // Reached only by a break, with id left at the lookup that failed. For example, if tvSaleCount
    // is missing, the message names the tvSaleCount resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
