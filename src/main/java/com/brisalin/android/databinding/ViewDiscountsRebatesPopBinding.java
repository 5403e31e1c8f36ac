/*
 * Holds typed references to the views of the view_discounts_rebates_pop layout: a RelativeLayout
 * root holding the RecyclerView rv_list and the plain view viewBottom. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or call bind on a tree that
 * is already inflated. bind looks up each child by ID and throws, naming the missing ID, rather
 * than returning a binding with null fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewDiscountsRebatesPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewBottom;

  private ViewDiscountsRebatesPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountsRebatesPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscountsRebatesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is a separate addView step below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_discounts_rebates_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountsRebatesPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break out of this labeled block leaves it holding
    // the ID that was not found. Lookups run in field order, so if both views are absent, rv_list
    // is the one reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(R.id.viewBottom);
      if (viewBottom == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewDiscountsRebatesPopBinding((RelativeLayout) rootView, rvList, viewBottom);
    }
    // getResourceName turns the numeric ID into a package:id/entry name, so a missing list gives a
    // message ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
