/*
 * Binds the views of the layout_mine_rec_head layout to typed final fields so callers can reach
 * them without their own lookups. A binding comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind called directly on an already inflated tree. bind looks up
 * each required child by id in a fixed order and calls the private constructor only when every one
 * is found. The first missing id ends the lookups and is reported by name in a
 * NullPointerException. Once built, the binding only holds references, and none of its fields ever
 * change.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.MineBannerView;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;
import com.brisalin.android.activity.me.view.HeadVIPStatusView;
import com.brisalin.android.activity.me.view.IntegralView;
import com.brisalin.android.view.AutoScrollRecyclerview;
import com.brisalin.android.view.CusFntTextView;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class LayoutMineRecHeadBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctMineToInfo;

  @NonNull
  public final ConstraintLayout ctVipUserInfo;

  @NonNull
  public final HeadVIPStatusView headVipStatusView;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imMineHeadIMRecHead;

  @NonNull
  public final ImageView imTitle;

  @NonNull
  public final TextView imTitleHint;

  @NonNull
  public final LinearLayout layoutDayMoney;

  @NonNull
  public final ExposureLayout layoutExposureBanner;

  @NonNull
  public final IntegralView layoutIntegral;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final ImageView mineBgIM;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id and callers get only
   * View methods.
   */
  @NonNull
  public final View mineBgView;

  @NonNull
  public final View mineTopBarViewHeight;

  @NonNull
  public final View mineTopViewBG;

  @NonNull
  public final PubRecyclerview recMineBanner;

  @NonNull
  public final PubRecyclerview recMineMenu;

  @NonNull
  public final AutoScrollRecyclerview recNotice;

  @NonNull
  public final TextView tvIncomeNum1;

  @NonNull
  public final TextView tvIncomeNum2;

  @NonNull
  public final TextView tvIncomeRecord;

  /**
   * Held as a LinearLayout, so bind's typed assignment needs the view under this id to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout tvIncomeTitle;

  @NonNull
  public final TextView tvMineCopyInvitCode;

  @NonNull
  public final TextView tvMineCutOverInvitCode;

  @NonNull
  public final TextView tvMineIsLoginStatusName;

  @NonNull
  public final CusFntTextView tvMineIsLoginStatusUnderTheNameHint;

  @NonNull
  public final TextView tvMineIsVipStatusRightTheNameHint;

  /**
   * Also held only as a plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View tvNotice;

  @NonNull
  public final TextView tvPrompts;

  @NonNull
  public final TextView tvTodaySFanPoints;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawTittle;

  @NonNull
  public final ConstraintLayout viewMakeMoney;

  @NonNull
  public final MineBannerView viewPrivateDomainEntry;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * already found in the tree. The constructor stores the references and does no checks of its
   * own.
   */
  private LayoutMineRecHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctMineToInfo, @NonNull ConstraintLayout ctVipUserInfo,
      @NonNull HeadVIPStatusView headVipStatusView, @NonNull ImageView imArrow,
      @NonNull ImageView imMineHeadIMRecHead, @NonNull ImageView imTitle,
      @NonNull TextView imTitleHint, @NonNull LinearLayout layoutDayMoney,
      @NonNull ExposureLayout layoutExposureBanner, @NonNull IntegralView layoutIntegral,
      @NonNull LinearLayout layoutWithdraw, @NonNull ImageView mineBgIM, @NonNull View mineBgView,
      @NonNull View mineTopBarViewHeight, @NonNull View mineTopViewBG,
      @NonNull PubRecyclerview recMineBanner, @NonNull PubRecyclerview recMineMenu,
      @NonNull AutoScrollRecyclerview recNotice, @NonNull TextView tvIncomeNum1,
      @NonNull TextView tvIncomeNum2, @NonNull TextView tvIncomeRecord,
      @NonNull LinearLayout tvIncomeTitle, @NonNull TextView tvMineCopyInvitCode,
      @NonNull TextView tvMineCutOverInvitCode, @NonNull TextView tvMineIsLoginStatusName,
      @NonNull CusFntTextView tvMineIsLoginStatusUnderTheNameHint,
      @NonNull TextView tvMineIsVipStatusRightTheNameHint, @NonNull View tvNotice,
      @NonNull TextView tvPrompts, @NonNull TextView tvTodaySFanPoints, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawMoney, @NonNull TextView tvWithdrawTittle,
      @NonNull ConstraintLayout viewMakeMoney, @NonNull MineBannerView viewPrivateDomainEntry) {
    // rootView is the same object bind received, cast to ConstraintLayout. The child fields below
    // were found by id, and findViewById also matches the view it is called on.
    this.rootView = rootView;
    this.ctMineToInfo = ctMineToInfo;
    this.ctVipUserInfo = ctVipUserInfo;
    this.headVipStatusView = headVipStatusView;
    this.imArrow = imArrow;
    this.imMineHeadIMRecHead = imMineHeadIMRecHead;
    this.imTitle = imTitle;
    this.imTitleHint = imTitleHint;
    this.layoutDayMoney = layoutDayMoney;
    this.layoutExposureBanner = layoutExposureBanner;
    this.layoutIntegral = layoutIntegral;
    this.layoutWithdraw = layoutWithdraw;
    this.mineBgIM = mineBgIM;
    this.mineBgView = mineBgView;
    this.mineTopBarViewHeight = mineTopBarViewHeight;
    this.mineTopViewBG = mineTopViewBG;
    this.recMineBanner = recMineBanner;
    this.recMineMenu = recMineMenu;
    this.recNotice = recNotice;
    this.tvIncomeNum1 = tvIncomeNum1;
    this.tvIncomeNum2 = tvIncomeNum2;
    this.tvIncomeRecord = tvIncomeRecord;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvMineCopyInvitCode = tvMineCopyInvitCode;
    this.tvMineCutOverInvitCode = tvMineCutOverInvitCode;
    this.tvMineIsLoginStatusName = tvMineIsLoginStatusName;
    this.tvMineIsLoginStatusUnderTheNameHint = tvMineIsLoginStatusUnderTheNameHint;
    this.tvMineIsVipStatusRightTheNameHint = tvMineIsVipStatusRightTheNameHint;
    this.tvNotice = tvNotice;
    this.tvPrompts = tvPrompts;
    this.tvTodaySFanPoints = tvTodaySFanPoints;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawTittle = tvWithdrawTittle;
    this.viewMakeMoney = viewMakeMoney;
    this.viewPrivateDomainEntry = viewPrivateDomainEntry;
  }

  /**
   * Satisfies ViewBinding by returning the root with its concrete type, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * ViewGroup to build the root's LayoutParams from, so the root's layout_ attributes from the XML
   * are not applied.
   */
  @NonNull
  public static LayoutMineRecHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static LayoutMineRecHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent while leaving the root unattached. The returned view is therefore the layout's own
    // root and not the parent, which is what bind must search.
    View root = inflater.inflate(R.layout.layout_mine_rec_head, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only the subtree of root, so views that
      // are already siblings in parent are never matched.
      parent.addView(root);
    }
    // If bind throws because a required view is missing, the root stays added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Checks the views in declaration order with one findViewById per id and stops at the first one
   * not found. A view that is present but of the wrong class fails in a different way: the typed
   * assignment throws a ClassCastException instead of reaching the NullPointerException below.
   */
  @NonNull
  public static LayoutMineRecHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every failed check breaks out of this block to the error path below. The only normal exit is
    // the return at the end of the block.
    missingId: {
      // id is assigned before each lookup, not after, so at the moment a check fails it names the
      // view being sought.
      id = R.id.ctMineToInfo;
      ConstraintLayout ctMineToInfo = rootView.findViewById(id);
      if (ctMineToInfo == null) {
        break missingId;
      }

      // Example: if ctMineToInfo is found but this lookup returns null, id still equals
      // R.id.ctVipUserInfo at the break. The exception message then ends with that view's full
      // resource name, the ctVipUserInfo entry of type id.
      id = R.id.ctVipUserInfo;
      ConstraintLayout ctVipUserInfo = rootView.findViewById(id);
      if (ctVipUserInfo == null) {
        break missingId;
      }

      id = R.id.headVipStatusView;
      HeadVIPStatusView headVipStatusView = rootView.findViewById(id);
      if (headVipStatusView == null) {
        break missingId;
      }

      id = R.id.imArrow;
      ImageView imArrow = rootView.findViewById(id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imMineHeadIM_recHead;
      ImageView imMineHeadIMRecHead = rootView.findViewById(id);
      if (imMineHeadIMRecHead == null) {
        break missingId;
      }

      id = R.id.imTitle;
      ImageView imTitle = rootView.findViewById(id);
      if (imTitle == null) {
        break missingId;
      }

      id = R.id.imTitle_hint;
      TextView imTitleHint = rootView.findViewById(id);
      if (imTitleHint == null) {
        break missingId;
      }

      id = R.id.layoutDayMoney;
      LinearLayout layoutDayMoney = rootView.findViewById(id);
      if (layoutDayMoney == null) {
        break missingId;
      }

      id = R.id.layoutExposureBanner;
      ExposureLayout layoutExposureBanner = rootView.findViewById(id);
      if (layoutExposureBanner == null) {
        break missingId;
      }

      id = R.id.layoutIntegral;
      IntegralView layoutIntegral = rootView.findViewById(id);
      if (layoutIntegral == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      LinearLayout layoutWithdraw = rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.mineBgIM;
      ImageView mineBgIM = rootView.findViewById(id);
      if (mineBgIM == null) {
        break missingId;
      }

      id = R.id.mineBgView;
      View mineBgView = rootView.findViewById(id);
      if (mineBgView == null) {
        break missingId;
      }

      id = R.id.mineTopBarViewHeight;
      View mineTopBarViewHeight = rootView.findViewById(id);
      if (mineTopBarViewHeight == null) {
        break missingId;
      }

      id = R.id.mineTopViewBG;
      View mineTopViewBG = rootView.findViewById(id);
      if (mineTopViewBG == null) {
        break missingId;
      }

      id = R.id.recMineBanner;
      PubRecyclerview recMineBanner = rootView.findViewById(id);
      if (recMineBanner == null) {
        break missingId;
      }

      id = R.id.recMineMenu;
      PubRecyclerview recMineMenu = rootView.findViewById(id);
      if (recMineMenu == null) {
        break missingId;
      }

      id = R.id.recNotice;
      AutoScrollRecyclerview recNotice = rootView.findViewById(id);
      if (recNotice == null) {
        break missingId;
      }

      id = R.id.tvIncomeNum1;
      TextView tvIncomeNum1 = rootView.findViewById(id);
      if (tvIncomeNum1 == null) {
        break missingId;
      }

      id = R.id.tvIncomeNum2;
      TextView tvIncomeNum2 = rootView.findViewById(id);
      if (tvIncomeNum2 == null) {
        break missingId;
      }

      id = R.id.tvIncomeRecord;
      TextView tvIncomeRecord = rootView.findViewById(id);
      if (tvIncomeRecord == null) {
        break missingId;
      }

      id = R.id.tvIncomeTitle;
      LinearLayout tvIncomeTitle = rootView.findViewById(id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvMineCopyInvitCode;
      TextView tvMineCopyInvitCode = rootView.findViewById(id);
      if (tvMineCopyInvitCode == null) {
        break missingId;
      }

      id = R.id.tvMineCutOverInvitCode;
      TextView tvMineCutOverInvitCode = rootView.findViewById(id);
      if (tvMineCutOverInvitCode == null) {
        break missingId;
      }

      id = R.id.tvMineIsLoginStatusName;
      TextView tvMineIsLoginStatusName = rootView.findViewById(id);
      if (tvMineIsLoginStatusName == null) {
        break missingId;
      }

      id = R.id.tvMineIsLoginStatusUnderTheNameHint;
      CusFntTextView tvMineIsLoginStatusUnderTheNameHint = rootView.findViewById(id);
      if (tvMineIsLoginStatusUnderTheNameHint == null) {
        break missingId;
      }

      id = R.id.tvMineIsVipStatusRightTheNameHint;
      TextView tvMineIsVipStatusRightTheNameHint = rootView.findViewById(id);
      if (tvMineIsVipStatusRightTheNameHint == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      View tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPrompts;
      TextView tvPrompts = rootView.findViewById(id);
      if (tvPrompts == null) {
        break missingId;
      }

      id = R.id.tvTodaySFanPoints;
      TextView tvTodaySFanPoints = rootView.findViewById(id);
      if (tvTodaySFanPoints == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTittle;
      TextView tvWithdrawTittle = rootView.findViewById(id);
      if (tvWithdrawTittle == null) {
        break missingId;
      }

      id = R.id.viewMakeMoney;
      ConstraintLayout viewMakeMoney = rootView.findViewById(id);
      if (viewMakeMoney == null) {
        break missingId;
      }

      id = R.id.viewPrivateDomainEntry;
      MineBannerView viewPrivateDomainEntry = rootView.findViewById(id);
      if (viewPrivateDomainEntry == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups. A root that is not a ConstraintLayout
      // therefore passes every findViewById and then fails with a ClassCastException.
      return new LayoutMineRecHeadBinding((ConstraintLayout) rootView, ctMineToInfo, ctVipUserInfo,
          headVipStatusView, imArrow, imMineHeadIMRecHead, imTitle, imTitleHint, layoutDayMoney,
          layoutExposureBanner, layoutIntegral, layoutWithdraw, mineBgIM, mineBgView,
          mineTopBarViewHeight, mineTopViewBG, recMineBanner, recMineMenu, recNotice, tvIncomeNum1,
          tvIncomeNum2, tvIncomeRecord, tvIncomeTitle, tvMineCopyInvitCode, tvMineCutOverInvitCode,
          tvMineIsLoginStatusName, tvMineIsLoginStatusUnderTheNameHint,
          tvMineIsVipStatusRightTheNameHint, tvNotice, tvPrompts, tvTodaySFanPoints, tvWithdraw,
          tvWithdrawMoney, tvWithdrawTittle, viewMakeMoney, viewPrivateDomainEntry);
    }
    // Reached only by a break. getResourceName turns the integer id into its full
    // package:type/entry name, and throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message so the failing id is readable in the stack
    // trace rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
