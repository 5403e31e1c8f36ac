/*
 * Gives typed access to the views of the change-shop dialog layout, so callers don't look them up
 * themselves. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each of the four required children by id and casts the root to LinearLayout before building the
 * instance. If any child is missing, the call ends with an exception naming that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogMyRecommendChangeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddDZDPShop;

  @NonNull
  public final RelativeLayout rlAddRecommendGoods;

  @NonNull
  public final TextView tvAddDZDPShop;

  @NonNull
  public final TextView tvCancel;

  private DialogMyRecommendChangeShopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddDZDPShop, @NonNull RelativeLayout rlAddRecommendGoods,
      @NonNull TextView tvAddDZDPShop, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlAddDZDPShop = rlAddDZDPShop;
    this.rlAddRecommendGoods = rlAddRecommendGoods;
    this.tvAddDZDPShop = tvAddDZDPShop;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogMyRecommendChangeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyRecommendChangeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_recommend_change_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyRecommendChangeShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rlAddDZDPShop;
      RelativeLayout rlAddDZDPShop = rootView.findViewById(id);
      if (rlAddDZDPShop == null) {
        break missingId;
      }

      id = R.id.rlAddRecommendGoods;
      RelativeLayout rlAddRecommendGoods = rootView.findViewById(id);
      if (rlAddRecommendGoods == null) {
        break missingId;
      }

      id = R.id.tvAddDZDPShop;
      TextView tvAddDZDPShop = rootView.findViewById(id);
      if (tvAddDZDPShop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass. A root of another type therefore fails
      // with ClassCastException rather than the missing-id message.
      return new DialogMyRecommendChangeShopBinding((LinearLayout) rootView, rlAddDZDPShop,
          rlAddRecommendGoods, tvAddDZDPShop, tvCancel);
    }
    // id still holds the id tried last. If rlAddRecommendGoods is absent, the message names that
    // id, and the lookups for tvAddDZDPShop and tvCancel never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
