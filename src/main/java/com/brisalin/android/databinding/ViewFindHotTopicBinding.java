/*
 * Binds the view_find_hot_topic layout: a ConstraintLayout root holding the RecyclerView
 * recyclerViewHotTopic and the TextView tvHotTopicText. inflate builds the tree and hands it to
 * bind, which resolves both children by ID, the list first. bind returns a populated binding or
 * throws with the first missing ID's name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFindHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHotTopic;

  @NonNull
  public final TextView tvHotTopicText;

  private ViewFindHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHotTopic, @NonNull TextView tvHotTopicText) {
    this.rootView = rootView;
    this.recyclerViewHotTopic = recyclerViewHotTopic;
    this.tvHotTopicText = tvHotTopicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater only reads layout parameters from parent. Attaching is
    // left to addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_find_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the view that was absent.
    missingId: {
      id = R.id.recyclerViewHotTopic;
      // findViewById searches the whole tree under the root. A view under this ID that is not a
      // RecyclerView fails the typed assignment with ClassCastException.
      RecyclerView recyclerViewHotTopic = rootView.findViewById(R.id.recyclerViewHotTopic);
      if (recyclerViewHotTopic == null) {
        break missingId;
      }

      id = R.id.tvHotTopicText;
      TextView tvHotTopicText = rootView.findViewById(R.id.tvHotTopicText);
      if (tvHotTopicText == null) {
        break missingId;
      }

      // This is reached only when both views are found. The root cast throws if the layout root is
      // not a ConstraintLayout.
      return new ViewFindHotTopicBinding((ConstraintLayout) rootView, recyclerViewHotTopic,
          tvHotTopicText);
    }
    // The resource name resolved here, for example one ending in id/tvHotTopicText, is what the
    // NullPointerException reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
