/*
 * Looks up the views of the activity_favorite_search_history layout and keeps them as typed, final
 * fields, so callers need not call findViewById again. Both inflate overloads end in bind. bind
 * finds each required child by ID in a fixed order and either builds the holder or throws, naming
 * the first view it could not find. Once built, the instance does not change, and it shares no
 * state with other bindings.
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
import com.brisalin.android.activity.search.view.SearchTagView;

/**
 * Holds one reference per required view. rootView and mainView point to the same ConstraintLayout
 * object, because bind passes the root for both.
 */
public final class ActivityFavoriteSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RLSearchParent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final ImageView ivOpenAlls;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final SearchTagView searchHistoryView;

  private ActivityFavoriteSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnCancel,
      @NonNull ImageView clearHistory, @NonNull TextView historyText, @NonNull EditText inputSearch,
      @NonNull ImageView inputSearchDel, @NonNull ImageView ivOpenAlls,
      @NonNull ConstraintLayout mainView, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlSearchEtParent, @NonNull SearchTagView searchHistoryView) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnCancel = btnCancel;
    this.clearHistory = clearHistory;
    this.historyText = historyText;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.ivOpenAlls = ivOpenAlls;
    this.mainView = mainView;
    this.rlHistory = rlHistory;
    this.rlSearchEtParent = rlSearchEtParent;
    this.searchHistoryView = searchHistoryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout params are worked out against it.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_favorite_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here. When a break leaves the block, id still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.RLSearchParent;
      ConstraintLayout RLSearchParent = rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.res R class, not the app's, so the layout must use the
      // shared resource name.
      id = com.vellevan.res.R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.input_search;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.input_search_del;
      ImageView inputSearchDel = rootView.findViewById(id);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.ivOpenAlls;
      ImageView ivOpenAlls = rootView.findViewById(id);
      if (ivOpenAlls == null) {
        break missingId;
      }

      // mainView needs no lookup because it is the root itself, so it can never be missing. The
      // root must be a ConstraintLayout, though, or this cast throws ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      id = R.id.search_history_view;
      SearchTagView searchHistoryView = rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      return new ActivityFavoriteSearchHistoryBinding((ConstraintLayout) rootView,
          RLSearchParent, btnCancel, clearHistory, historyText, inputSearch, inputSearchDel,
          ivOpenAlls, mainView, rlHistory, rlSearchEtParent, searchHistoryView);
    }
    // getResourceName turns the int ID into the package:type/name form, so a missing clear_history
    // view gives a message ending in :id/clear_history. This line is reached only through a break,
    // and the search stops at the first view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
