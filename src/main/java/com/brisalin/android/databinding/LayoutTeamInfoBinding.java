/*
 * Binds the layout_team_info layout, a LinearLayout root with six text views and a nested
 * LinearLayout, to typed fields. The two inflate overloads inflate the layout and then delegate to
 * bind. bind resolves the seven children in a fixed order and builds the binding only when all of
 * them are found. The first child that is missing stops the search, and its resource name is
 * reported in a NullPointerException.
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

import com.brisalin.android.R;

public final class LayoutTeamInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyWechat;

  @NonNull
  public final TextView inventorWechat;

  @NonNull
  public final TextView invitationCountTv;

  @NonNull
  public final TextView tvFirstMarket;

  @NonNull
  public final TextView tvInventor;

  @NonNull
  public final TextView tvQusetion;

  @NonNull
  public final LinearLayout wechatLayout;

  private LayoutTeamInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView copyWechat,
      @NonNull TextView inventorWechat, @NonNull TextView invitationCountTv,
      @NonNull TextView tvFirstMarket, @NonNull TextView tvInventor, @NonNull TextView tvQusetion,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.copyWechat = copyWechat;
    this.inventorWechat = inventorWechat;
    this.invitationCountTv = invitationCountTv;
    this.tvFirstMarket = tvFirstMarket;
    this.tvInventor = tvInventor;
    this.tvQusetion = tvQusetion;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned view is always the layout's root
    // and never the parent. The parent is passed only so layout params come from it, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore leaves it pointing at the child that
    // could not be found.
    missingId: {
      id = R.id.copy_wechat;
      TextView copyWechat = rootView.findViewById(id);
      if (copyWechat == null) {
        break missingId;
      }

      id = R.id.inventor_wechat;
      TextView inventorWechat = rootView.findViewById(id);
      if (inventorWechat == null) {
        break missingId;
      }

      id = R.id.invitation_count_tv;
      TextView invitationCountTv = rootView.findViewById(id);
      if (invitationCountTv == null) {
        break missingId;
      }

      id = R.id.tv_first_market;
      TextView tvFirstMarket = rootView.findViewById(id);
      if (tvFirstMarket == null) {
        break missingId;
      }

      id = R.id.tv_inventor;
      TextView tvInventor = rootView.findViewById(id);
      if (tvInventor == null) {
        break missingId;
      }

      id = R.id.tv_qusetion;
      TextView tvQusetion = rootView.findViewById(id);
      if (tvQusetion == null) {
        break missingId;
      }

      // This child is looked up as a LinearLayout, not a TextView. If the view with this ID is of
      // another type, the assignment fails with a ClassCastException instead of reaching the
      // missing-ID path.
      id = R.id.wechat_layout;
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view whose own type is
      // LinearLayout.
      return new LayoutTeamInfoBinding((LinearLayout) rootView, copyWechat, inventorWechat,
          invitationCountTv, tvFirstMarket, tvInventor, tvQusetion, wechatLayout);
    }
    // This is reached only through a break. It turns the last tried ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
