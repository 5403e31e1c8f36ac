/*
 * Wraps the layout_super_in_web_view layout, rooted in a FrameLayout, in a holder with three
 * Buttons, a LinearLayout and a superInView field that is the root itself rather than a looked-up
 * child. The inflate overloads inflate the layout and delegate to bind. bind resolves the four
 * real ids in order and throws naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSuperInWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Button oneKeyBtn;

  @NonNull
  public final Button shareMakeMoneyBtn;

  @NonNull
  public final FrameLayout superInView;

  @NonNull
  public final LinearLayout voucherView;

  private LayoutSuperInWebViewBinding(@NonNull FrameLayout rootView, @NonNull Button buyBtn,
      @NonNull Button oneKeyBtn, @NonNull Button shareMakeMoneyBtn,
      @NonNull FrameLayout superInView, @NonNull LinearLayout voucherView) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.oneKeyBtn = oneKeyBtn;
    this.shareMakeMoneyBtn = shareMakeMoneyBtn;
    this.superInView = superInView;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperInWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperInWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches the view on request.
    // That call throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_super_in_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuperInWebViewBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buy_btn;
      Button buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.one_key_btn;
      Button oneKeyBtn = rootView.findViewById(id);
      if (oneKeyBtn == null) {
        break missingId;
      }

      id = R.id.share_make_money_btn;
      Button shareMakeMoneyBtn = rootView.findViewById(id);
      if (shareMakeMoneyBtn == null) {
        break missingId;
      }

      // superInView is the root cast to FrameLayout, not a lookup, so it and getRoot() are the
      // same object. This cast runs after three successful lookups and before voucher_view, so a
      // wrong root type fails with ClassCastException only once the buttons have been found.
      FrameLayout superInView = (FrameLayout) rootView;

      id = R.id.voucher_view;
      LinearLayout voucherView = rootView.findViewById(id);
      if (voucherView == null) {
        break missingId;
      }

      return new LayoutSuperInWebViewBinding((FrameLayout) rootView, buyBtn, oneKeyBtn,
          shareMakeMoneyBtn, superInView, voucherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
