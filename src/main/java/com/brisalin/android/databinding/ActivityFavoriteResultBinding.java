/*
 * Binds the favorites result layout: a search header, a pull-to-refresh list with an empty-state
 * view, and a select-all and delete bar. bind finds eleven views in a fixed order and builds the
 * object through the private constructor; the first view not found stops the process with a
 * NullPointerException naming its id. The inflate overloads only produce a root and hand it to
 * bind, so the same checks apply whichever entry point a caller uses.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.GoodsListEmptyView;

/**
 * The fields are final and public, so callers read views straight from them; the root is exposed
 * only through getRoot.
 */
public final class ActivityFavoriteResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RLSearchParent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnManager;

  /**
   * A CheckBox for select-all; the binding only looks it up, and its checked state is not read or
   * set here.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * GoodsListEmptyView comes from a separate package; like the other fields, it is required under
   * its id.
   */
  @NonNull
  public final GoodsListEmptyView emptyView;

  @NonNull
  public final RelativeLayout rlParentCheck;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * The refresh container is bound apart from the list, so callers reach both the refresh control
   * and rvRecyclerView directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the references as given; bind calls it only after all eleven lookups have returned
   * non-null views.
   */
  private ActivityFavoriteResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnCancel,
      @NonNull TextView btnManager, @NonNull CheckBox cbSelectAll,
      @NonNull GoodsListEmptyView emptyView, @NonNull RelativeLayout rlParentCheck,
      @NonNull RelativeLayout rlSearchEtParent, @NonNull RecyclerView rvRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnCancel = btnCancel;
    this.btnManager = btnManager;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.rlParentCheck = rlParentCheck;
    this.rlSearchEtParent = rlSearchEtParent;
    this.rvRecyclerView = rvRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed only to attach; passing one without attaching still gives the root layout
   * params that suit that parent.
   */
  @NonNull
  public static ActivityFavoriteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself because the last argument is false; the optional addView
    // below does that.
    View root = inflater.inflate(R.layout.activity_favorite_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and id is updated before each one, so the thrown message always
    // names the first view that failed.
    missingId: {
      id = R.id.RLSearchParent;
      ConstraintLayout RLSearchParent = rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnManager;
      TextView btnManager = rootView.findViewById(id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.emptyView;
      GoodsListEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rlParentCheck;
      RelativeLayout rlParentCheck = rootView.findViewById(id);
      if (rlParentCheck == null) {
        break missingId;
      }

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      id = R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; casting the root is the last step that can still
      // fail if the layout's root is another type.
      return new ActivityFavoriteResultBinding((ConstraintLayout) rootView, RLSearchParent,
          btnCancel, btnManager, cbSelectAll, emptyView, rlParentCheck, rlSearchEtParent,
          rvRecyclerView, swipeRefreshLayout, tvDelete, tvSearch);
    }
    // The resource name makes the message readable; the error is unchecked, so a mismatched layout
    // fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
