/*
 * Binds the layout_red_packet_detailed_head layout: a RelativeLayout root holding an ImageView,
 * three TextViews, a SimpleDraweeView and a FrameLayout, all found by id. inflate creates the root
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind checks the
 * children in a fixed order and stops at the first one missing. Only that id appears in the
 * exception, even if later children are also absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class LayoutRedPacketDetailedHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final SimpleDraweeView headImgIv;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView redPacketMoneyTv;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private LayoutRedPacketDetailedHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView codeTv, @NonNull SimpleDraweeView headImgIv,
      @NonNull FrameLayout layout, @NonNull TextView nameTv, @NonNull TextView redPacketMoneyTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.codeTv = codeTv;
    this.headImgIv = headImgIv;
    this.layout = layout;
    this.nameTv = nameTv;
    this.redPacketMoneyTv = redPacketMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketDetailedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketDetailedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, and bind
    // needs that root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_red_packet_detailed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketDetailedHeadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Every break out of this block lands on the error path below, with id holding the failing
    // lookup's id. The block ends in a return, so it cannot fall through.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.head_img_iv;
      // findViewById is generic, so its result is cast to SimpleDraweeView on assignment. A view
      // of another class under head_img_iv would throw ClassCastException here.
      SimpleDraweeView headImgIv = rootView.findViewById(id);
      if (headImgIv == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.red_packet_money_tv;
      TextView redPacketMoneyTv = rootView.findViewById(id);
      if (redPacketMoneyTv == null) {
        break missingId;
      }

      return new LayoutRedPacketDetailedHeadBinding((RelativeLayout) rootView, bgIv, codeTv,
          headImgIv, layout, nameTv, redPacketMoneyTv);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // code_tv is reported by its resource name, not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
