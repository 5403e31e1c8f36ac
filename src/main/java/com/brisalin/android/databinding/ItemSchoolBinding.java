/*
 * Wraps the item_school layout, a RelativeLayout root with one ImageView and three TextViews.
 * Inflate builds the tree and passes it to bind. Bind looks up the four children in a fixed order
 * and stops at the first one missing, reporting its resource name. When every lookup succeeds, the
 * private constructor stores the views as final public fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView schoolImageIv;

  @NonNull
  public final TextView shcoolCommentTv;

  @NonNull
  public final TextView shcoolTimeTv;

  @NonNull
  public final TextView shcoolTitleTv;

  /**
   * The three TextView parameters are adjacent and share a type, so bind must pass them in this
   * exact order. The compiler would not catch them being swapped.
   */
  private ItemSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView schoolImageIv,
      @NonNull TextView shcoolCommentTv, @NonNull TextView shcoolTimeTv,
      @NonNull TextView shcoolTitleTv) {
    this.rootView = rootView;
    this.schoolImageIv = schoolImageIv;
    this.shcoolCommentTv = shcoolCommentTv;
    this.shcoolTimeTv = shcoolTimeTv;
    this.shcoolTitleTv = shcoolTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards, by hand, when
    // requested.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // id outlives the labelled block so that the exception message can name whichever lookup
    // failed.
    int id;
    missingId: {
      // Lookups run from school_image_iv to shcool_title_tv. If shcool_time_tv were absent, the
      // break would leave id set to R.id.shcool_time_tv, and shcool_title_tv would never be
      // searched.
      id = R.id.school_image_iv;
      ImageView schoolImageIv = rootView.findViewById(id);
      if (schoolImageIv == null) {
        break missingId;
      }

      id = R.id.shcool_comment_tv;
      TextView shcoolCommentTv = rootView.findViewById(id);
      if (shcoolCommentTv == null) {
        break missingId;
      }

      id = R.id.shcool_time_tv;
      TextView shcoolTimeTv = rootView.findViewById(id);
      if (shcoolTimeTv == null) {
        break missingId;
      }

      id = R.id.shcool_title_tv;
      TextView shcoolTitleTv = rootView.findViewById(id);
      if (shcoolTitleTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout. Any other root fails with
      // ClassCastException after all four children have been found.
      return new ItemSchoolBinding((RelativeLayout) rootView, schoolImageIv, shcoolCommentTv,
          shcoolTimeTv, shcoolTitleTv);
    }
    // getResourceName turns the failing ID into a readable name for the message. This path runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
