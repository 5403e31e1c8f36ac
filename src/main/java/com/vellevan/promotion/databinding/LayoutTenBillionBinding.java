/*
 * Binds the layout_ten_billion layout, whose root must be a ConstraintLayout, to typed references
 * for its root and four child views. inflate inflates the layout detached, attaches it to parent
 * on request, and calls bind. bind uses the root as ctEcommreceActivityBg, then finds
 * imTenBillionBg, recTenBillion, tvLookMore and viewTenBillionBg by id in that order. It throws a
 * NullPointerException with the resource name of the first view not found.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.promotion.R;

public final class LayoutTenBillionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, so the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ctEcommreceActivityBg;

  @NonNull
  public final AppCompatImageView imTenBillionBg;

  @NonNull
  public final PubRecyclerview recTenBillion;

  @NonNull
  public final AppCompatTextView tvLookMore;

  /**
   * It is typed as plain View, so whatever view the layout puts under this id is accepted.
   */
  @NonNull
  public final View viewTenBillionBg;

  private LayoutTenBillionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctEcommreceActivityBg, @NonNull AppCompatImageView imTenBillionBg,
      @NonNull PubRecyclerview recTenBillion, @NonNull AppCompatTextView tvLookMore,
      @NonNull View viewTenBillionBg) {
    this.rootView = rootView;
    this.ctEcommreceActivityBg = ctEcommreceActivityBg;
    this.imTenBillionBg = imTenBillionBg;
    this.recTenBillion = recTenBillion;
    this.tvLookMore = tvLookMore;
    this.viewTenBillionBg = viewTenBillionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTenBillionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_ attributes yield no layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTenBillionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that bind receives the layout's root. A true
    // flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_ten_billion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTenBillionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      ConstraintLayout ctEcommreceActivityBg = (ConstraintLayout) rootView;

      id = R.ViewIds.imTenBillionBg;
      AppCompatImageView imTenBillionBg = rootView.findViewById(id);
      if (imTenBillionBg == null) {
        break missingId;
      }

      id = R.ViewIds.recTenBillion;
      PubRecyclerview recTenBillion = rootView.findViewById(id);
      if (recTenBillion == null) {
        break missingId;
      }

      // This id name is also looked up in LayoutPromotionSpkieBinding. The search here runs only
      // within this rootView's tree, so it finds this layout's view.
      id = R.ViewIds.tvLookMore;
      AppCompatTextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.ViewIds.viewTenBillionBg;
      View viewTenBillionBg = rootView.findViewById(id);
      if (viewTenBillionBg == null) {
        break missingId;
      }

      return new LayoutTenBillionBinding((ConstraintLayout) rootView, ctEcommreceActivityBg,
          imTenBillionBg, recTenBillion, tvLookMore, viewTenBillionBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
