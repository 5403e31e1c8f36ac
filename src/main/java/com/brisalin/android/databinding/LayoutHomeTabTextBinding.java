/*
 * Wraps the ConstraintLayout root of layout_home_tab_text with typed references to its tab image,
 * title and subtitle. Either inflate overload builds the tree and forwards its root to bind. bind
 * finds each child by id, in the order image, subtitle, title, and either constructs the holder or
 * throws a NullPointerException naming the first id missing.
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

public final class LayoutHomeTabTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabSubTitle;

  @NonNull
  public final TextView tabTitle;

  private LayoutHomeTabTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabImg,
      @NonNull TextView tabSubTitle, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tabSubTitle = tabSubTitle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns the layout root, which is what bind expects; addView then
    // attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tabImg;
      // A view found under this id but not an ImageView fails the implied cast with
      // ClassCastException instead of taking the missing-view path.
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tabSubTitle;
      TextView tabSubTitle = rootView.findViewById(id);
      if (tabSubTitle == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutHomeTabTextBinding((ConstraintLayout) rootView, tabImg, tabSubTitle,
          tabTitle);
    }
    // For example, if tabSubTitle and tabTitle are both absent, the break at tabSubTitle fires
    // first and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
