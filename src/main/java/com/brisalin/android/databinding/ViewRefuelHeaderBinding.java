/*
 * Binds the view_refuel_header layout, a LinearLayout root with three required children: a
 * RefuelBannerView and two LinearLayouts. inflate builds the tree and hands the root to bind,
 * which checks the children in order and either returns a binding with all three set or throws
 * naming the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.webview.view.RefuelBannerView;

public final class ViewRefuelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own banner view class, so the element with ID bvRefuel must be that class
   * or a subclass, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RefuelBannerView bvRefuel;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRechargeCard;

  private ViewRefuelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RefuelBannerView bvRefuel, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llRechargeCard) {
    this.rootView = rootView;
    this.bvRefuel = bvRefuel;
    this.llRecharge = llRecharge;
    this.llRechargeCard = llRechargeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefuelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefuelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.view_refuel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefuelHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bvRefuel is checked first, then llRecharge, then llRechargeCard; if several are absent, the
    // error names the earliest in that order.
    missingId: {
      id = R.id.bvRefuel;
      RefuelBannerView bvRefuel = rootView.findViewById(id);
      if (bvRefuel == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llRechargeCard;
      LinearLayout llRechargeCard = rootView.findViewById(id);
      if (llRechargeCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; another root type
      // throws ClassCastException here.
      return new ViewRefuelHeaderBinding((LinearLayout) rootView, bvRefuel, llRecharge,
          llRechargeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
