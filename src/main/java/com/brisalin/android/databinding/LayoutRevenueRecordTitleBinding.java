/*
 * Binds the layout_revenue_record_title layout: a RelativeLayout root with an ImageView, a plain
 * View and two TextViews found by id. bind checks those four children in order, then reuses the
 * root as the titleView field, so titleView and getRoot() return the same object. A missing child
 * aborts with a NullPointerException naming the first absent id. The holder is built only when all
 * four children are present.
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

public final class LayoutRevenueRecordTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleLeftImageIv;

  /**
   * Typed as plain View, so any widget class under title_line satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final TextView titleRightText;

  /**
   * Same instance as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout titleView;

  private LayoutRevenueRecordTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleLeftImageIv, @NonNull View titleLine,
      @NonNull TextView titleMiddleText, @NonNull TextView titleRightText,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleLine = titleLine;
    this.titleMiddleText = titleMiddleText;
    this.titleRightText = titleRightText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRevenueRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRevenueRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the root gets no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.layout_revenue_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRevenueRecordTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      // No id is set for this step. If the cast fails, the exception is ClassCastException, not
      // the missing-view message, so the root must be a RelativeLayout.
      RelativeLayout titleView = (RelativeLayout) rootView;

      return new LayoutRevenueRecordTitleBinding((RelativeLayout) rootView, titleLeftImageIv,
          titleLine, titleMiddleText, titleRightText, titleView);
    }
    // id still holds its last assigned value, so it names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
