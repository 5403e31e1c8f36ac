/*
 * Binds the layout_list_ai_goods_list_dialog_more_data layout, giving typed access to one
 * ConstraintLayout, three TextViews and a ProgressBar below the root. inflate builds the tree and
 * calls bind, which resolves the five ids in field order. The binding is built only when all five
 * are found. The first missing id is named in a NullPointerException, and the root is cast to
 * ConstraintLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutListAiGoodsListDialogMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout; the layout's ProgressBar is held separately in pro.
   */
  @NonNull
  public final ConstraintLayout loadMorePro;

  @NonNull
  public final TextView loadMoreTvError;

  @NonNull
  public final TextView loadMoreTvNoMore;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView tvRefreshHint;

  private LayoutListAiGoodsListDialogMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadMorePro, @NonNull TextView loadMoreTvError,
      @NonNull TextView loadMoreTvNoMore, @NonNull ProgressBar pro,
      @NonNull TextView tvRefreshHint) {
    this.rootView = rootView;
    this.loadMorePro = loadMorePro;
    this.loadMoreTvError = loadMoreTvError;
    this.loadMoreTvNoMore = loadMoreTvNoMore;
    this.pro = pro;
    this.tvRefreshHint = tvRefreshHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListAiGoodsListDialogMoreDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListAiGoodsListDialogMoreDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, reaches bind; a true
    // attachToParent requires a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.layout_list_ai_goods_list_dialog_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListAiGoodsListDialogMoreDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the failing lookup. For example, if pro is absent, the three earlier
    // lookups pass, id becomes R.id.pro, and the exception after the block names it.
    missingId: {
      id = R.id.loadMorePro;
      ConstraintLayout loadMorePro = rootView.findViewById(id);
      if (loadMorePro == null) {
        break missingId;
      }

      id = R.id.loadMoreTvError;
      TextView loadMoreTvError = rootView.findViewById(id);
      if (loadMoreTvError == null) {
        break missingId;
      }

      id = R.id.loadMoreTvNoMore;
      TextView loadMoreTvNoMore = rootView.findViewById(id);
      if (loadMoreTvNoMore == null) {
        break missingId;
      }

      id = R.id.pro;
      ProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tvRefreshHint;
      TextView tvRefreshHint = rootView.findViewById(id);
      if (tvRefreshHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new LayoutListAiGoodsListDialogMoreDataBinding((ConstraintLayout) rootView, loadMorePro,
          loadMoreTvError, loadMoreTvNoMore, pro, tvRefreshHint);
    }
    // Runs only after a break, so id is always one of the five looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
