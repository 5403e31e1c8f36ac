/*
 * Wraps the item_find_home_find_content_video layout, whose root is a ConstraintLayout holding a
 * FindHomeItemBottomView, three ImageViews and a title. inflate creates the tree and passes the
 * root to bind. bind finds each child by id and returns a binding only when all five are present.
 * A missing child stops the lookups and throws with its resource name.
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
import com.brisalin.android.view.FindHomeItemBottomView;

public final class ItemFindHomeFindContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FindHomeItemBottomView findHomeItemBottomView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvTitle;

  private ItemFindHomeFindContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FindHomeItemBottomView findHomeItemBottomView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivPlayer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.findHomeItemBottomView = findHomeItemBottomView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivPlayer = ivPlayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeFindContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied. The overload with
    // a parent is for items whose size comes from those attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeFindContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_home_find_content_video, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeFindContentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the bottom
      // view first.
      id = R.id.findHomeItemBottomView;
      FindHomeItemBottomView findHomeItemBottomView = rootView.findViewById(R.id.findHomeItemBottomView);
      if (findHomeItemBottomView == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(R.id.ivImage1);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = rootView.findViewById(R.id.ivImage2);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = rootView.findViewById(R.id.ivPlayer);
      if (ivPlayer == null) {
        break missingId;
      }

      // Shared id from com.vellevan.res.R; renaming it there breaks this lookup.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.vellevan.res.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor has only five child parameters, three of them ImageViews. Keeping
      // ivImage1, ivImage2 and ivPlayer in this order is what maps each field to the right view.
      return new ItemFindHomeFindContentVideoBinding((ConstraintLayout) rootView,
          findHomeItemBottomView, ivImage1, ivImage2, ivPlayer, tvTitle);
    }
    // The message carries the full resource name of the one id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
