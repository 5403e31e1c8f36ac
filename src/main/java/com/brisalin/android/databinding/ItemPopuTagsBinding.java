/*
 * Binds the item_popu_tags layout, a FrameLayout holding a tag icon and a text label, to two typed
 * fields. inflate creates the layout and hands its root to bind, which finds ivTagsIcon and then
 * tags_tv and throws on the first one that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemPopuTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTagsIcon;

  @NonNull
  public final TextView tagsTv;

  private ItemPopuTagsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTagsIcon,
      @NonNull TextView tagsTv) {
    this.rootView = rootView;
    this.ivTagsIcon = ivTagsIcon;
    this.tagsTv = tagsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when asked for, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popu_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuTagsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order decides which id is reported when several are absent: with both views gone,
    // the message names ivTagsIcon.
    missingId: {
      id = R.id.ivTagsIcon;
      ImageView ivTagsIcon = rootView.findViewById(id);
      if (ivTagsIcon == null) {
        break missingId;
      }

      id = R.id.tags_tv;
      TextView tagsTv = rootView.findViewById(id);
      if (tagsTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root type
      // shows up as ClassCastException at this point.
      return new ItemPopuTagsBinding((FrameLayout) rootView, ivTagsIcon, tagsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
