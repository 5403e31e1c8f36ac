/*
 * Binds the view_goods_list_load_more layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a ProgressBar and two TextViews, held as final non-null fields. inflate builds
 * the view tree and bind looks up each child by id before calling the private constructor. A
 * missing id ends in a NullPointerException that names the first absent view.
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

public final class ViewGoodsListLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadMorePro;

  @NonNull
  public final TextView loadMoreTvNoMore;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView tvRefreshHint;

  private ViewGoodsListLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadMorePro, @NonNull TextView loadMoreTvNoMore,
      @NonNull ProgressBar pro, @NonNull TextView tvRefreshHint) {
    this.rootView = rootView;
    this.loadMorePro = loadMorePro;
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
  public static ViewGoodsListLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_goods_list_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsListLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order loadMorePro, loadMoreTvNoMore, pro, tvRefreshHint. id always holds
    // the one being checked, so only the first absent view is reported.
    missingId: {
      id = R.id.loadMorePro;
      ConstraintLayout loadMorePro = rootView.findViewById(R.id.loadMorePro);
      if (loadMorePro == null) {
        break missingId;
      }

      id = R.id.loadMoreTvNoMore;
      TextView loadMoreTvNoMore = rootView.findViewById(R.id.loadMoreTvNoMore);
      if (loadMoreTvNoMore == null) {
        break missingId;
      }

      id = R.id.pro;
      ProgressBar pro = rootView.findViewById(R.id.pro);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tvRefreshHint;
      TextView tvRefreshHint = rootView.findViewById(R.id.tvRefreshHint);
      if (tvRefreshHint == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewGoodsListLoadMoreBinding((ConstraintLayout) rootView, loadMorePro,
          loadMoreTvNoMore, pro, tvRefreshHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
