/*
 * Gives typed access to the six child views of the item_item_find_home_live layout under a
 * ConstraintLayout root. These are a nested ConstraintLayout, a cover image, a LiveStatusFindView,
 * two text views and a plain view. Both inflate methods end in bind. bind finds each child by id
 * in a fixed order and builds the binding only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.LiveStatusFindView;

public final class ItemItemFindHomeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root, not the root itself. It is found by id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivLiveCover;

  /**
   * Typed as the app's own LiveStatusFindView, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final LiveStatusFindView liveStatusFindView;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final View viewLeft;

  private ItemItemFindHomeLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ImageView ivLiveCover,
      @NonNull LiveStatusFindView liveStatusFindView, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvNoMore, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.ivLiveCover = ivLiveCover;
    this.liveStatusFindView = liveStatusFindView;
    this.tvLiveTitle = tvLiveTitle;
    this.tvNoMore = tvNoMore;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemFindHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemFindHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true, the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_item_find_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemFindHomeLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.clRight;
      // The root is searched first and then its children depth-first. If an id repeats in the
      // tree, the first match in that order is returned.
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      ImageView ivLiveCover = rootView.findViewById(id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.liveStatusFindView;
      // The typed assignment throws a ClassCastException if the view found here is not a
      // LiveStatusFindView.
      LiveStatusFindView liveStatusFindView = rootView.findViewById(id);
      if (liveStatusFindView == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      // The constructor gets the views in field order. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemItemFindHomeLiveBinding((ConstraintLayout) rootView, clRight, ivLiveCover,
          liveStatusFindView, tvLiveTitle, tvNoMore, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
