/*
 * Holds typed references to the views of the new_view_profit_data layout, so callers can avoid
 * repeated findViewById lookups. A caller can inflate the layout through either inflate overload,
 * and both end in bind, or it can pass an already inflated tree straight to bind. bind looks up
 * the eighteen child views by ID in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name. Otherwise it hands the root and all children to the
 * private constructor. Every field is final, so a binding never changes which views it refers to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.IntegralActivationView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind because the constructor is private.
 */
public final class NewViewProfitDataBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to RelativeLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references in the layout,
   * so changing it shows or hides those views together.
   */
  @NonNull
  public final Group gpVip3;

  /**
   * bind assigns the result of findViewById here without an explicit cast, so the view declared
   * under this ID must be an IntegralActivationView or the assignment throws ClassCastException.
   */
  @NonNull
  public final IntegralActivationView integralActivationView;

  @NonNull
  public final ImageView selectDateIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvEstimateActiveReward;

  @NonNull
  public final TextView tvEstimateActiveRewardText;

  @NonNull
  public final TextView tvEstimateIntegral;

  @NonNull
  public final TextView tvEstimateIntegralText;

  @NonNull
  public final TextView tvEstimateSelfCash;

  @NonNull
  public final TextView tvEstimateSelfCashInText;

  @NonNull
  public final TextView tvNormalFensActive;

  @NonNull
  public final TextView tvNormalFensActiveText;

  @NonNull
  public final TextView tvNormalFensAdd;

  @NonNull
  public final TextView tvNormalFensAddText;

  @NonNull
  public final TextView tvSelfFensActive;

  @NonNull
  public final TextView tvSelfFensActiveText;

  @NonNull
  public final TextView tvSelfFensAdd;

  @NonNull
  public final TextView tvSelfFensAddText;

  private NewViewProfitDataBinding(@NonNull RelativeLayout rootView, @NonNull Group gpVip3,
      @NonNull IntegralActivationView integralActivationView, @NonNull ImageView selectDateIv,
      @NonNull TextView titleTv, @NonNull TextView tvEstimateActiveReward,
      @NonNull TextView tvEstimateActiveRewardText, @NonNull TextView tvEstimateIntegral,
      @NonNull TextView tvEstimateIntegralText, @NonNull TextView tvEstimateSelfCash,
      @NonNull TextView tvEstimateSelfCashInText, @NonNull TextView tvNormalFensActive,
      @NonNull TextView tvNormalFensActiveText, @NonNull TextView tvNormalFensAdd,
      @NonNull TextView tvNormalFensAddText, @NonNull TextView tvSelfFensActive,
      @NonNull TextView tvSelfFensActiveText, @NonNull TextView tvSelfFensAdd,
      @NonNull TextView tvSelfFensAddText) {
    this.rootView = rootView;
    this.gpVip3 = gpVip3;
    this.integralActivationView = integralActivationView;
    this.selectDateIv = selectDateIv;
    this.titleTv = titleTv;
    this.tvEstimateActiveReward = tvEstimateActiveReward;
    this.tvEstimateActiveRewardText = tvEstimateActiveRewardText;
    this.tvEstimateIntegral = tvEstimateIntegral;
    this.tvEstimateIntegralText = tvEstimateIntegralText;
    this.tvEstimateSelfCash = tvEstimateSelfCash;
    this.tvEstimateSelfCashInText = tvEstimateSelfCashInText;
    this.tvNormalFensActive = tvNormalFensActive;
    this.tvNormalFensActiveText = tvNormalFensActiveText;
    this.tvNormalFensAdd = tvNormalFensAdd;
    this.tvNormalFensAddText = tvNormalFensAddText;
    this.tvSelfFensActive = tvSelfFensActive;
    this.tvSelfFensActiveText = tvSelfFensActiveText;
    this.tvSelfFensAdd = tvSelfFensAdd;
    this.tvSelfFensAddText = tvSelfFensAddText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on each call; this is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static NewViewProfitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewProfitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the parent only supplies layout params;
    // with true, inflate would return the parent instead of this layout's own root.
    View root = inflater.inflate(R.layout.new_view_profit_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout and checks the children in the order they
   * are declared.
   */
  @NonNull
  public static NewViewProfitDataBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the throw below, and
    // the only normal exit is the return inside.
    missingId: {
      id = R.id.gp_vip_3;
      Group gpVip3 = rootView.findViewById(id);
      if (gpVip3 == null) {
        break missingId;
      }

      id = R.id.integralActivationView;
      IntegralActivationView integralActivationView = rootView.findViewById(id);
      if (integralActivationView == null) {
        break missingId;
      }

      id = R.id.selectDateIv;
      ImageView selectDateIv = rootView.findViewById(id);
      if (selectDateIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvEstimateActiveReward;
      TextView tvEstimateActiveReward = rootView.findViewById(id);
      if (tvEstimateActiveReward == null) {
        break missingId;
      }

      id = R.id.tvEstimateActiveRewardText;
      TextView tvEstimateActiveRewardText = rootView.findViewById(id);
      if (tvEstimateActiveRewardText == null) {
        break missingId;
      }

      id = R.id.tvEstimateIntegral;
      TextView tvEstimateIntegral = rootView.findViewById(id);
      if (tvEstimateIntegral == null) {
        break missingId;
      }

      id = R.id.tvEstimateIntegralText;
      TextView tvEstimateIntegralText = rootView.findViewById(id);
      if (tvEstimateIntegralText == null) {
        break missingId;
      }

      id = R.id.tvEstimateSelfCash;
      TextView tvEstimateSelfCash = rootView.findViewById(id);
      if (tvEstimateSelfCash == null) {
        break missingId;
      }

      id = R.id.tvEstimateSelfCashInText;
      TextView tvEstimateSelfCashInText = rootView.findViewById(id);
      if (tvEstimateSelfCashInText == null) {
        break missingId;
      }

      id = R.id.tvNormalFensActive;
      TextView tvNormalFensActive = rootView.findViewById(id);
      if (tvNormalFensActive == null) {
        break missingId;
      }

      id = R.id.tvNormalFensActiveText;
      TextView tvNormalFensActiveText = rootView.findViewById(id);
      if (tvNormalFensActiveText == null) {
        break missingId;
      }

      id = R.id.tvNormalFensAdd;
      TextView tvNormalFensAdd = rootView.findViewById(id);
      if (tvNormalFensAdd == null) {
        break missingId;
      }

      id = R.id.tvNormalFensAddText;
      TextView tvNormalFensAddText = rootView.findViewById(id);
      if (tvNormalFensAddText == null) {
        break missingId;
      }

      id = R.id.tvSelfFensActive;
      TextView tvSelfFensActive = rootView.findViewById(id);
      if (tvSelfFensActive == null) {
        break missingId;
      }

      id = R.id.tvSelfFensActiveText;
      TextView tvSelfFensActiveText = rootView.findViewById(id);
      if (tvSelfFensActiveText == null) {
        break missingId;
      }

      id = R.id.tvSelfFensAdd;
      TextView tvSelfFensAdd = rootView.findViewById(id);
      if (tvSelfFensAdd == null) {
        break missingId;
      }

      id = R.id.tvSelfFensAddText;
      TextView tvSelfFensAddText = rootView.findViewById(id);
      if (tvSelfFensAddText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a RelativeLayout, so bind
      // must get the layout's root, not one of its children.
      return new NewViewProfitDataBinding((RelativeLayout) rootView, gpVip3, integralActivationView,
          selectDateIv, titleTv, tvEstimateActiveReward, tvEstimateActiveRewardText,
          tvEstimateIntegral, tvEstimateIntegralText, tvEstimateSelfCash,
          tvEstimateSelfCashInText, tvNormalFensActive, tvNormalFensActiveText, tvNormalFensAdd,
          tvNormalFensAddText, tvSelfFensActive, tvSelfFensActiveText, tvSelfFensAdd,
          tvSelfFensAddText);
    }
    // Example: if gp_vip_3 and integralActivationView are found but selectDateIv is not, id still
    // equals R.id.selectDateIv, and getResourceName turns it into the package:id/selectDateIv form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract that no field may be null;
    // calling bind again on a corrected tree repeats the whole walk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
