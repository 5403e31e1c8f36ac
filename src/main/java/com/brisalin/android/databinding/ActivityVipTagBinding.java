/*
 * Wraps the activity_vip_tag layout, whose root is a ConstraintLayout, and exposes its EmptyView,
 * EasyRecyclerView and included title bar as typed fields. Either inflate overload hands the new
 * root to bind. bind looks up each required child under the root in a fixed order and fails fast
 * on the first one absent. Only after all lookups pass does it build the instance, so a returned
 * binding never holds a missing view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityVipTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  /**
   * Holds a nested binding for the included title layout rather than a raw View; bind builds it
   * from the view found under R.id.viewTitle.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  private ActivityVipTagBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull EasyRecyclerView recyclerView, @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, then adds the root
   * itself when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTagBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This id comes from com.vellevan.promotion.R, not this package's R. The lookup succeeds only if
      // the layout carries that id.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before this binding is
      // constructed.
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      return new ActivityVipTagBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          binding_viewTitle);
    }
    // Turns the int id into its full resource name in package:id/entry form, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
