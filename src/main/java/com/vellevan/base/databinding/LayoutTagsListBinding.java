/*
 * Gives typed access to the layout_tags_list tree: its ConstraintLayout root and one BaseTagView.
 * inflate builds the tree and passes it to bind. bind finds the tag view by ID and throws a
 * NullPointerException naming the ID if it is absent.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.BaseTagView;

public final class LayoutTagsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTagView tagList;

  private LayoutTagsListBinding(@NonNull ConstraintLayout rootView, @NonNull BaseTagView tagList) {
    this.rootView = rootView;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent is returned and bound;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tags_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.tagList;
      BaseTagView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means tagList was found; the root must still be a
      // ConstraintLayout or the cast fails.
      return new LayoutTagsListBinding((ConstraintLayout) rootView, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
