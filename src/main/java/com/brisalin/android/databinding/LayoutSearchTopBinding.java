/*
 * Wraps the layout_search_top layout in a holder with typed references to its RelativeLayout root
 * and seven descendants, including the search EditText and the views around it. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each id in a fixed order and
 * fails on the first one absent, so a holder only exists when all seven were found.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSearchTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLSearchParent;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView inputSearchDel;

  @NonNull
  public final RelativeLayout layoutSearchTop;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  private LayoutSearchTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLSearchParent, @NonNull ImageView btnBack,
      @NonNull TextView btnSearch, @NonNull EditText inputSearch, @NonNull ImageView inputSearchDel,
      @NonNull RelativeLayout layoutSearchTop, @NonNull RelativeLayout rlSearchEtParent) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.inputSearch = inputSearch;
    this.inputSearchDel = inputSearchDel;
    this.layoutSearchTop = layoutSearchTop;
    this.rlSearchEtParent = rlSearchEtParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is attached by the explicit
    // addView below when requested. A null parent combined with attachToParent true therefore
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // The ids are checked in the order written here, so when several are missing the exception
    // names only the earliest. For example, with btn_back and input_search both absent, the
    // message reports btn_back.
    missingId: {
      id = R.id.RLSearchParent;
      RelativeLayout RLSearchParent = rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.input_search_del;
      ImageView inputSearchDel = rootView.findViewById(id);
      if (inputSearchDel == null) {
        break missingId;
      }

      id = R.id.layoutSearchTop;
      RelativeLayout layoutSearchTop = rootView.findViewById(id);
      if (layoutSearchTop == null) {
        break missingId;
      }

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, and only after all seven lookups have succeeded.
      return new LayoutSearchTopBinding((RelativeLayout) rootView, RLSearchParent, btnBack,
          btnSearch, inputSearch, inputSearchDel, layoutSearchTop, rlSearchEtParent);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
