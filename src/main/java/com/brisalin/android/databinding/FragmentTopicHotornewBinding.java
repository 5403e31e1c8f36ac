/*
 * Wraps fragment_topic_hotornew, a ConstraintLayout holding one RecyclerView. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up the list by id and either
 * returns a binding or throws naming the missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentTopicHotornewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView topicRecyclerView;

  private FragmentTopicHotornewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicHotornewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicHotornewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_hotornew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicHotornewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named topicRecyclerView, while the resource id keeps its underscore as
      // topic_recyclerView. Renaming the id in the layout requires changing both this line and the
      // lookup below.
      id = R.id.topic_recyclerView;
      @SuppressWarnings("UnnecessaryLocalVariable")
      RecyclerView topicRecyclerView = rootView.findViewById(R.id.topic_recyclerView);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast assumes a ConstraintLayout root.
      return new FragmentTopicHotornewBinding((ConstraintLayout) rootView, topicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
