/*
 * Binds the views of the income and expenditure detail layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind; bind can also wrap a tree inflated elsewhere. bind finds
 * each required child by id and passes them all to the private constructor. All fields are final
 * and set once, and a missing child makes bind throw instead of returning a partly filled object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityDetailIncomeExpenditureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included title layout rather than a raw view, so its children
   * are reached through that object.
   */
  @NonNull
  public final LayoutTitleBaseNoLineBinding actionBar;

  @NonNull
  public final ImageView ivDeleteSelectedIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFiltrate;

  @NonNull
  public final LinearLayout layoutTopPrompt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCCS;

  @NonNull
  public final TextView tvDeleteSelected;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityDetailIncomeExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBaseNoLineBinding actionBar, @NonNull ImageView ivDeleteSelectedIcon,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutFiltrate,
      @NonNull LinearLayout layoutTopPrompt, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCCS,
      @NonNull TextView tvDeleteSelected, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivDeleteSelectedIcon = ivDeleteSelectedIcon;
    this.layoutBottom = layoutBottom;
    this.layoutFiltrate = layoutFiltrate;
    this.layoutTopPrompt = layoutTopPrompt;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCCS = tvCCS;
    this.tvDeleteSelected = tvDeleteSelected;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent still supplies layout parameters, then
   * attaches the root with addView only when asked; the same root is bound either way.
   */
  @NonNull
  public static ActivityDetailIncomeExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_income_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailIncomeExpenditureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the view that was not found.
    missingId: {
      // This id comes from a different R class than the layout; findViewById matches only its
      // integer value.
      id = com.kwad.sdk.R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      // A null action bar does not break; control falls past the end of the block and reaches the
      // throw with id still set to this id.
      if (actionBar != null) {
        LayoutTitleBaseNoLineBinding binding_actionBar = LayoutTitleBaseNoLineBinding.bind(actionBar);
        id = R.id.iv_delete_selected_icon;
        ImageView ivDeleteSelectedIcon = rootView.findViewById(id);
        if (ivDeleteSelectedIcon == null) {
          break missingId;
        }

        id = R.id.layout_bottom;
        LinearLayout layoutBottom = rootView.findViewById(id);
        if (layoutBottom == null) {
          break missingId;
        }

        id = R.id.layout_filtrate;
        LinearLayout layoutFiltrate = rootView.findViewById(id);
        if (layoutFiltrate == null) {
          break missingId;
        }

        id = R.id.layout_top_prompt;
        LinearLayout layoutTopPrompt = rootView.findViewById(id);
        if (layoutTopPrompt == null) {
          break missingId;
        }

        id = com.vellevan.promotion.R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
        if (swipeRefreshLayout == null) {
          break missingId;
        }

        id = R.id.tvCCS;
        TextView tvCCS = rootView.findViewById(id);
        if (tvCCS == null) {
          break missingId;
        }

        id = R.id.tv_delete_selected;
        TextView tvDeleteSelected = rootView.findViewById(id);
        if (tvDeleteSelected == null) {
          break missingId;
        }

        id = R.id.tv_prompt;
        TextView tvPrompt = rootView.findViewById(id);
        if (tvPrompt == null) {
          break missingId;
        }

        return new ActivityDetailIncomeExpenditureBinding((ConstraintLayout) rootView,
            binding_actionBar, ivDeleteSelectedIcon, layoutBottom, layoutFiltrate, layoutTopPrompt,
            recyclerView, swipeRefreshLayout, tvCCS, tvDeleteSelected, tvPrompt);
      }
    }
    // getResourceName turns the integer id into a full name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
