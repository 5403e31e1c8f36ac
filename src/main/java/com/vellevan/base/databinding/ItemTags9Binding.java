/*
 * Binds item_tags_9: the root LinearLayout, also given out as layoutContentTag, and one TextView,
 * tag_btn, found beneath it. Whether a view is inflated here or passed in, bind checks tag_btn and
 * throws if it is absent.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class ItemTags9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemTags9Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContentTag, @NonNull TextView tagBtn) {
    this.rootView = rootView;
    this.layoutContentTag = layoutContentTag;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTags9Binding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so root layout params from the file are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_9, parent, false);
    if (attachToParent) {
      // Explicit attach after detached inflation, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags9Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // Obtained by cast, not lookup, so only tag_btn can trigger the missing-view exception.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      // rootView and layoutContentTag passed here are the same object.
      return new ItemTags9Binding((LinearLayout) rootView, layoutContentTag, tagBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
