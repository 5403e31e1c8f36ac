/*
 * Binds a ConstraintLayout-rooted layout that holds an EmptyView, an EasyRecyclerView and an
 * included title bar wrapped in its own nested binding. inflate creates the tree and calls bind.
 * bind finds the three children in order and throws a NullPointerException naming the first absent
 * ID.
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

public final class ActivityVipAtrListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  /**
   * Exposed as a nested binding rather than a View, so callers reach the title bar's children
   * through it.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  private ActivityVipAtrListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EasyRecyclerView recyclerView,
      @NonNull LayoutTitleBaseBinding viewTitle) {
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
  public static ActivityVipAtrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the addView that follows requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_atr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAtrListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The recycler ID belongs to the com.vellevan.promotion R class, so renaming it there breaks
      // this lookup.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Looked up as a plain View because only the nested binding's bind uses it; a null result
      // still fails here before that call.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      return new ActivityVipAtrListBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          binding_viewTitle);
    }
    // For example, with empty_view and recyclerView present but viewTitle absent, id is
    // R.id.viewTitle and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
