/*
 * Binds the mine_rec_food_select_server layout, exposing four ItemView rows and three plain View
 * spacers under a ConstraintLayout root. The inflate overloads create the tree and call bind,
 * which finds all seven children in a fixed order, builds the immutable binding through the
 * private constructor when every one exists, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.view.ItemView;

public final class LayoutMineRecFoodSelectServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemView jdPriceViewFood;

  @NonNull
  public final ItemView serverViewFood;

  /**
   * The three spacer fields are typed as plain View, so callers get no ItemView methods on them.
   */
  @NonNull
  public final View serverViewFoodSpace;

  @NonNull
  public final ItemView taobaoPriceViewFood;

  @NonNull
  public final View taobaoPriceViewFoodSpace;

  @NonNull
  public final ItemView webSourceViewFood;

  @NonNull
  public final View webSourceViewFoodSpace;

  private LayoutMineRecFoodSelectServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemView jdPriceViewFood, @NonNull ItemView serverViewFood,
      @NonNull View serverViewFoodSpace, @NonNull ItemView taobaoPriceViewFood,
      @NonNull View taobaoPriceViewFoodSpace, @NonNull ItemView webSourceViewFood,
      @NonNull View webSourceViewFoodSpace) {
    this.rootView = rootView;
    this.jdPriceViewFood = jdPriceViewFood;
    this.serverViewFood = serverViewFood;
    this.serverViewFoodSpace = serverViewFoodSpace;
    this.taobaoPriceViewFood = taobaoPriceViewFood;
    this.taobaoPriceViewFoodSpace = taobaoPriceViewFoodSpace;
    this.webSourceViewFood = webSourceViewFood;
    this.webSourceViewFoodSpace = webSourceViewFoodSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineRecFoodSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineRecFoodSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater derive layout params from the
    // parent; attaching is done only by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_rec_food_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineRecFoodSelectServerBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in constructor order, and the first null leaves the block with id
    // still set to it; if taobao_price_viewFood_space is absent, the fifth check breaks out and
    // the last two lookups never run.
    missingId: {
      id = R.id.jd_price_viewFood;
      ItemView jdPriceViewFood = rootView.findViewById(id);
      if (jdPriceViewFood == null) {
        break missingId;
      }

      id = R.id.server_viewFood;
      ItemView serverViewFood = rootView.findViewById(id);
      if (serverViewFood == null) {
        break missingId;
      }

      id = R.id.server_viewFood_space;
      View serverViewFoodSpace = rootView.findViewById(id);
      if (serverViewFoodSpace == null) {
        break missingId;
      }

      id = R.id.taobao_price_viewFood;
      ItemView taobaoPriceViewFood = rootView.findViewById(id);
      if (taobaoPriceViewFood == null) {
        break missingId;
      }

      id = R.id.taobao_price_viewFood_space;
      View taobaoPriceViewFoodSpace = rootView.findViewById(id);
      if (taobaoPriceViewFoodSpace == null) {
        break missingId;
      }

      id = R.id.web_source_viewFood;
      ItemView webSourceViewFood = rootView.findViewById(id);
      if (webSourceViewFood == null) {
        break missingId;
      }

      id = R.id.web_source_viewFood_space;
      View webSourceViewFoodSpace = rootView.findViewById(id);
      if (webSourceViewFoodSpace == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, since five neighbouring
      // parameters share the View and ItemView types and a swap would still compile.
      return new LayoutMineRecFoodSelectServerBinding((ConstraintLayout) rootView, jdPriceViewFood,
          serverViewFood, serverViewFoodSpace, taobaoPriceViewFood, taobaoPriceViewFoodSpace,
          webSourceViewFood, webSourceViewFoodSpace);
    }
    // getResourceName turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
