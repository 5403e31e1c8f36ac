/*
 * Binds the activity_find_search layout, a ConstraintLayout root, into a holder exposing eleven
 * views: back and search buttons, the search EditText and its delete icon, history controls, a top
 * bar, two tag layouts and two labels. The inflate overloads inflate the layout unattached, add it
 * to the parent if asked, and call bind. bind looks the eleven ids up one after another in field
 * order and gives up at the first miss, throwing a NullPointerException that carries that id's
 * resource name. The root is cast to ConstraintLayout only once all lookups have succeeded.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.flowlayout.MaxLineTagLayout;
import com.brisalin.android.view.flowlayout.TagFlowLayout;

public final class ActivityFindSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivOpenAlls;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final TagFlowLayout searchFindView;

  @NonNull
  public final MaxLineTagLayout searchHistoryView;

  @NonNull
  public final TextView tvSearchFind;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Private; bind is the only caller, and it passes views that were all found in the same tree.
   */
  private ActivityFindSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSearch, @NonNull EditText inputSearch, @NonNull ImageView inputSearchDel,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivOpenAlls,
      @NonNull RelativeLayout rlSearchTop, @NonNull TagFlowLayout searchFindView,
      @NonNull MaxLineTagLayout searchHistoryView, @NonNull TextView tvSearchFind,
      @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivOpenAlls = ivOpenAlls;
    this.rlSearchTop = rlSearchTop;
    this.searchFindView = searchFindView;
    this.searchHistoryView = searchHistoryView;
    this.tvSearchFind = tvSearchFind;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names exactly the view that failed.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.input_search;
      // The target type is inferred from the variable, so a view with this id that is not an
      // EditText throws ClassCastException here instead of reporting a missing id.
      EditText inputSearch = rootView.findViewById(R.id.input_search);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.input_search_del;
      ImageView inputSearchDel = rootView.findViewById(R.id.input_search_del);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = rootView.findViewById(R.id.iv_delete_history);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_open_alls;
      ImageView ivOpenAlls = rootView.findViewById(R.id.iv_open_alls);
      if (ivOpenAlls == null) {
        break missingId;
      }

      // This id is read from R.ViewId, unlike most lookups here, which read R.id.
      id = R.ViewId.rlSearchTop;
      RelativeLayout rlSearchTop = rootView.findViewById(R.ViewId.rlSearchTop);
      if (rlSearchTop == null) {
        break missingId;
      }

      id = R.id.search_find_view;
      // TagFlowLayout and MaxLineTagLayout come from the app's flowlayout package, so the layout
      // must declare these exact classes for the assignments below to succeed.
      TagFlowLayout searchFindView = rootView.findViewById(R.id.search_find_view);
      if (searchFindView == null) {
        break missingId;
      }

      id = R.id.search_history_view;
      // For example, if both iv_open_alls and search_history_view are absent, the break happens at
      // iv_open_alls and only that id is reported.
      MaxLineTagLayout searchHistoryView = rootView.findViewById(R.id.search_history_view);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.tv_search_find;
      TextView tvSearchFind = rootView.findViewById(R.id.tv_search_find);
      if (tvSearchFind == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = rootView.findViewById(R.id.tv_search_history);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The root cast is the final check; a root of another type fails here with
      // ClassCastException after all eleven views were found.
      return new ActivityFindSearchBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          inputSearch, inputSearchDel, ivDeleteHistory, ivOpenAlls, rlSearchTop, searchFindView,
          searchHistoryView, tvSearchFind, tvSearchHistory);
    }
    // Only reached through a break, so id holds the failed lookup, which getResourceName turns
    // into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
