/*
 * Keeps typed references to the views of the activity_publish_critical_goods_step1 layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout, optionally attach it to a
 * parent, and call bind. bind finds eight views by ID in a fixed order. It stops at the first null
 * and throws NullPointerException with that ID's resource name. When every lookup succeeds, the
 * private constructor stores the views in final fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityPublishCriticalGoodsStep1Binding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomTip;

  @NonNull
  public final ImageView ivLeftTip;

  @NonNull
  public final ImageView ivRightTip;

  @NonNull
  public final ImageView ivTopTip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvPaste;

  /**
   * Declared as EditText, so the view under this ID must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText tvPasteEdit;

  private ActivityPublishCriticalGoodsStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomTip, @NonNull ImageView ivLeftTip, @NonNull ImageView ivRightTip,
      @NonNull ImageView ivTopTip, @NonNull LinearLayout llBottom, @NonNull TextView tvBottomTip,
      @NonNull TextView tvPaste, @NonNull EditText tvPasteEdit) {
    this.rootView = rootView;
    this.ivBottomTip = ivBottomTip;
    this.ivLeftTip = ivLeftTip;
    this.ivRightTip = ivRightTip;
    this.ivTopTip = ivTopTip;
    this.llBottom = llBottom;
    this.tvBottomTip = tvBottomTip;
    this.tvPaste = tvPaste;
    this.tvPasteEdit = tvPasteEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCriticalGoodsStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCriticalGoodsStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true the view is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_critical_goods_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCriticalGoodsStep1Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that it is still available after the break for
    // the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first absent ID ends the block; for example, with both
      // tip images missing, only the bottom tip's ID is reported.
      id = R.id.iv_bottom_tip;
      ImageView ivBottomTip = (ImageView) rootView.findViewById(id);
      if (ivBottomTip == null) {
        break missingId;
      }

      id = R.id.iv_left_tip;
      ImageView ivLeftTip = (ImageView) rootView.findViewById(id);
      if (ivLeftTip == null) {
        break missingId;
      }

      id = R.id.iv_right_tip;
      ImageView ivRightTip = (ImageView) rootView.findViewById(id);
      if (ivRightTip == null) {
        break missingId;
      }

      id = R.id.iv_top_tip;
      ImageView ivTopTip = (ImageView) rootView.findViewById(id);
      if (ivTopTip == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = (TextView) rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_paste_edit;
      // Cast to EditText; a different view class under this ID throws ClassCastException rather
      // than the missing-view exception.
      EditText tvPasteEdit = (EditText) rootView.findViewById(id);
      if (tvPasteEdit == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; the eight views are known non-null by
      // this point.
      return new ActivityPublishCriticalGoodsStep1Binding((LinearLayout) rootView, ivBottomTip,
          ivLeftTip, ivRightTip, ivTopTip, llBottom, tvBottomTip, tvPaste, tvPasteEdit);
    }
    // The failing numeric ID is turned into its package:type/entry name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
