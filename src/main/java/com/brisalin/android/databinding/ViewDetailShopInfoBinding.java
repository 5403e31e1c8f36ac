/*
 * Binds the views of the view_detail_shop_info layout to typed fields, so callers can set text and
 * images without searching by id themselves. Both inflate methods build the tree and pass it to
 * bind. bind looks up sixteen children in a fixed order and builds the holder only when all are
 * present. The first missing id ends the walk with a NullPointerException that carries that id's
 * resource name. The RelativeLayout root is reachable only through getRoot.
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

public final class ViewDetailShopInfoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descScore;

  @NonNull
  public final TextView descStatus;

  @NonNull
  public final LinearLayout enterShop;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelLogistics;

  @NonNull
  public final TextView labelServer;

  /**
   * Typed as plain View, so any view class the layout places under this id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewBottom;

  @NonNull
  public final TextView logisticsScore;

  @NonNull
  public final TextView logisticsStatus;

  @NonNull
  public final TextView serverScore;

  @NonNull
  public final TextView serverStatus;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RelativeLayout shopNameView;

  @NonNull
  public final LinearLayout shopScoreLayout;

  /**
   * Private, so every instance comes from bind, after all sixteen lookups have returned non-null.
   */
  private ViewDetailShopInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView descScore,
      @NonNull TextView descStatus, @NonNull LinearLayout enterShop, @NonNull TextView labelDesc,
      @NonNull TextView labelLogistics, @NonNull TextView labelServer, @NonNull View lineView,
      @NonNull View lineViewBottom, @NonNull TextView logisticsScore,
      @NonNull TextView logisticsStatus, @NonNull TextView serverScore,
      @NonNull TextView serverStatus, @NonNull ImageView shopIcon, @NonNull TextView shopName,
      @NonNull RelativeLayout shopNameView, @NonNull LinearLayout shopScoreLayout) {
    this.rootView = rootView;
    this.descScore = descScore;
    this.descStatus = descStatus;
    this.enterShop = enterShop;
    this.labelDesc = labelDesc;
    this.labelLogistics = labelLogistics;
    this.labelServer = labelServer;
    this.lineView = lineView;
    this.lineViewBottom = lineViewBottom;
    this.logisticsScore = logisticsScore;
    this.logisticsStatus = logisticsStatus;
    this.serverScore = serverScore;
    this.serverStatus = serverStatus;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.shopNameView = shopNameView;
    this.shopScoreLayout = shopScoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_detail_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
    // absent for the message below.
    missingId: {
      id = R.id_2.desc_score;
      TextView descScore = rootView.findViewById(id);
      if (descScore == null) {
        break missingId;
      }

      id = R.id_2.desc_status;
      TextView descStatus = rootView.findViewById(id);
      if (descStatus == null) {
        break missingId;
      }

      id = R.id_2.enter_shop;
      LinearLayout enterShop = rootView.findViewById(id);
      if (enterShop == null) {
        break missingId;
      }

      id = R.id_2.label_desc;
      TextView labelDesc = rootView.findViewById(id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id_2.label_logistics;
      TextView labelLogistics = rootView.findViewById(id);
      if (labelLogistics == null) {
        break missingId;
      }

      id = R.id_2.label_server;
      TextView labelServer = rootView.findViewById(id);
      if (labelServer == null) {
        break missingId;
      }

      // These two views are only checked for presence; their class is not constrained beyond View.
      id = R.id_2.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id_2.line_view_bottom;
      View lineViewBottom = rootView.findViewById(id);
      if (lineViewBottom == null) {
        break missingId;
      }

      id = R.id_2.logistics_score;
      TextView logisticsScore = rootView.findViewById(id);
      if (logisticsScore == null) {
        break missingId;
      }

      id = R.id_2.logistics_status;
      TextView logisticsStatus = rootView.findViewById(id);
      if (logisticsStatus == null) {
        break missingId;
      }

      id = R.id_2.server_score;
      TextView serverScore = rootView.findViewById(id);
      if (serverScore == null) {
        break missingId;
      }

      id = R.id_2.server_status;
      TextView serverStatus = rootView.findViewById(id);
      if (serverStatus == null) {
        break missingId;
      }

      id = R.id_2.shop_icon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id_2.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id_2.shop_name_view;
      RelativeLayout shopNameView = rootView.findViewById(id);
      if (shopNameView == null) {
        break missingId;
      }

      id = R.id_2.shop_score_layout;
      LinearLayout shopScoreLayout = rootView.findViewById(id);
      if (shopScoreLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens here, after all children
      // were found.
      return new ViewDetailShopInfoBinding((RelativeLayout) rootView, descScore, descStatus,
          enterShop, labelDesc, labelLogistics, labelServer, lineView, lineViewBottom,
          logisticsScore, logisticsStatus, serverScore, serverStatus, shopIcon, shopName,
          shopNameView, shopScoreLayout);
    }
    // getResourceName maps the id to its package:type/name form, so the exception names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
