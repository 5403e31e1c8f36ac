/*
 * Binds the dialog_exclusive_fans layout to typed fields, so callers can reach its close, avatar
 * and VIP images, its copy buttons and its label and value texts without calling findViewById
 * themselves. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * every required child by ID, stops at the first one that is absent, and otherwise passes them all
 * to the private constructor. An instance only holds these final references, each set once, and
 * keeps no other state.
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

public final class DialogExclusiveFansBinding implements ViewBinding {
  /**
   * This is the same object as ctParent, because bind passes the root view into both constructor
   * slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout's root, not a child. bind gets it by casting, not by an ID lookup, so it
   * can never be reported missing. A root that is not a ConstraintLayout makes bind fail with
   * ClassCastException instead.
   */
  @NonNull
  public final ConstraintLayout ctParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFansVIPStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final TextView tvCopyWXCode;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvFansNumHint;

  @NonNull
  public final TextView tvFansRegistTime;

  @NonNull
  public final TextView tvFansSource;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvGrowthValueNum;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLastMonthCommission;

  @NonNull
  public final TextView tvLastMonthCommissionNum;

  @NonNull
  public final TextView tvLastMonthIntegral;

  @NonNull
  public final TextView tvLastMonthIntegralNum;

  @NonNull
  public final TextView tvNeedGrowthValueNum;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalCommissionNum;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvTotalIntegralNum;

  @NonNull
  public final TextView tvWXCode;

  /**
   * Typed as plain View, so any widget class with the ID view in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewContentBg;

  @NonNull
  public final View viewCopyInviteCode;

  @NonNull
  public final View viewCopyWXCode;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor only stores the references.
   */
  private DialogExclusiveFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctParent, @NonNull ImageView ivClose,
      @NonNull ImageView ivFansVIPStatus, @NonNull ImageView ivHead,
      @NonNull TextView tvCopyInviteCode, @NonNull TextView tvCopyWXCode,
      @NonNull TextView tvFansName, @NonNull TextView tvFansNumHint,
      @NonNull TextView tvFansRegistTime, @NonNull TextView tvFansSource,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvGrowthValueNum,
      @NonNull TextView tvInviteCode, @NonNull TextView tvLastMonthCommission,
      @NonNull TextView tvLastMonthCommissionNum, @NonNull TextView tvLastMonthIntegral,
      @NonNull TextView tvLastMonthIntegralNum, @NonNull TextView tvNeedGrowthValueNum,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalCommissionNum,
      @NonNull TextView tvTotalIntegral, @NonNull TextView tvTotalIntegralNum,
      @NonNull TextView tvWXCode, @NonNull View view, @NonNull View viewContentBg,
      @NonNull View viewCopyInviteCode, @NonNull View viewCopyWXCode) {
    this.rootView = rootView;
    this.ctParent = ctParent;
    this.ivClose = ivClose;
    this.ivFansVIPStatus = ivFansVIPStatus;
    this.ivHead = ivHead;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyWXCode = tvCopyWXCode;
    this.tvFansName = tvFansName;
    this.tvFansNumHint = tvFansNumHint;
    this.tvFansRegistTime = tvFansRegistTime;
    this.tvFansSource = tvFansSource;
    this.tvGrowthValue = tvGrowthValue;
    this.tvGrowthValueNum = tvGrowthValueNum;
    this.tvInviteCode = tvInviteCode;
    this.tvLastMonthCommission = tvLastMonthCommission;
    this.tvLastMonthCommissionNum = tvLastMonthCommissionNum;
    this.tvLastMonthIntegral = tvLastMonthIntegral;
    this.tvLastMonthIntegralNum = tvLastMonthIntegralNum;
    this.tvNeedGrowthValueNum = tvNeedGrowthValueNum;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionNum = tvTotalCommissionNum;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvTotalIntegralNum = tvTotalIntegralNum;
    this.tvWXCode = tvWXCode;
    this.view = view;
    this.viewContentBg = viewContentBg;
    this.viewCopyInviteCode = viewCopyInviteCode;
    this.viewCopyWXCode = viewCopyWXCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout handed to bind, so a caller adding the dialog's content
    // gets the whole inflated tree from here.
    return rootView;
  }

  @NonNull
  public static DialogExclusiveFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are built for the root from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout root rather than the parent.
    // The parent is still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.dialog_exclusive_fans, parent, false);
    // The root is attached by hand instead, so bind below always receives the layout root. A true
    // flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out to the code after the block, which reports the
    // ID last stored in id. Reaching the return inside the block means every child was found.
    missingId: {
      ConstraintLayout ctParent = (ConstraintLayout) rootView;

      // id is set before each lookup, so when findViewById returns null it still names the view
      // that failed. Lookups run in constructor-parameter order, so only the first missing view in
      // that order is reported.
      id = R.id.ivClose;
      // findViewById searches the root and its descendants. Assigning its generic result to
      // ImageView is a checked cast, so a view with this ID but another class throws
      // ClassCastException rather than being reported missing.
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFansVIPStatus;
      ImageView ivFansVIPStatus = rootView.findViewById(R.id.ivFansVIPStatus);
      if (ivFansVIPStatus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCopyInviteCode;
      TextView tvCopyInviteCode = rootView.findViewById(R.id.tvCopyInviteCode);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvCopyWXCode;
      TextView tvCopyWXCode = rootView.findViewById(R.id.tvCopyWXCode);
      if (tvCopyWXCode == null) {
        break missingId;
      }

      id = R.id.tvFansName;
      TextView tvFansName = rootView.findViewById(R.id.tvFansName);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tvFansNumHint;
      TextView tvFansNumHint = rootView.findViewById(R.id.tvFansNumHint);
      if (tvFansNumHint == null) {
        break missingId;
      }

      id = R.id.tvFansRegistTime;
      TextView tvFansRegistTime = rootView.findViewById(R.id.tvFansRegistTime);
      if (tvFansRegistTime == null) {
        break missingId;
      }

      id = R.id.tvFansSource;
      TextView tvFansSource = rootView.findViewById(R.id.tvFansSource);
      if (tvFansSource == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      TextView tvGrowthValue = rootView.findViewById(R.id.tvGrowthValue);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvGrowthValueNum;
      TextView tvGrowthValueNum = rootView.findViewById(R.id.tvGrowthValueNum);
      if (tvGrowthValueNum == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = rootView.findViewById(R.id.tvInviteCode);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvLastMonthCommission;
      TextView tvLastMonthCommission = rootView.findViewById(R.id.tvLastMonthCommission);
      if (tvLastMonthCommission == null) {
        break missingId;
      }

      id = R.id.tvLastMonthCommissionNum;
      TextView tvLastMonthCommissionNum = rootView.findViewById(R.id.tvLastMonthCommissionNum);
      if (tvLastMonthCommissionNum == null) {
        break missingId;
      }

      id = R.id.tvLastMonthIntegral;
      TextView tvLastMonthIntegral = rootView.findViewById(R.id.tvLastMonthIntegral);
      if (tvLastMonthIntegral == null) {
        break missingId;
      }

      id = R.id.tvLastMonthIntegralNum;
      TextView tvLastMonthIntegralNum = rootView.findViewById(R.id.tvLastMonthIntegralNum);
      if (tvLastMonthIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvNeedGrowthValueNum;
      TextView tvNeedGrowthValueNum = rootView.findViewById(R.id.tvNeedGrowthValueNum);
      if (tvNeedGrowthValueNum == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = rootView.findViewById(R.id.tvTotalCommission);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tvTotalCommissionNum;
      TextView tvTotalCommissionNum = rootView.findViewById(R.id.tvTotalCommissionNum);
      if (tvTotalCommissionNum == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = rootView.findViewById(R.id.tvTotalIntegral);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegralNum;
      TextView tvTotalIntegralNum = rootView.findViewById(R.id.tvTotalIntegralNum);
      if (tvTotalIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvWXCode;
      TextView tvWXCode = rootView.findViewById(R.id.tvWXCode);
      if (tvWXCode == null) {
        break missingId;
      }

      // The lookup for the plain View children has no type constraint beyond View, so only a
      // missing ID can stop it.
      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewContentBg;
      View viewContentBg = rootView.findViewById(R.id.viewContentBg);
      if (viewContentBg == null) {
        break missingId;
      }

      id = R.id.viewCopyInviteCode;
      View viewCopyInviteCode = rootView.findViewById(R.id.viewCopyInviteCode);
      if (viewCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.viewCopyWXCode;
      View viewCopyWXCode = rootView.findViewById(R.id.viewCopyWXCode);
      if (viewCopyWXCode == null) {
        break missingId;
      }

      // Casting rootView again yields the same instance already held in ctParent. Both the private
      // rootView field and the public ctParent therefore point at one view.
      return new DialogExclusiveFansBinding((ConstraintLayout) rootView, ctParent, ivClose,
          ivFansVIPStatus, ivHead, tvCopyInviteCode, tvCopyWXCode, tvFansName, tvFansNumHint,
          tvFansRegistTime, tvFansSource, tvGrowthValue, tvGrowthValueNum, tvInviteCode,
          tvLastMonthCommission, tvLastMonthCommissionNum, tvLastMonthIntegral,
          tvLastMonthIntegralNum, tvNeedGrowthValueNum, tvTotalCommission, tvTotalCommissionNum,
          tvTotalIntegral, tvTotalIntegralNum, tvWXCode, view, viewContentBg, viewCopyInviteCode,
          viewCopyWXCode);
    }
    // For example, if ivClose and ivFansVIPStatus are found but ivHead is not, the break leaves id
    // equal to R.id.ivHead. getResourceName turns that into its full package:type/entry name,
    // ending in id/ivHead, and the lookups after ivHead never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch. No binding with a partial set of views is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
