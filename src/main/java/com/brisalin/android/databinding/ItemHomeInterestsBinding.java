/*
 * Binds the item_home_interests layout, whose top-level view must be a FrameLayout, to a single
 * ImageView field. inflate builds the view and delegates to bind, which returns a binding only
 * when ivInterestsImage is found under the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeInterestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInterestsImage;

  private ItemHomeInterestsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivInterestsImage) {
    this.rootView = rootView;
    this.ivInterestsImage = ivInterestsImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. addView attaches the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInterestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivInterestsImage;
      ImageView ivInterestsImage = rootView.findViewById(id);
      if (ivInterestsImage == null) {
        break missingId;
      }

      return new ItemHomeInterestsBinding((FrameLayout) rootView, ivInterestsImage);
    }
    // Reached only by the break above, when ivInterestsImage is absent; the message gives that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
