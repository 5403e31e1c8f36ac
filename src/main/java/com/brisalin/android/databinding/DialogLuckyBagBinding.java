/*
 * Binds the dialog_lucky_bag layout to twelve typed child views under a RelativeLayout root:
 * LinearLayout sections, ImageViews, a RecyclerView and TextViews. inflate builds the tree,
 * optionally adds it to a parent, and hands it to bind. bind fetches each child in a fixed order
 * and throws a NullPointerException naming the first id that is absent, so every field of a
 * returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLuckyBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLuckyBagClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGet;

  @NonNull
  public final LinearLayout llNotFinish;

  @NonNull
  public final LinearLayout llToGet;

  /**
   * bind only finds the RecyclerView and sets no adapter or layout manager, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvLuckyBagRuleTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: instances come only from bind, after all twelve lookups have succeeded.
   */
  private DialogLuckyBagBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout checkView,
      @NonNull ImageView ivLight, @NonNull ImageView ivLuckyBagClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGet,
      @NonNull LinearLayout llNotFinish, @NonNull LinearLayout llToGet,
      @NonNull RecyclerView rvInvite, @NonNull TextView tvGetMoney,
      @NonNull TextView tvInviteTip, @NonNull TextView tvLuckyBagRuleTip,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivLight = ivLight;
    this.ivLuckyBagClose = ivLuckyBagClose;
    this.llContent = llContent;
    this.llGet = llGet;
    this.llNotFinish = llNotFinish;
    this.llToGet = llToGet;
    this.rvInvite = rvInvite;
    this.tvGetMoney = tvGetMoney;
    this.tvInviteTip = tvInviteTip;
    this.tvLuckyBagRuleTip = tvLuckyBagRuleTip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards with addView, so attachToParent true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit: break skips the constructor, and id
    // still names the lookup that failed. For example, a missing llGet leaves id at R.id.llGet.
    missingId: {
      id = R.id.checkView;
      LinearLayout checkView = rootView.findViewById(R.id.checkView);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(R.id.ivLight);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLuckyBagClose;
      ImageView ivLuckyBagClose = rootView.findViewById(R.id.ivLuckyBagClose);
      if (ivLuckyBagClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGet;
      LinearLayout llGet = rootView.findViewById(R.id.llGet);
      if (llGet == null) {
        break missingId;
      }

      // The ll-prefixed lookups are all typed LinearLayout, so a different view type under one of
      // these ids fails at the assignment with a ClassCastException.
      id = R.id.llNotFinish;
      LinearLayout llNotFinish = rootView.findViewById(R.id.llNotFinish);
      if (llNotFinish == null) {
        break missingId;
      }

      id = R.id.llToGet;
      LinearLayout llToGet = rootView.findViewById(R.id.llToGet);
      if (llToGet == null) {
        break missingId;
      }

      id = R.id.rvInvite;
      RecyclerView rvInvite = rootView.findViewById(R.id.rvInvite);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      TextView tvGetMoney = rootView.findViewById(R.id.tvGetMoney);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvInviteTip;
      TextView tvInviteTip = rootView.findViewById(R.id.tvInviteTip);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tvLuckyBagRuleTip;
      TextView tvLuckyBagRuleTip = rootView.findViewById(R.id.tvLuckyBagRuleTip);
      if (tvLuckyBagRuleTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise a ClassCastException is thrown
      // after all lookups have passed.
      return new DialogLuckyBagBinding((RelativeLayout) rootView, checkView, ivLight,
          ivLuckyBagClose, llContent, llGet, llNotFinish, llToGet, rvInvite, tvGetMoney, tvInviteTip,
          tvLuckyBagRuleTip, tvSubmit);
    }
    // Reached only by break; getResourceName converts the recorded id into its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
