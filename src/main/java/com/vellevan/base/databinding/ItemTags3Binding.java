/*
 * Binds the item_tags_3 layout. Its root LinearLayout serves both as the root and as
 * layoutContentTag, and tag_btn is looked up beneath it. Both inflate paths end in bind, which
 * either returns a binding with every view non-null or throws naming the first view it could not
 * find.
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

public final class ItemTags3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemTags3Binding(@NonNull LinearLayout rootView,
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
  public static ItemTags3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added below only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tags_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // A root that is not a LinearLayout fails on this cast with a ClassCastException.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      return new ItemTags3Binding((LinearLayout) rootView, layoutContentTag, tagBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
