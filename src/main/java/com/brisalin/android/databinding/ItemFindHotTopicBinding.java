/*
 * Ties the item_find_hot_topic layout to three typed fields, an image and two texts, under a
 * ConstraintLayout root. inflate builds the tree from that layout and forwards it to bind. bind
 * fetches ivImg, tvJoinCount and tvTag in that order and constructs the object only after all
 * three are found.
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

/**
 * 发现-热门话题
 */
public final class ItemFindHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvTag;

  private ItemFindHotTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvJoinCount, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvJoinCount = tvJoinCount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while parent still supplies
    // layout parameters. Attaching then happens through addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_find_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvJoinCount;
      TextView tvJoinCount = rootView.findViewById(id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemFindHotTopicBinding((ConstraintLayout) rootView, ivImg, tvJoinCount, tvTag);
    }
    // getResourceName turns the stored int id back into its package:type/name form, so the message
    // shows a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
