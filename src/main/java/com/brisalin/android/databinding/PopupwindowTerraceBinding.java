/*
 * Wraps the popupwindow_terrace layout. inflate builds the tree from the resource, and bind finds
 * a LinearLayout container, the rbAll RadioButton and the rvTerrace RecyclerView by id, holding
 * them with the RelativeLayout root. It only stores references, so any list contents or checked
 * state come from callers. An instance exists only when all three views were found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupwindowTerraceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RecyclerView rvTerrace;

  private PopupwindowTerraceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbAll,
      @NonNull RecyclerView rvTerrace) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rbAll = rbAll;
    this.rvTerrace = rvTerrace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTerraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTerraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root for bind. A non-null parent still
    // supplies layout params, and a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.popupwindow_terrace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTerraceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Lookups stop at the first absent id, so a layout missing both rb_all and rv_terrace
      // reports rb_all.
      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rv_terrace;
      RecyclerView rvTerrace = rootView.findViewById(id);
      if (rvTerrace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new PopupwindowTerraceBinding((RelativeLayout) rootView, llContainer, rbAll,
          rvTerrace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
