/*
 * Binds the layout_list_tab_saving_stra layout, exposing one ConstraintLayout, two TextViews and a
 * ProgressBar below the root. inflate builds the tree and passes its root to bind. bind resolves
 * the four ids in field order and builds the binding only when all are found. The first missing id
 * is reported by resource name in a NullPointerException. The root is cast to ConstraintLayout.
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

public final class LayoutListTabSavingStraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout; the ProgressBar is held separately in pro.
   */
  @NonNull
  public final ConstraintLayout loadMorePro;

  @NonNull
  public final TextView loadMoreTvError;

  @NonNull
  public final TextView loadMoreTvNoMore;

  @NonNull
  public final ProgressBar pro;

  private LayoutListTabSavingStraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadMorePro, @NonNull TextView loadMoreTvError,
      @NonNull TextView loadMoreTvNoMore, @NonNull ProgressBar pro) {
    this.rootView = rootView;
    this.loadMorePro = loadMorePro;
    this.loadMoreTvError = loadMoreTvError;
    this.loadMoreTvNoMore = loadMoreTvNoMore;
    this.pro = pro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListTabSavingStraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListTabSavingStraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root rather than the parent; a true
    // attachToParent requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.layout_list_tab_saving_stra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListTabSavingStraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, a missing loadMoreTvError stops the
    // search after loadMorePro, so the message names loadMoreTvError, and the later ids are never
    // looked up.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four lookups pass.
      return new LayoutListTabSavingStraBinding((ConstraintLayout) rootView, loadMorePro,
          loadMoreTvError, loadMoreTvNoMore, pro);
    }
    // Runs only after a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
