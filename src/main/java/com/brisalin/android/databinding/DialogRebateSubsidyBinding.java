/*
 * Maps the views of the dialog_rebate_subsidy layout, a RecyclerView and a see-details text under
 * a RelativeLayout root, to typed fields. inflate loads the layout and bind checks both views
 * before building the object. Callers may also pass their own inflated root to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogRebateSubsidyBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout must use that type at its top.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView rvContent;

  @NonNull public final TextView tvSeeGoodsDetails;

  private DialogRebateSubsidyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSeeGoodsDetails) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvSeeGoodsDetails = tvSeeGoodsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebateSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebateSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_rebate_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebateSubsidyBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, so if both views are missing the message names rvContent.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvSeeGoodsDetails;
      TextView tvSeeGoodsDetails = rootView.findViewById(id);
      if (tvSeeGoodsDetails == null) {
        break missingId;
      }

      // Both views were found; the RecyclerView still needs an adapter and layout manager from the
      // caller before it shows anything.
      return new DialogRebateSubsidyBinding((RelativeLayout) rootView, rvContent,
          tvSeeGoodsDetails);
    }
    // id holds whichever of the two IDs was checked last, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
