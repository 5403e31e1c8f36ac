/*
 * Binds the red-packet creation layout, rooted in a NestedScrollView, to eight typed child views.
 * Callers go through inflate or call bind directly on an existing view. bind resolves the children
 * in a fixed order and throws on the first missing id, so every field of a returned instance is
 * non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRedpacketCreatBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btCreateRedPacket;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private, so instances come only from bind, after all eight lookups have passed.
   */
  private ActivityRedpacketCreatBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btCreateRedPacket, @NonNull ImageView ivBgImg,
      @NonNull FrameLayout mainView, @NonNull TextView ruleTv,
      @NonNull ImageView titleLeftImageIv, @NonNull TextView titleMiddleText,
      @NonNull TextView titleRightText, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.btCreateRedPacket = btCreateRedPacket;
    this.ivBgImg = ivBgImg;
    this.mainView = mainView;
    this.ruleTv = ruleTv;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleText = titleMiddleText;
    this.titleRightText = titleRightText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind to search;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_redpacket_creat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the inflated root through the same checks used for externally supplied views.
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketCreatBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it still holds that lookup's id for the
    // error message.
    int id;
    // A null result at any step breaks out of this block, skipping the remaining lookups and
    // jumping to the throw.
    missingId: {
      id = R.id.bt_create_red_packet;
      Button btCreateRedPacket = rootView.findViewById(R.id.bt_create_red_packet);
      if (btCreateRedPacket == null) {
        break missingId;
      }

      id = R.id.ivBgImg;
      ImageView ivBgImg = rootView.findViewById(R.id.ivBgImg);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.main_view;
      FrameLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(R.id.rule_tv);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(R.id.title_left_image_iv);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(R.id.title_middle_text);
      if (titleMiddleText == null) {
        break missingId;
      }

      // title_right_text is required here, so a layout without that view cannot be bound.
      id = R.id.title_right_text;
      TextView titleRightText = rootView.findViewById(R.id.title_right_text);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root element to be a NestedScrollView; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityRedpacketCreatBinding((NestedScrollView) rootView, btCreateRedPacket,
          ivBgImg, mainView, ruleTv, titleLeftImageIv, titleMiddleText, titleRightText, titleView);
    }
    // Example: with rule_tv missing, the lookups for bt_create_red_packet, ivBgImg and main_view
    // have already passed, and the message names rule_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
