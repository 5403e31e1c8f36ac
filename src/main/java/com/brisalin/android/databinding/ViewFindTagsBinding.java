/*
 * Wraps one inflated instance of the view_find_tags layout and holds typed references to its
 * required child views, so callers avoid repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind checks each required ID in turn and fails fast with the
 * resource name of the first one that is absent. The tagsView field and getRoot refer to the same
 * RelativeLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ViewFindTagsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. The constructor is private, so every instance comes from bind
   * after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  @NonNull
  public final ImageView ivShowPop;

  @NonNull
  public final RelativeLayout showPopTab;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout tagsView;

  @NonNull
  public final View view;

  private ViewFindTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview, @NonNull ImageView ivShowPop,
      @NonNull RelativeLayout showPopTab, @NonNull RelativeLayout tagsView, @NonNull View view) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
    this.ivShowPop = ivShowPop;
    this.showPopTab = showPopTab;
    this.tagsView = tagsView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout params while
    // attachment stays under this method's control. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.view_find_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so breaking out of this block
    // leaves id set to the first missing view, and the message below names that one.
    missingId: {
      id = R.id.custom_recyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivShowPop;
      ImageView ivShowPop = rootView.findViewById(id);
      if (ivShowPop == null) {
        break missingId;
      }

      id = R.id.show_pop_tab;
      RelativeLayout showPopTab = rootView.findViewById(id);
      if (showPopTab == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, when the root is not a
      // RelativeLayout.
      RelativeLayout tagsView = (RelativeLayout) rootView;

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ViewFindTagsBinding((RelativeLayout) rootView, customRecyclerview, ivShowPop,
          showPopTab, tagsView, view);
    }
    // getResourceName yields the qualified package:type/entry name, so a missing ivShowPop is
    // reported by its full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
