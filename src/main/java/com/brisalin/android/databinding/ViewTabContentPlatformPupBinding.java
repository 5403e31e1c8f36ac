/*
 * Binds the view_tab_content_platform_pup layout, whose root is a FrameLayout, to a background
 * view and a RecyclerView. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then call bind. bind resolves bgView from this package's ids and
 * recyclerView from another module's ids. It throws a NullPointerException naming whichever lookup
 * fails first.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewTabContentPlatformPupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewTabContentPlatformPupBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabContentPlatformPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabContentPlatformPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. The explicit addView below keeps the
    // returned root as the view passed to bind.
    View root = inflater.inflate(R.layout.view_tab_content_platform_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabContentPlatformPupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgView;
      // bgView is typed as plain View, so any widget class carrying this id satisfies the lookup.
      View bgView = rootView.findViewById(R.id.bgView);
      if (bgView == null) {
        break missingId;
      }

      // This id comes from com.vellevan.promotion.R rather than this package's R, so the layout must
      // use that module's recyclerView id.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ViewTabContentPlatformPupBinding((FrameLayout) rootView, bgView, recyclerView);
    }
    // id names bgView or the other module's recyclerView, depending on which lookup broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
