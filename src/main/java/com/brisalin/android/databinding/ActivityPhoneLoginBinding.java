/*
 * Holds typed references to the views of the phone login layout that other code reaches by ID, so
 * callers read fields instead of repeating lookups. Both inflate methods build the tree from
 * R.layout.activity_phone_login and hand its root to bind. bind looks up twenty-four IDs under
 * that root in a fixed order and passes the results to the private constructor. A binding exists
 * only when every lookup succeeds; the first lookup that finds nothing ends bind with a
 * NullPointerException naming that ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.SingleLineZoomTextView;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is one view from the layout. bind fills it and it is never reassigned;
   * its declared type is the type bind asks findViewById for.
   */
  @NonNull
  public final SingleLineZoomTextView accountAgreement;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView behaviorTv;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final ImageView ivPromotBg;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ConstraintLayout layoutPrompt;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final RelativeLayout layoutTopContent;

  @NonNull
  public final LinearLayout llAuthCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView loginBnt;

  @NonNull
  public final EditText phoneNumEv;

  @NonNull
  public final RecyclerView rlHistoryRecord;

  @NonNull
  public final TextView tvCanotReciveMsg;

  /**
   * Typed as ImageView, not TextView, so the view under ID tvOtherLoginMethods must be an
   * ImageView or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvOtherLoginMethods;

  @NonNull
  public final Button verificationCodeBnt;

  @NonNull
  public final EditText verificationCodeEv;

  @NonNull
  public final View viewPhoneNumLine;

  @NonNull
  public final View viewVerificationCodeLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ActivityPhoneLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull SingleLineZoomTextView accountAgreement, @NonNull TextView areaCodeTv,
      @NonNull ImageView arrowIv, @NonNull TextView behaviorTv, @NonNull ImageView ivArrows,
      @NonNull ImageView ivClose, @NonNull ImageView ivDel, @NonNull ImageView ivLoginAgree,
      @NonNull ImageView ivPromotBg, @NonNull ImageView ivWechatLogin,
      @NonNull ConstraintLayout layoutPrompt, @NonNull LinearLayout layoutProtocol,
      @NonNull RelativeLayout layoutTopContent, @NonNull LinearLayout llAuthCode,
      @NonNull LinearLayout llPhone, @NonNull TextView loginBnt, @NonNull EditText phoneNumEv,
      @NonNull RecyclerView rlHistoryRecord, @NonNull TextView tvCanotReciveMsg,
      @NonNull ImageView tvOtherLoginMethods, @NonNull Button verificationCodeBnt,
      @NonNull EditText verificationCodeEv, @NonNull View viewPhoneNumLine,
      @NonNull View viewVerificationCodeLine) {
    this.rootView = rootView;
    this.accountAgreement = accountAgreement;
    this.areaCodeTv = areaCodeTv;
    this.arrowIv = arrowIv;
    this.behaviorTv = behaviorTv;
    this.ivArrows = ivArrows;
    this.ivClose = ivClose;
    this.ivDel = ivDel;
    this.ivLoginAgree = ivLoginAgree;
    this.ivPromotBg = ivPromotBg;
    this.ivWechatLogin = ivWechatLogin;
    this.layoutPrompt = layoutPrompt;
    this.layoutProtocol = layoutProtocol;
    this.layoutTopContent = layoutTopContent;
    this.llAuthCode = llAuthCode;
    this.llPhone = llPhone;
    this.loginBnt = loginBnt;
    this.phoneNumEv = phoneNumEv;
    this.rlHistoryRecord = rlHistoryRecord;
    this.tvCanotReciveMsg = tvCanotReciveMsg;
    this.tvOtherLoginMethods = tvOtherLoginMethods;
    this.verificationCodeBnt = verificationCodeBnt;
    this.verificationCodeEv = verificationCodeEv;
    this.viewPhoneNumLine = viewPhoneNumLine;
    this.viewVerificationCodeLine = viewVerificationCodeLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_* attributes have no container to turn them into
    // LayoutParams, as with any LayoutInflater call without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams and returns the new root rather than parent. The attaching is done by hand just
    // below, which lets bind receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // A true flag needs a non-null parent; with parent null the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView at the top of this layout, because the final step casts
   * it; each lookup searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so when a lookup returns null the break leaves id
    // on exactly that ID. Steps run in field order and stop at the first gap: if both area_code_tv
    // and arrow_iv were absent, only area_code_tv would be reported.
    missingId: {
      id = R.id.account_agreement;
      // findViewById casts its result to the declared type. A view that exists under this ID but
      // has another class fails with a ClassCastException rather than the missing-ID error.
      SingleLineZoomTextView accountAgreement = rootView.findViewById(id);
      if (accountAgreement == null) {
        break missingId;
      }

      id = R.id.area_code_tv;
      TextView areaCodeTv = rootView.findViewById(id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.behavior_tv;
      TextView behaviorTv = rootView.findViewById(id);
      if (behaviorTv == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLoginAgree;
      ImageView ivLoginAgree = rootView.findViewById(id);
      if (ivLoginAgree == null) {
        break missingId;
      }

      id = R.id.ivPromotBg;
      ImageView ivPromotBg = rootView.findViewById(id);
      if (ivPromotBg == null) {
        break missingId;
      }

      id = R.id.ivWechatLogin;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.layoutPrompt;
      ConstraintLayout layoutPrompt = rootView.findViewById(id);
      if (layoutPrompt == null) {
        break missingId;
      }

      id = R.id.layoutProtocol;
      LinearLayout layoutProtocol = rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.layoutTopContent;
      RelativeLayout layoutTopContent = rootView.findViewById(id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.llAuthCode;
      LinearLayout llAuthCode = rootView.findViewById(id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_bnt;
      TextView loginBnt = rootView.findViewById(id);
      if (loginBnt == null) {
        break missingId;
      }

      id = R.id.phoneNumEv;
      EditText phoneNumEv = rootView.findViewById(id);
      if (phoneNumEv == null) {
        break missingId;
      }

      id = R.id.rlHistoryRecord;
      RecyclerView rlHistoryRecord = rootView.findViewById(id);
      if (rlHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tv_canot_recive_msg;
      TextView tvCanotReciveMsg = rootView.findViewById(id);
      if (tvCanotReciveMsg == null) {
        break missingId;
      }

      id = R.id.tvOtherLoginMethods;
      ImageView tvOtherLoginMethods = rootView.findViewById(id);
      if (tvOtherLoginMethods == null) {
        break missingId;
      }

      id = R.id.verification_code_bnt;
      Button verificationCodeBnt = rootView.findViewById(id);
      if (verificationCodeBnt == null) {
        break missingId;
      }

      id = R.id.verification_code_ev;
      EditText verificationCodeEv = rootView.findViewById(id);
      if (verificationCodeEv == null) {
        break missingId;
      }

      id = R.id.viewPhoneNumLine;
      View viewPhoneNumLine = rootView.findViewById(id);
      if (viewPhoneNumLine == null) {
        break missingId;
      }

      id = R.id.viewVerificationCodeLine;
      View viewVerificationCodeLine = rootView.findViewById(id);
      if (viewVerificationCodeLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the root cast throws a
      // ClassCastException if the layout's top view is not a NestedScrollView.
      return new ActivityPhoneLoginBinding((NestedScrollView) rootView, accountAgreement,
          areaCodeTv, arrowIv, behaviorTv, ivArrows, ivClose, ivDel, ivLoginAgree, ivPromotBg,
          ivWechatLogin, layoutPrompt, layoutProtocol, layoutTopContent, llAuthCode, llPhone,
          loginBnt, phoneNumEv, rlHistoryRecord, tvCanotReciveMsg, tvOtherLoginMethods,
          verificationCodeBnt, verificationCodeEv, viewPhoneNumLine, viewVerificationCodeLine);
    }
    // Runs only after a break. getResourceName turns the numeric ID back into its
    // package:type/entry name, so a missing area_code_tv gives a message ending in
    // id/area_code_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
