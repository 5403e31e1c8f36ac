/*
 * Binds the red-packet receiving layout, whose root is a NestedScrollView, to seven typed child
 * fields. Callers use inflate to create the views, or bind when the view already exists. Both
 * routes funnel into bind, which resolves children one id at a time and throws at the first
 * missing one, so a returned instance has every field set.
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
import com.brisalin.android.view.CustomEditText;

public final class ActivityReceiveRedpacketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btReceiveRedPacket;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final CustomEditText receiveRedPacketEv;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityReceiveRedpacketBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btReceiveRedPacket, @NonNull ImageView ivBgImage,
      @NonNull FrameLayout mainView, @NonNull CustomEditText receiveRedPacketEv,
      @NonNull ImageView titleLeftImageIv, @NonNull TextView titleMiddleText,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.btReceiveRedPacket = btReceiveRedPacket;
    this.ivBgImage = ivBgImage;
    this.mainView = mainView;
    this.receiveRedPacketEv = receiveRedPacketEv;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleText = titleMiddleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the inflater returns the layout root rather than parent,
    // while still applying parent's layout params when parent is non-null.
    View root = inflater.inflate(R.layout.activity_receive_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a missing id in the layout fails immediately
    // instead of at first field use.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveRedpacketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; its value at the break identifies the missing view.
    int id;
    // Each failed check breaks out of this labeled block, so no lookup after the first null runs
    // and execution continues at the throw below.
    missingId: {
      id = R.id.bt_receive_red_packet;
      Button btReceiveRedPacket = rootView.findViewById(R.id.bt_receive_red_packet);
      if (btReceiveRedPacket == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      ImageView ivBgImage = rootView.findViewById(R.id.ivBgImage);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.main_view;
      FrameLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.receive_red_packet_ev;
      CustomEditText receiveRedPacketEv = rootView.findViewById(R.id.receive_red_packet_ev);
      if (receiveRedPacketEv == null) {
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

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other top-level element makes this cast throw
      // ClassCastException after all lookups have passed.
      return new ActivityReceiveRedpacketBinding((NestedScrollView) rootView, btReceiveRedPacket,
          ivBgImage, mainView, receiveRedPacketEv, titleLeftImageIv, titleMiddleText, titleView);
    }
    // Example: if receive_red_packet_ev is absent, id still equals R.id.receive_red_packet_ev, and
    // the exception text ends with id/receive_red_packet_ev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
