/*
 * Binds the layout_list_feasting_fun_more_data layout, exposing one ConstraintLayout, three
 * TextViews and a ProgressBar below the root. inflate builds the tree and passes its root to bind.
 * bind looks the five ids up in field order and constructs the binding only when all are present.
 * Otherwise it names the first missing id in a NullPointerException. The root is cast to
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

public final class LayoutListFeastingFunMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout; the ProgressBar is the separate pro field.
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

  private LayoutListFeastingFunMoreDataBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutListFeastingFunMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFeastingFunMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; a true
    // attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_feasting_fun_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListFeastingFunMoreDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. For example, a missing loadMoreTvNoMore stops
    // the search after two successes, so the message names that id and later ids are never
    // checked.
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

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutListFeastingFunMoreDataBinding((ConstraintLayout) rootView, loadMorePro,
          loadMoreTvError, loadMoreTvNoMore, pro, tvRefreshHint);
    }
    // Reached only by a break, so id always holds one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
