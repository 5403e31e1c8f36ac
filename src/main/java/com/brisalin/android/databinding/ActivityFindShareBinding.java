/*
 * Binds the activity_find_share layout, whose ConstraintLayout root has one required FrameLayout
 * child, viewContent. bind looks that child up and throws a NullPointerException naming its ID
 * when it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityFindShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityFindShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewContent;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when viewContent was found.
      return new ActivityFindShareBinding((ConstraintLayout) rootView, viewContent);
    }
    // Reached only when viewContent is null, so id still holds R.id.viewContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
