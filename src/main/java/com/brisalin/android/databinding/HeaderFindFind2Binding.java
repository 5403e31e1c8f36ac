/*
 * Binds the header_find_find2 layout: a ConstraintLayout root holding a FindHotTopicView, an
 * ImageView and a FindRecommendMasterView. inflate builds the hierarchy and passes it to bind,
 * which resolves all three children by ID. A binding is returned only when each child is present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.FindHotTopicView;
import com.brisalin.android.view.FindRecommendMasterView;

public final class HeaderFindFind2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FindHotTopicView hotTopicView;

  @NonNull
  public final ImageView ivFindCenterRes;

  @NonNull
  public final FindRecommendMasterView recommendMasterView;

  private HeaderFindFind2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FindHotTopicView hotTopicView, @NonNull ImageView ivFindCenterRes,
      @NonNull FindRecommendMasterView recommendMasterView) {
    this.rootView = rootView;
    this.hotTopicView = hotTopicView;
    this.ivFindCenterRes = ivFindCenterRes;
    this.recommendMasterView = recommendMasterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFindFind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFindFind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout parameters, and attaching
    // is done next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_find_find2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFindFind2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id is set before each, so breaking out leaves it naming the
    // first child not found.
    missingId: {
      id = R.ViewId.hotTopicView;
      FindHotTopicView hotTopicView = rootView.findViewById(R.ViewId.hotTopicView);
      if (hotTopicView == null) {
        break missingId;
      }

      id = R.ViewId.ivFindCenterRes;
      ImageView ivFindCenterRes = rootView.findViewById(R.ViewId.ivFindCenterRes);
      if (ivFindCenterRes == null) {
        break missingId;
      }

      id = R.ViewId.recommendMasterView;
      // findViewById returns null when no view carries the ID, and a view of another class would
      // fail the implicit cast to FindRecommendMasterView.
      FindRecommendMasterView recommendMasterView = rootView.findViewById(R.ViewId.recommendMasterView);
      if (recommendMasterView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new HeaderFindFind2Binding((ConstraintLayout) rootView, hotTopicView, ivFindCenterRes,
          recommendMasterView);
    }
    // The resource name makes the thrown message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
