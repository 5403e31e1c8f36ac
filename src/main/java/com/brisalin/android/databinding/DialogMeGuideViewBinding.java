/*
 * Collects the 28 child views of the dialog_me_guide_view layout, plus its ConstraintLayout root,
 * into final fields so callers can set texts and listeners without their own lookups. Either
 * inflate overload builds the layout and passes the root to bind. Bind resolves every id in one
 * fixed sequence and constructs the binding only when all are present; otherwise it throws, naming
 * the first absent view. The class holds no state beyond these references and never changes them
 * after construction.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogMeGuideViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root ConstraintLayout; bind requires this exact class for
   * the id.
   */
  @NonNull
  public final ConstraintLayout ctVipUserInfo;

  @NonNull
  public final ImageView imCalendar;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the lookup
   * failing on a cast; the same holds for viewLine and viewWithdrawBg.
   */
  @NonNull
  public final View meGuideViewFillingH;

  @NonNull
  public final TextView tvCalendarD;

  @NonNull
  public final TextView tvCalendarM;

  @NonNull
  public final TextView tvIncomeNum1;

  @NonNull
  public final TextView tvIncomeNum1Hint;

  @NonNull
  public final TextView tvIncomeNum2;

  @NonNull
  public final TextView tvIncomeNum2Hint;

  @NonNull
  public final TextView tvIncomeNum3;

  @NonNull
  public final TextView tvIncomeNum3Hint;

  @NonNull
  public final TextView tvIncomeNum4;

  @NonNull
  public final TextView tvIncomeNum4Hint;

  @NonNull
  public final TextView tvIncomeRecord;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvMeGuideHint;

  @NonNull
  public final TextView tvMeKnow;

  @NonNull
  public final TextView tvVIPCashBack;

  @NonNull
  public final TextView tvVIPCashBackEstimate;

  @NonNull
  public final TextView tvVIPCashBackNum;

  @NonNull
  public final TextView tvVIPThrift;

  @NonNull
  public final TextView tvVIPThriftEstimate;

  @NonNull
  public final TextView tvVIPThriftNum;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawTittle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWithdrawBg;

  /**
   * Only bind calls this, after checking each lookup for null, so every field of a constructed
   * binding refers to a real view in the inflated tree.
   */
  private DialogMeGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctVipUserInfo, @NonNull ImageView imCalendar,
      @NonNull View meGuideViewFillingH, @NonNull TextView tvCalendarD,
      @NonNull TextView tvCalendarM, @NonNull TextView tvIncomeNum1,
      @NonNull TextView tvIncomeNum1Hint, @NonNull TextView tvIncomeNum2,
      @NonNull TextView tvIncomeNum2Hint, @NonNull TextView tvIncomeNum3,
      @NonNull TextView tvIncomeNum3Hint, @NonNull TextView tvIncomeNum4,
      @NonNull TextView tvIncomeNum4Hint, @NonNull TextView tvIncomeRecord,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvMeGuideHint, @NonNull TextView tvMeKnow,
      @NonNull TextView tvVIPCashBack, @NonNull TextView tvVIPCashBackEstimate,
      @NonNull TextView tvVIPCashBackNum, @NonNull TextView tvVIPThrift,
      @NonNull TextView tvVIPThriftEstimate, @NonNull TextView tvVIPThriftNum,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawTittle, @NonNull View viewLine, @NonNull View viewWithdrawBg) {
    this.rootView = rootView;
    this.ctVipUserInfo = ctVipUserInfo;
    this.imCalendar = imCalendar;
    this.meGuideViewFillingH = meGuideViewFillingH;
    this.tvCalendarD = tvCalendarD;
    this.tvCalendarM = tvCalendarM;
    this.tvIncomeNum1 = tvIncomeNum1;
    this.tvIncomeNum1Hint = tvIncomeNum1Hint;
    this.tvIncomeNum2 = tvIncomeNum2;
    this.tvIncomeNum2Hint = tvIncomeNum2Hint;
    this.tvIncomeNum3 = tvIncomeNum3;
    this.tvIncomeNum3Hint = tvIncomeNum3Hint;
    this.tvIncomeNum4 = tvIncomeNum4;
    this.tvIncomeNum4Hint = tvIncomeNum4Hint;
    this.tvIncomeRecord = tvIncomeRecord;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvMeGuideHint = tvMeGuideHint;
    this.tvMeKnow = tvMeKnow;
    this.tvVIPCashBack = tvVIPCashBack;
    this.tvVIPCashBackEstimate = tvVIPCashBackEstimate;
    this.tvVIPCashBackNum = tvVIPCashBackNum;
    this.tvVIPThrift = tvVIPThrift;
    this.tvVIPThriftEstimate = tvVIPThriftEstimate;
    this.tvVIPThriftNum = tvVIPThriftNum;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawTittle = tvWithdrawTittle;
    this.viewLine = viewLine;
    this.viewWithdrawBg = viewWithdrawBg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's concrete
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is done separately afterwards, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_me_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeGuideViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each step records the id before searching, so a break leaves id set to the view just found
    // missing. findViewById searches the whole subtree under rootView, not only its direct
    // children.
    missingId: {
      id = R.ViewId.ctVipUserInfo;
      // The generic result is cast to the local's type here, so a view with this id that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view exception.
      ConstraintLayout ctVipUserInfo = rootView.findViewById(id);
      if (ctVipUserInfo == null) {
        break missingId;
      }

      id = R.ViewId.imCalendar;
      ImageView imCalendar = rootView.findViewById(id);
      if (imCalendar == null) {
        break missingId;
      }

      id = R.ViewId.meGuideViewFillingH;
      View meGuideViewFillingH = rootView.findViewById(id);
      if (meGuideViewFillingH == null) {
        break missingId;
      }

      id = R.ViewId.tvCalendarD;
      TextView tvCalendarD = rootView.findViewById(id);
      if (tvCalendarD == null) {
        break missingId;
      }

      id = R.ViewId.tvCalendarM;
      TextView tvCalendarM = rootView.findViewById(id);
      if (tvCalendarM == null) {
        break missingId;
      }

      // The eight income lookups alternate each numbered view with its Hint-suffixed view. If,
      // say, tvIncomeNum3 is absent, the four income views before it have already been found and
      // the block exits with id equal to R.ViewId.tvIncomeNum3.
      id = R.ViewId.tvIncomeNum1;
      TextView tvIncomeNum1 = rootView.findViewById(id);
      if (tvIncomeNum1 == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum1Hint;
      TextView tvIncomeNum1Hint = rootView.findViewById(id);
      if (tvIncomeNum1Hint == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum2;
      TextView tvIncomeNum2 = rootView.findViewById(id);
      if (tvIncomeNum2 == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum2Hint;
      TextView tvIncomeNum2Hint = rootView.findViewById(id);
      if (tvIncomeNum2Hint == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum3;
      TextView tvIncomeNum3 = rootView.findViewById(id);
      if (tvIncomeNum3 == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum3Hint;
      TextView tvIncomeNum3Hint = rootView.findViewById(id);
      if (tvIncomeNum3Hint == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum4;
      TextView tvIncomeNum4 = rootView.findViewById(id);
      if (tvIncomeNum4 == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeNum4Hint;
      TextView tvIncomeNum4Hint = rootView.findViewById(id);
      if (tvIncomeNum4Hint == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeRecord;
      TextView tvIncomeRecord = rootView.findViewById(id);
      if (tvIncomeRecord == null) {
        break missingId;
      }

      id = R.ViewId.tvIncomeTitle;
      TextView tvIncomeTitle = rootView.findViewById(id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvMeGuideHint;
      TextView tvMeGuideHint = rootView.findViewById(id);
      if (tvMeGuideHint == null) {
        break missingId;
      }

      id = R.ViewId.tvMeKnow;
      TextView tvMeKnow = rootView.findViewById(id);
      if (tvMeKnow == null) {
        break missingId;
      }

      // This and the remaining lookups follow the same pattern. A view added to the layout needs a
      // new step in this sequence, a field and a constructor parameter, or no field will refer to
      // it.
      id = R.ViewId.tvVIPCashBack;
      TextView tvVIPCashBack = rootView.findViewById(id);
      if (tvVIPCashBack == null) {
        break missingId;
      }

      id = R.ViewId.tvVIPCashBackEstimate;
      TextView tvVIPCashBackEstimate = rootView.findViewById(id);
      if (tvVIPCashBackEstimate == null) {
        break missingId;
      }

      id = R.ViewId.tvVIPCashBackNum;
      TextView tvVIPCashBackNum = rootView.findViewById(id);
      if (tvVIPCashBackNum == null) {
        break missingId;
      }

      id = R.ViewId.tvVIPThrift;
      TextView tvVIPThrift = rootView.findViewById(id);
      if (tvVIPThrift == null) {
        break missingId;
      }

      id = R.ViewId.tvVIPThriftEstimate;
      TextView tvVIPThriftEstimate = rootView.findViewById(id);
      if (tvVIPThriftEstimate == null) {
        break missingId;
      }

      id = R.ViewId.tvVIPThriftNum;
      TextView tvVIPThriftNum = rootView.findViewById(id);
      if (tvVIPThriftNum == null) {
        break missingId;
      }

      id = R.ViewId.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.ViewId.tvWithdrawMoney;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.ViewId.tvWithdrawTittle;
      TextView tvWithdrawTittle = rootView.findViewById(id);
      if (tvWithdrawTittle == null) {
        break missingId;
      }

      id = R.ViewId.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control reach the constructor call.
      id = R.ViewId.viewWithdrawBg;
      View viewWithdrawBg = rootView.findViewById(id);
      if (viewWithdrawBg == null) {
        break missingId;
      }

      // Many arguments share the type TextView, so their order must match the constructor's
      // parameter order exactly. Swapping two would still compile but wire the wrong views to the
      // fields.
      return new DialogMeGuideViewBinding((ConstraintLayout) rootView, ctVipUserInfo, imCalendar,
          meGuideViewFillingH, tvCalendarD, tvCalendarM, tvIncomeNum1, tvIncomeNum1Hint,
          tvIncomeNum2, tvIncomeNum2Hint, tvIncomeNum3, tvIncomeNum3Hint, tvIncomeNum4,
          tvIncomeNum4Hint, tvIncomeRecord, tvIncomeTitle, tvMeGuideHint, tvMeKnow, tvVIPCashBack,
          tvVIPCashBackEstimate, tvVIPCashBackNum, tvVIPThrift, tvVIPThriftEstimate, tvVIPThriftNum,
          tvWithdraw, tvWithdrawMoney, tvWithdrawTittle, viewLine, viewWithdrawBg);
    }
    // Reached only through a break; the resource name, of the form package:id/entry, makes the
    // message point at the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so one failed bind reports exactly one id
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
