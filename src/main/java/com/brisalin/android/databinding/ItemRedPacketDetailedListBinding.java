/*
 * Wraps the red-packet detail list row, whose LinearLayout root holds a SimpleDraweeView head
 * image and three text views for money, time and title. The inflate overloads inflate
 * R.layout.item_red_packet_detailed_list and delegate to bind. bind resolves the four children in
 * the order head image, money, time, title. It throws a NullPointerException naming the first that
 * findViewById cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class ItemRedPacketDetailedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SimpleDraweeView class, so the view under R.id.item_head_img_iv must be that
   * class or a subclass.
   */
  @NonNull
  public final SimpleDraweeView itemHeadImgIv;

  @NonNull
  public final TextView itemMoneyTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemRedPacketDetailedListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemHeadImgIv, @NonNull TextView itemMoneyTv,
      @NonNull TextView itemTimeTv, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemHeadImgIv = itemHeadImgIv;
    this.itemMoneyTv = itemMoneyTv;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives the parent's layout params while staying detached until addView runs. That
    // step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_packet_detailed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketDetailedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break it names the missing view. For
    // example, if item_head_img_iv and item_money_tv are found but item_time_tv is not, the
    // message reports item_time_tv, and item_title_tv is never checked.
    missingId: {
      id = R.id.item_head_img_iv;
      // findViewById also searches the root itself and all descendants, so the image need not be a
      // direct child of the LinearLayout.
      SimpleDraweeView itemHeadImgIv = rootView.findViewById(id);
      if (itemHeadImgIv == null) {
        break missingId;
      }

      id = R.id.item_money_tv;
      TextView itemMoneyTv = rootView.findViewById(id);
      if (itemMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's declared return type.
      return new ItemRedPacketDetailedListBinding((LinearLayout) rootView, itemHeadImgIv,
          itemMoneyTv, itemTimeTv, itemTitleTv);
    }
    // getResourceName is looked up only on this failure path, using the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
