/*
 * Wraps the item_search_lower_part_event_rank layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate detached, attach on request and pass the root to bind. bind requires
 * ivEventImg, tvEventName and tvEventTag, looked up in that order. The first one missing aborts
 * with a NullPointerException naming its id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemSearchLowerPartEventRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView from com.vellevan.base.view, so the layout must declare that class for
   * ivEventImg or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivEventImg;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTag;

  private ItemSearchLowerPartEventRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEventImg, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTag) {
    this.rootView = rootView;
    this.ivEventImg = ivEventImg;
    this.tvEventName = tvEventName;
    this.tvEventTag = tvEventTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLowerPartEventRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLowerPartEventRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only shapes
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.item_search_lower_part_event_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLowerPartEventRankBinding bind(@NonNull View rootView) {
    // Outside the labeled block so it still holds the failing id after a break; e.g. with
    // tvEventName absent it is R.id.tvEventName when the exception is built.
    int id;
    missingId: {
      id = R.id.ivEventImg;
      RoundImageView ivEventImg = rootView.findViewById(id);
      if (ivEventImg == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventTag;
      TextView tvEventTag = rootView.findViewById(id);
      if (tvEventTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed.
      return new ItemSearchLowerPartEventRankBinding((ConstraintLayout) rootView, ivEventImg,
          tvEventName, tvEventTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
