/*
 * Binds the item_tags layout: a FrameLayout root holding an icon, a LinearLayout container and a
 * text view. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the three children by id in order, throws naming the first missing one, and otherwise returns
 * the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTagsIcon;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView tagsTv;

  private ItemTagsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTagsIcon,
      @NonNull LinearLayout layoutTags, @NonNull TextView tagsTv) {
    this.rootView = rootView;
    this.ivTagsIcon = ivTagsIcon;
    this.layoutTags = layoutTags;
    this.tagsTv = tagsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated, but attachment is left to the code
    // below, so the inflater returns the root itself.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivTagsIcon, layoutTags, tags_tv. For example, if only tags_tv is absent, the first
    // two views are found and then discarded by the break.
    missingId: {
      id = R.id.ivTagsIcon;
      ImageView ivTagsIcon = rootView.findViewById(id);
      if (ivTagsIcon == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tags_tv;
      TextView tagsTv = rootView.findViewById(id);
      if (tagsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemTagsBinding((FrameLayout) rootView, ivTagsIcon, layoutTags, tagsTv);
    }
    // Looks up the name of the id that triggered the break, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
