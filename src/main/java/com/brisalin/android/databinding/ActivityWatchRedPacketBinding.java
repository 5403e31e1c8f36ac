/*
 * Inflates or wraps the activity_watch_red_packet layout and holds typed references to its ten
 * required child views under a LinearLayout root. inflate passes the new root to bind, which finds
 * each child by id from head_iv through watch_money_tv. bind stops at the first child that is
 * absent and reports it by resource name. The constructor runs only once all ten are found, so
 * every field is non-null afterwards.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ActivityWatchRedPacketBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it typed as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView headIv;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button seeWordBtn;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView toPutForwardTv;

  @NonNull
  public final TextView watchMoneyTv;

  private ActivityWatchRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView headIv, @NonNull ImageView ivBgImage,
      @NonNull FrameLayout mainView, @NonNull TextView nameTv, @NonNull Button seeWordBtn,
      @NonNull ImageView titleLeftImageIv, @NonNull TextView titleMiddleText,
      @NonNull RelativeLayout titleView, @NonNull TextView toPutForwardTv,
      @NonNull TextView watchMoneyTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.ivBgImage = ivBgImage;
    this.mainView = mainView;
    this.nameTv = nameTv;
    this.seeWordBtn = seeWordBtn;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleText = titleMiddleText;
    this.titleView = titleView;
    this.toPutForwardTv = toPutForwardTv;
    this.watchMoneyTv = watchMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: there is no parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityWatchRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for its layout params, since the attach flag given to
    // inflate is false; attachment happens through addView below, so true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_watch_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head_iv;
      // findViewById searches rootView and its descendants, and the result is cast to
      // SimpleDraweeView, so a view of another class under this id throws ClassCastException here
      // rather than being reported as missing.
      SimpleDraweeView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.see_word_btn;
      Button seeWordBtn = rootView.findViewById(id);
      if (seeWordBtn == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.to_put_forward_tv;
      TextView toPutForwardTv = rootView.findViewById(id);
      if (toPutForwardTv == null) {
        break missingId;
      }

      id = R.id.watch_money_tv;
      TextView watchMoneyTv = rootView.findViewById(id);
      if (watchMoneyTv == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all ten lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityWatchRedPacketBinding((LinearLayout) rootView, headIv, ivBgImage, mainView,
          nameTv, seeWordBtn, titleLeftImageIv, titleMiddleText, titleView, toPutForwardTv,
          watchMoneyTv);
    }
    // Example: if name_tv is absent, the first four lookups pass, id holds R.id.name_tv, and the
    // message ends with its package:id/name_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
