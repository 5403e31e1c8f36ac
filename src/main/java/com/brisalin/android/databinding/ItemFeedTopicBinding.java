/*
 * Binds a topic item that exposes one TextView under a LinearLayout root. inflate always funnels
 * into bind, which either returns the binding or throws naming the missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFeedTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopic;

  private ItemFeedTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_feed_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is tvTopic, but the ID looked up is tv_topic_name_rl, so the layout must give
      // the text view that ID.
      id = R.id.tv_topic_name_rl;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new ItemFeedTopicBinding((LinearLayout) rootView, tvTopic);
    }
    // Reached only when tv_topic_name_rl is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
