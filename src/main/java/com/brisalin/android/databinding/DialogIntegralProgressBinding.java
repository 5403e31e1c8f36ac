/*
 * Binds the dialog_integral_progress layout, a ConstraintLayout root, to a RecyclerView and a
 * TextView. The inflate overloads create the tree and call bind. bind looks up rv_list, then
 * tvGotIt, and throws NullPointerException naming whichever is missing first.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogIntegralProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGotIt;

  private DialogIntegralProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params derived from parent. If attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_integral_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralProgressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_list;
      // The RecyclerView is bound without an adapter or layout manager, so callers must set both
      // before the list can show rows.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = (TextView) rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new DialogIntegralProgressBinding((ConstraintLayout) rootView, rvList, tvGotIt);
    }
    // If rv_list is absent, id is still R.id.rv_list and tvGotIt is never checked, so only that
    // first id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
