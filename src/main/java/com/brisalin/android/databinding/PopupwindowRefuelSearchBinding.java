/*
 * Wraps the popupwindow_refuel_search layout. inflate builds the tree from the resource, and bind
 * finds an EditText, two ImageViews, a RecyclerView and a TextView by id, holding them with the
 * RelativeLayout root. This class only holds references; it sets no text, adapter or listener.
 * Every instance has all five views, since bind throws before construction on the first one it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupwindowRefuelSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCity;

  private PopupwindowRefuelSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDel, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
    this.rvHistory = rvHistory;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRefuelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRefuelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation gives back the layout's own root for bind, while a non-null parent
    // still sets its layout params. Attaching is done by addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_refuel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRefuelSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first four ids checked here are the same ones PopupwindowSearchHistoryBinding
      // requires, with tvCity as the one extra. A root that satisfies that class therefore gets
      // past these four checks and can fail only at tvCity.
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopupwindowRefuelSearchBinding((RelativeLayout) rootView, etSearch, ivDel,
          ivSearch, rvHistory, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
