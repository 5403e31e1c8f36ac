/*
 * Binds the compare-price dialog layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up each required child by id, then either
 * builds the holder or throws, naming the first id it could not find. The fields are final, so a
 * holder stays tied to the one tree it was built from. rootDim is not looked up; it is the root
 * itself, so rootDim and getRoot() return the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogCartComparePriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final ConstraintLayout rootDim;

  @NonNull
  public final RecyclerView rvComparePrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCartComparePriceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutPanel,
      @NonNull ConstraintLayout rootDim, @NonNull RecyclerView rvComparePrice,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutPanel = layoutPanel;
    this.rootDim = rootDim;
    this.rvComparePrice = rvComparePrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartComparePriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartComparePriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below, so the view handed
    // to bind is always the layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_cart_compare_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartComparePriceListBinding bind(@NonNull View rootView) {
    // id holds the id being searched when a lookup fails, and the break carries it to the error
    // path. For example, if ivClose is found but layoutPanel is not, the exception names
    // layoutPanel and rvComparePrice is never searched.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutPanel;
      LinearLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before the later views are checked.
      ConstraintLayout rootDim = (ConstraintLayout) rootView;

      id = R.id.rvComparePrice;
      RecyclerView rvComparePrice = rootView.findViewById(id);
      if (rvComparePrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tvTitle's id comes from the com.vellevan.res R class, not this module's, so renaming it there
      // breaks this lookup.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCartComparePriceListBinding((ConstraintLayout) rootView, ivClose,
          layoutPanel, rootDim, rvComparePrice, tvSubtitle, tvTitle);
    }
    // Reached only through a break. The missing view's resource name goes into the exception
    // instead of a partly filled holder being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
