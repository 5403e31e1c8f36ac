/*
 * Wraps the dialog_goods_detail_waitting_lottery layout, a RelativeLayout root holding a checkbox,
 * a circular profile image, several text buttons and labels, and nested layouts. inflate builds
 * the tree and calls bind. bind resolves most fields by id lookups that mix the layout's own R
 * class with two others. It also reuses the root itself as layoutFullScreen, so that field and
 * getRoot return the same object. The first id not found stops bind with a NullPointerException
 * naming it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogGoodsDetailWaittingLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxShowStatus;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  /**
   * Always the root view itself, not a separate child, so changes through this field and through
   * getRoot affect the same object.
   */
  @NonNull
  public final RelativeLayout layoutFullScreen;

  @NonNull
  public final LinearLayout layoutShowStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGoSee;

  @NonNull
  public final TextView tvKnowBtn;

  @NonNull
  public final TextView tvPromptMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesterdayMoney;

  private DialogGoodsDetailWaittingLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxShowStatus, @NonNull CircleImageView imageProfile,
      @NonNull LinearLayout layoutBottomBtn, @NonNull RelativeLayout layoutFullScreen,
      @NonNull LinearLayout layoutShowStatus, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativelayout, @NonNull TextView tvGoBuy, @NonNull TextView tvGoSee,
      @NonNull TextView tvKnowBtn, @NonNull TextView tvPromptMsg, @NonNull TextView tvTitle,
      @NonNull TextView tvYesterdayMoney) {
    this.rootView = rootView;
    this.checkboxShowStatus = checkboxShowStatus;
    this.imageProfile = imageProfile;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutShowStatus = layoutShowStatus;
    this.linearLayout = linearLayout;
    this.relativelayout = relativelayout;
    this.tvGoBuy = tvGoBuy;
    this.tvGoSee = tvGoSee;
    this.tvKnowBtn = tvKnowBtn;
    this.tvPromptMsg = tvPromptMsg;
    this.tvTitle = tvTitle;
    this.tvYesterdayMoney = tvYesterdayMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailWaittingLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailWaittingLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; the optional addView attaches it
    // before bind runs.
    View root = inflater.inflate(R.layout.dialog_goods_detail_waitting_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailWaittingLotteryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The ids from com.vellevan.life and com.vellevan.res must still match views inside this layout, or
      // bind throws.
      id = com.vellevan.life.R.id.checkboxShowStatus;
      CheckBox checkboxShowStatus = rootView.findViewById(id);
      if (checkboxShowStatus == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.imageProfile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.layoutBottomBtn;
      LinearLayout layoutBottomBtn = rootView.findViewById(id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step cannot break out, and a
      // root that is not a RelativeLayout throws ClassCastException already at this point.
      RelativeLayout layoutFullScreen = (RelativeLayout) rootView;

      id = com.vellevan.life.R.id.layoutShowStatus;
      LinearLayout layoutShowStatus = rootView.findViewById(id);
      if (layoutShowStatus == null) {
        break missingId;
      }

      // Back to this app's own R class; linearLayout and relativelayout are the only children
      // looked up through it.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvGoBuy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvGoSee;
      TextView tvGoSee = rootView.findViewById(id);
      if (tvGoSee == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvKnowBtn;
      TextView tvKnowBtn = rootView.findViewById(id);
      if (tvKnowBtn == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvPromptMsg;
      TextView tvPromptMsg = rootView.findViewById(id);
      if (tvPromptMsg == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvYesterdayMoney;
      TextView tvYesterdayMoney = rootView.findViewById(id);
      if (tvYesterdayMoney == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as layoutFullScreen.
      return new DialogGoodsDetailWaittingLotteryBinding((RelativeLayout) rootView,
          checkboxShowStatus, imageProfile, layoutBottomBtn, layoutFullScreen, layoutShowStatus,
          linearLayout, relativelayout, tvGoBuy, tvGoSee, tvKnowBtn, tvPromptMsg, tvTitle,
          tvYesterdayMoney);
    }
    // For example, if tvYesterdayMoney is missing, every earlier lookup succeeded and the message
    // ends in ":id/tvYesterdayMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
