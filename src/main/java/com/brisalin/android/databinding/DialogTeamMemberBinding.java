/*
 * Wraps the dialog_team_member layout, whose root is a RelativeLayout, in an object exposing
 * seventeen child views as public final fields. Callers use inflate to create the tree or bind to
 * attach to one that already exists; inflate always ends by calling bind. bind resolves every
 * child by id in a fixed order, bailing out at the first null. A failed lookup leaves id pointing
 * at the culprit, which is turned into a readable resource name for the NullPointerException.
 * Because the fields are final and set only in the private constructor, a binding never changes
 * which views it refers to.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * This is separate from tvLastMonthIntegral; the two are found under different ids, so setting
   * one leaves the other untouched.
   */
  @NonNull
  public final TextView lastMonthProfitTv;

  @NonNull
  public final LinearLayout llGrowUp;

  /**
   * This container is distinct from the text views tvWechartId and tvWeixinId, which are two
   * further separate lookups with their own ids.
   */
  @NonNull
  public final LinearLayout llWeChatId;

  @NonNull
  public final TextView memberIdTv;

  @NonNull
  public final ImageView memberImgIv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView registerTimeTv;

  /**
   * Unlike the root, rlMember is looked up by id, so a layout without the rlMember id fails
   * binding even though the root is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView totalProfitTv;

  @NonNull
  public final TextView tvGrowUpRise;

  @NonNull
  public final TextView tvGrowUpSum;

  @NonNull
  public final TextView tvInventId;

  @NonNull
  public final TextView tvLastMonthIntegral;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvWechartId;

  @NonNull
  public final TextView tvWeixinId;

  /**
   * The constructor is private, so instances come only from bind, which passes in views that every
   * lookup has already confirmed are non-null.
   */
  private DialogTeamMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView lastMonthProfitTv, @NonNull LinearLayout llGrowUp,
      @NonNull LinearLayout llWeChatId, @NonNull TextView memberIdTv,
      @NonNull ImageView memberImgIv, @NonNull TextView memberNameTv,
      @NonNull TextView registerTimeTv, @NonNull RelativeLayout rlMember,
      @NonNull TextView totalProfitTv, @NonNull TextView tvGrowUpRise,
      @NonNull TextView tvGrowUpSum, @NonNull TextView tvInventId,
      @NonNull TextView tvLastMonthIntegral, @NonNull TextView tvTotalIntegral,
      @NonNull TextView tvWechartId, @NonNull TextView tvWeixinId) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.lastMonthProfitTv = lastMonthProfitTv;
    this.llGrowUp = llGrowUp;
    this.llWeChatId = llWeChatId;
    this.memberIdTv = memberIdTv;
    this.memberImgIv = memberImgIv;
    this.memberNameTv = memberNameTv;
    this.registerTimeTv = registerTimeTv;
    this.rlMember = rlMember;
    this.totalProfitTv = totalProfitTv;
    this.tvGrowUpRise = tvGrowUpRise;
    this.tvGrowUpSum = tvGrowUpSum;
    this.tvInventId = tvInventId;
    this.tvLastMonthIntegral = tvLastMonthIntegral;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvWechartId = tvWechartId;
    this.tvWeixinId = tvWeixinId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was handed to bind; after inflate, this is the view that was inflated
    // or added to the parent.
    return rootView;
  }

  @NonNull
  public static DialogTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; when attachToParent is true, the root is
    // appended with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block breaks, id identifies the
      // view that was not found, not an earlier one.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.last_month_profit_tv;
      TextView lastMonthProfitTv = rootView.findViewById(id);
      if (lastMonthProfitTv == null) {
        break missingId;
      }

      id = R.id.llGrowUp;
      LinearLayout llGrowUp = rootView.findViewById(id);
      if (llGrowUp == null) {
        break missingId;
      }

      id = R.id.llWeChatId;
      LinearLayout llWeChatId = rootView.findViewById(id);
      if (llWeChatId == null) {
        break missingId;
      }

      id = R.id.member_id_tv;
      TextView memberIdTv = rootView.findViewById(id);
      if (memberIdTv == null) {
        break missingId;
      }

      id = R.id.member_img_iv;
      ImageView memberImgIv = rootView.findViewById(id);
      if (memberImgIv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.register_time_tv;
      TextView registerTimeTv = rootView.findViewById(id);
      if (registerTimeTv == null) {
        break missingId;
      }

      id = R.id.rlMember;
      RelativeLayout rlMember = rootView.findViewById(id);
      if (rlMember == null) {
        break missingId;
      }

      // From here on, the names mix underscore ids such as total_profit_tv with camel-case ids
      // such as tvGrowUpRise. Each field must match its exact id in the layout.
      id = R.id.total_profit_tv;
      TextView totalProfitTv = rootView.findViewById(id);
      if (totalProfitTv == null) {
        break missingId;
      }

      id = R.id.tvGrowUpRise;
      TextView tvGrowUpRise = rootView.findViewById(id);
      if (tvGrowUpRise == null) {
        break missingId;
      }

      id = R.id.tvGrowUpSum;
      TextView tvGrowUpSum = rootView.findViewById(id);
      if (tvGrowUpSum == null) {
        break missingId;
      }

      id = R.id.tv_invent_id;
      TextView tvInventId = rootView.findViewById(id);
      if (tvInventId == null) {
        break missingId;
      }

      id = R.id.tvLastMonthIntegral;
      TextView tvLastMonthIntegral = rootView.findViewById(id);
      if (tvLastMonthIntegral == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = rootView.findViewById(id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tv_wechart_id;
      TextView tvWechartId = rootView.findViewById(id);
      if (tvWechartId == null) {
        break missingId;
      }

      id = R.id.tv_weixin_id;
      TextView tvWeixinId = rootView.findViewById(id);
      if (tvWeixinId == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new DialogTeamMemberBinding((RelativeLayout) rootView, closeIv, lastMonthProfitTv,
          llGrowUp, llWeChatId, memberIdTv, memberImgIv, memberNameTv, registerTimeTv, rlMember,
          totalProfitTv, tvGrowUpRise, tvGrowUpSum, tvInventId, tvLastMonthIntegral,
          tvTotalIntegral, tvWechartId, tvWeixinId);
    }
    // getResourceName turns the numeric id into package, type and entry form. For a missing
    // tvWeixinId, for example, the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
