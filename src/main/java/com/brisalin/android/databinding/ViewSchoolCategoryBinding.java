/*
 * Wraps the view tree of the view_school_category layout so callers reach its CustomRecyclerView
 * through a typed field instead of a lookup. Either inflate overload builds the tree and hands it
 * to bind. bind finds the required child, casts the root to RelativeLayout and returns the
 * binding; if the child is absent, the code after the labeled block throws an exception naming its
 * id.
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

public final class ViewSchoolCategoryBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final CustomRecyclerView customRecyclerview;

  private ViewSchoolCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchoolCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the addView below does the attaching; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_school_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchoolCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_recyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      return new ViewSchoolCategoryBinding((RelativeLayout) rootView, customRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
