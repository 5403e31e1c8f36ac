/*
 * Holds typed references to the views of the item_broad_cast_list layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. Both inflate overloads build the tree and delegate
 * to bind. bind looks up each child by id in declaration order, keeps the id of the first one
 * missing, and throws with its resource name instead of returning. Field names follow the layout
 * ids as they stand, so a prefix does not give the type: IvLiveUserDes is a TextView, while the
 * other Iv fields are ImageViews.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemBroadCastListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast to use LinearLayout
   * methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvLiveGif;

  @NonNull
  public final ImageView IvLiveShopOne;

  @NonNull
  public final ImageView IvLiveShopThree;

  @NonNull
  public final ImageView IvLiveShopTwo;

  @NonNull
  public final ImageView IvLiveState;

  /**
   * A TextView despite its prefix; bind assigns the lookup to a TextView, and the layout must
   * match that type.
   */
  @NonNull
  public final TextView IvLiveUserDes;

  @NonNull
  public final ImageView IvLiveUserHead;

  @NonNull
  public final ImageView IvliveBroadcastChannel;

  @NonNull
  public final TextView TvLiveShopNum;

  @NonNull
  public final LinearLayout llReplayStateChannel;

  @NonNull
  public final LinearLayout llShopTip;

  @NonNull
  public final TextView tvLiveNameChannel;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvReplayNumber;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemBroadCastListBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvLiveGif,
      @NonNull ImageView IvLiveShopOne, @NonNull ImageView IvLiveShopThree,
      @NonNull ImageView IvLiveShopTwo, @NonNull ImageView IvLiveState,
      @NonNull TextView IvLiveUserDes, @NonNull ImageView IvLiveUserHead,
      @NonNull ImageView IvliveBroadcastChannel, @NonNull TextView TvLiveShopNum,
      @NonNull LinearLayout llReplayStateChannel, @NonNull LinearLayout llShopTip,
      @NonNull TextView tvLiveNameChannel, @NonNull TextView tvLiveState,
      @NonNull TextView tvReplayNumber) {
    this.rootView = rootView;
    this.IvLiveGif = IvLiveGif;
    this.IvLiveShopOne = IvLiveShopOne;
    this.IvLiveShopThree = IvLiveShopThree;
    this.IvLiveShopTwo = IvLiveShopTwo;
    this.IvLiveState = IvLiveState;
    this.IvLiveUserDes = IvLiveUserDes;
    this.IvLiveUserHead = IvLiveUserHead;
    this.IvliveBroadcastChannel = IvliveBroadcastChannel;
    this.TvLiveShopNum = TvLiveShopNum;
    this.llReplayStateChannel = llReplayStateChannel;
    this.llShopTip = llShopTip;
    this.tvLiveNameChannel = tvLiveNameChannel;
    this.tvLiveState = tvLiveState;
    this.tvReplayNumber = tvReplayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadCastListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params, which
    // matters when the item is later placed in a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value. With true, inflate would
    // return parent, and the cast in bind would apply to the parent instead.
    View root = inflater.inflate(R.layout.item_broad_cast_list, parent, false);
    if (attachToParent) {
      // Attaching is manual, so attachToParent as true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadCastListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error path with its id.
    int id;
    // Lookups run in the order written, and IvLiveShopThree comes before IvLiveShopTwo. If both
    // are missing, id is R.id.IvLiveShopThree when the break happens, so the message names
    // IvLiveShopThree.
    missingId: {
      id = R.id.IvLiveGif;
      ImageView IvLiveGif = rootView.findViewById(R.id.IvLiveGif);
      if (IvLiveGif == null) {
        break missingId;
      }

      id = R.id.IvLiveShopOne;
      ImageView IvLiveShopOne = rootView.findViewById(R.id.IvLiveShopOne);
      if (IvLiveShopOne == null) {
        break missingId;
      }

      id = R.id.IvLiveShopThree;
      ImageView IvLiveShopThree = rootView.findViewById(R.id.IvLiveShopThree);
      if (IvLiveShopThree == null) {
        break missingId;
      }

      id = R.id.IvLiveShopTwo;
      ImageView IvLiveShopTwo = rootView.findViewById(R.id.IvLiveShopTwo);
      if (IvLiveShopTwo == null) {
        break missingId;
      }

      id = R.id.IvLiveState;
      ImageView IvLiveState = rootView.findViewById(R.id.IvLiveState);
      if (IvLiveState == null) {
        break missingId;
      }

      id = R.id.IvLiveUserDes;
      // The generic result is cast to TextView on assignment. If the layout gives this id to
      // another view class, ClassCastException is thrown instead of the missing-id path.
      TextView IvLiveUserDes = rootView.findViewById(R.id.IvLiveUserDes);
      if (IvLiveUserDes == null) {
        break missingId;
      }

      id = R.id.IvLiveUserHead;
      ImageView IvLiveUserHead = rootView.findViewById(R.id.IvLiveUserHead);
      if (IvLiveUserHead == null) {
        break missingId;
      }

      id = R.id.IvliveBroadcastChannel;
      ImageView IvliveBroadcastChannel = rootView.findViewById(R.id.IvliveBroadcastChannel);
      if (IvliveBroadcastChannel == null) {
        break missingId;
      }

      id = R.id.TvLiveShopNum;
      TextView TvLiveShopNum = rootView.findViewById(R.id.TvLiveShopNum);
      if (TvLiveShopNum == null) {
        break missingId;
      }

      id = R.id.llReplayStateChannel;
      LinearLayout llReplayStateChannel = rootView.findViewById(R.id.llReplayStateChannel);
      if (llReplayStateChannel == null) {
        break missingId;
      }

      id = R.id.llShopTip;
      LinearLayout llShopTip = rootView.findViewById(R.id.llShopTip);
      if (llShopTip == null) {
        break missingId;
      }

      id = R.id.tvLiveNameChannel;
      TextView tvLiveNameChannel = rootView.findViewById(R.id.tvLiveNameChannel);
      if (tvLiveNameChannel == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = rootView.findViewById(R.id.tvLiveState);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvReplayNumber;
      TextView tvReplayNumber = rootView.findViewById(R.id.tvReplayNumber);
      if (tvReplayNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout rooted in another view type
      // throws ClassCastException here.
      return new ItemBroadCastListBinding((LinearLayout) rootView, IvLiveGif, IvLiveShopOne,
          IvLiveShopThree, IvLiveShopTwo, IvLiveState, IvLiveUserDes, IvLiveUserHead,
          IvliveBroadcastChannel, TvLiveShopNum, llReplayStateChannel, llShopTip, tvLiveNameChannel,
          tvLiveState, tvReplayNumber);
    }
    // getResourceName maps the integer id to its package:type/name form, so the exception text
    // names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
