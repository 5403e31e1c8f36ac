/*
 * Wraps the layout_spike layout in a holder with two CustomRecyclerView references and a mainView
 * field. mainView is not looked up by id: bind takes the root view itself for it, so mainView and
 * getRoot() return the same RelativeLayout. The inflate overloads inflate the layout and pass the
 * result to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class LayoutSpikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final CustomRecyclerView spikeRecyclerview;

  @NonNull
  public final CustomRecyclerView tagsRecyclerview;

  private LayoutSpikeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainView,
      @NonNull CustomRecyclerView spikeRecyclerview, @NonNull CustomRecyclerView tagsRecyclerview) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.spikeRecyclerview = spikeRecyclerview;
    this.tagsRecyclerview = tagsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below. That call
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpikeBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any id lookup. A root that is not a RelativeLayout therefore fails
      // with ClassCastException even when both recycler views are present.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.spike_recyclerview;
      CustomRecyclerView spikeRecyclerview = rootView.findViewById(id);
      if (spikeRecyclerview == null) {
        break missingId;
      }

      id = R.id.tags_recyclerview;
      CustomRecyclerView tagsRecyclerview = rootView.findViewById(id);
      if (tagsRecyclerview == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as mainView.
      return new LayoutSpikeBinding((RelativeLayout) rootView, mainView, spikeRecyclerview,
          tagsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
