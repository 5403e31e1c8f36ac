/*
 * Resolves the ten required children of the dialog_zfb_not_money layout under a ConstraintLayout
 * root and keeps them in final fields. inflate creates the tree and always delegates to bind. bind
 * searches the ids in field order and stops at the first one missing, throwing
 * NullPointerException with that id's resource name. Only a fully resolved tree produces an
 * instance, so every field, including the RecyclerView rlShopList, is non-null for callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogZfbNotMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJumpTaobao;

  /**
   * Typed as ConstraintLayout, not LinearLayout. The view with id linearLayout2 must match that
   * type or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llMode1;

  @NonNull
  public final LinearLayout llMode2;

  @NonNull
  public final TextView modeText2Tv;

  /**
   * Bound as a RecyclerView. The binding stores only the view and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rlShopList;

  @NonNull
  public final TextView tvMinMoney;

  private DialogZfbNotMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivJumpTaobao, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llMode1, @NonNull LinearLayout llMode2, @NonNull TextView modeText2Tv,
      @NonNull RecyclerView rlShopList, @NonNull TextView tvMinMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivJumpTaobao = ivJumpTaobao;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llMode1 = llMode1;
    this.llMode2 = llMode2;
    this.modeText2Tv = modeText2Tv;
    this.rlShopList = rlShopList;
    this.tvMinMoney = tvMinMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZfbNotMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZfbNotMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so bind always receives the layout
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_zfb_not_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZfbNotMoneyBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first seven ids resolve but mode_text_2_tv does not, id holds
    // R.id.mode_text_2_tv when the break fires, and rl_shop_list and tv_min_money are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jump_taobao;
      ImageView ivJumpTaobao = (ImageView) rootView.findViewById(id);
      if (ivJumpTaobao == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_mode_1;
      LinearLayout llMode1 = (LinearLayout) rootView.findViewById(id);
      if (llMode1 == null) {
        break missingId;
      }

      id = R.id.ll_mode_2;
      LinearLayout llMode2 = (LinearLayout) rootView.findViewById(id);
      if (llMode2 == null) {
        break missingId;
      }

      id = R.id.mode_text_2_tv;
      TextView modeText2Tv = (TextView) rootView.findViewById(id);
      if (modeText2Tv == null) {
        break missingId;
      }

      id = R.id.rl_shop_list;
      RecyclerView rlShopList = (RecyclerView) rootView.findViewById(id);
      if (rlShopList == null) {
        break missingId;
      }

      id = R.id.tv_min_money;
      TextView tvMinMoney = (TextView) rootView.findViewById(id);
      if (tvMinMoney == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes after all ten lookups, so a root of another
      // type fails here with ClassCastException.
      return new DialogZfbNotMoneyBinding((ConstraintLayout) rootView, ivClose, ivJumpTaobao,
          linearLayout2, linearLayout4, linearLayout5, llMode1, llMode2, modeText2Tv, rlShopList,
          tvMinMoney);
    }
    // getResourceName returns the package:type/entry form of the recorded id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
