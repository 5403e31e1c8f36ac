/*
 * Binds the layout_empty_live_goods tree, an image view and one text view under a root
 * ConstraintLayout, to fields. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up ivEmptyTop then tvEmptyText and throws a NullPointerException naming the first id
 * that yields no view.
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

public final class LayoutEmptyLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyTop;

  @NonNull
  public final TextView tvEmptyText;

  private LayoutEmptyLiveGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyTop, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyTop = ivEmptyTop;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView then attaches it with those params, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.layout_empty_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEmptyTop;
      ImageView ivEmptyTop = rootView.findViewById(id);
      if (ivEmptyTop == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new LayoutEmptyLiveGoodsBinding((ConstraintLayout) rootView, ivEmptyTop, tvEmptyText);
    }
    // Builds the message from the resource name of the id held at the break, for example
    // tvEmptyText when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
