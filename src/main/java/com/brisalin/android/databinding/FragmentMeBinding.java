/*
 * Holds direct references to the views of the fragment_me layout, whose root is a
 * VpSwipeRefreshLayout, so callers avoid repeated lookups. Callers get an instance from either
 * inflate overload or from bind on an already inflated root, and inflate always funnels into bind.
 * bind looks up seventeen child views by ID in a fixed order and takes the eighteenth from the
 * root itself. It then hands them all to the private constructor, or throws if any lookup fails.
 * Once built, every field is final and non-null, and the binding keeps no other state.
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
import com.brisalin.android.activity.home.view.HomeHintView;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;
import com.brisalin.android.activity.me.view.CustomNestScrolllView;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as mineSRefresh.
   */
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout ctMineToInfo;

  @NonNull
  public final ConstraintLayout ctMineTopBar;

  @NonNull
  public final ImageView imMineHeadIM;

  @NonNull
  public final ImageView imMineHeadIMBorder;

  @NonNull
  public final ImageView imMineMsg;

  @NonNull
  public final HomeHintView meHintView;

  @NonNull
  public final ConstraintLayout meStatusBar;

  @NonNull
  public final ConstraintLayout mineCT;

  @NonNull
  public final CustomNestScrolllView mineNestedScroll;

  /**
   * Not found by ID: bind assigns the root view here, so this field and getRoot() return the same
   * VpSwipeRefreshLayout.
   */
  @NonNull
  public final VpSwipeRefreshLayout mineSRefresh;

  @NonNull
  public final PubRecyclerview recMine;

  @NonNull
  public final TextView tvMineInviteFriend;

  @NonNull
  public final TextView tvMineMsg;

  @NonNull
  public final TextView tvMineScaleName;

  @NonNull
  public final TextView tvMineService;

  @NonNull
  public final TextView tvMineSet;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final View viewMsgPoint;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private FragmentMeBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout ctMineToInfo, @NonNull ConstraintLayout ctMineTopBar,
      @NonNull ImageView imMineHeadIM, @NonNull ImageView imMineHeadIMBorder,
      @NonNull ImageView imMineMsg, @NonNull HomeHintView meHintView,
      @NonNull ConstraintLayout meStatusBar, @NonNull ConstraintLayout mineCT,
      @NonNull CustomNestScrolllView mineNestedScroll, @NonNull VpSwipeRefreshLayout mineSRefresh,
      @NonNull PubRecyclerview recMine, @NonNull TextView tvMineInviteFriend,
      @NonNull TextView tvMineMsg, @NonNull TextView tvMineScaleName,
      @NonNull TextView tvMineService, @NonNull TextView tvMineSet, @NonNull TextView tvMsgNum,
      @NonNull View viewMsgPoint) {
    this.rootView = rootView;
    this.ctMineToInfo = ctMineToInfo;
    this.ctMineTopBar = ctMineTopBar;
    this.imMineHeadIM = imMineHeadIM;
    this.imMineHeadIMBorder = imMineHeadIMBorder;
    this.imMineMsg = imMineMsg;
    this.meHintView = meHintView;
    this.meStatusBar = meStatusBar;
    this.mineCT = mineCT;
    this.mineNestedScroll = mineNestedScroll;
    this.mineSRefresh = mineSRefresh;
    this.recMine = recMine;
    this.tvMineInviteFriend = tvMineInviteFriend;
    this.tvMineMsg = tvMineMsg;
    this.tvMineScaleName = tvMineScaleName;
    this.tvMineService = tvMineService;
    this.tvMineSet = tvMineSet;
    this.tvMsgNum = tvMsgNum;
    this.viewMsgPoint = viewMsgPoint;
  }

  /**
   * Narrows the ViewBinding return type to VpSwipeRefreshLayout so callers can use refresh-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: the parent is still used to build the
    // root's LayoutParams, and with false the inflater returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching by hand here matches what the inflater would do, while keeping root as the view
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the ID that failed; for example, if tvMineMsg is missing, id equals
    // R.id.tvMineMsg and the later views are never searched.
    missingId: {
      id = R.id.ctMineToInfo;
      ConstraintLayout ctMineToInfo = rootView.findViewById(id);
      if (ctMineToInfo == null) {
        break missingId;
      }

      id = R.id.ctMineTopBar;
      ConstraintLayout ctMineTopBar = rootView.findViewById(id);
      if (ctMineTopBar == null) {
        break missingId;
      }

      id = R.id.imMineHeadIM;
      ImageView imMineHeadIM = rootView.findViewById(id);
      if (imMineHeadIM == null) {
        break missingId;
      }

      id = R.id.imMineHeadIMBorder;
      ImageView imMineHeadIMBorder = rootView.findViewById(id);
      if (imMineHeadIMBorder == null) {
        break missingId;
      }

      id = R.id.imMineMsg;
      ImageView imMineMsg = rootView.findViewById(id);
      if (imMineMsg == null) {
        break missingId;
      }

      id = R.id.meHintView;
      HomeHintView meHintView = rootView.findViewById(id);
      if (meHintView == null) {
        break missingId;
      }

      id = R.id.meStatusBar;
      ConstraintLayout meStatusBar = rootView.findViewById(id);
      if (meStatusBar == null) {
        break missingId;
      }

      id = R.id.mineCT;
      ConstraintLayout mineCT = rootView.findViewById(id);
      if (mineCT == null) {
        break missingId;
      }

      id = R.id.mineNestedScroll;
      CustomNestScrolllView mineNestedScroll = rootView.findViewById(id);
      if (mineNestedScroll == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup; the cast throws ClassCastException if the view passed
      // to bind is some other type.
      VpSwipeRefreshLayout mineSRefresh = (VpSwipeRefreshLayout) rootView;

      id = R.id.recMine;
      PubRecyclerview recMine = rootView.findViewById(id);
      if (recMine == null) {
        break missingId;
      }

      id = R.id.tvMineInviteFriend;
      TextView tvMineInviteFriend = rootView.findViewById(id);
      if (tvMineInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvMineMsg;
      TextView tvMineMsg = rootView.findViewById(id);
      if (tvMineMsg == null) {
        break missingId;
      }

      id = R.id.tvMineScaleName;
      TextView tvMineScaleName = rootView.findViewById(id);
      if (tvMineScaleName == null) {
        break missingId;
      }

      id = R.id.tvMineService;
      TextView tvMineService = rootView.findViewById(id);
      if (tvMineService == null) {
        break missingId;
      }

      id = R.id.tvMineSet;
      TextView tvMineSet = rootView.findViewById(id);
      if (tvMineSet == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.viewMsgPoint;
      View viewMsgPoint = rootView.findViewById(id);
      if (viewMsgPoint == null) {
        break missingId;
      }

      return new FragmentMeBinding((VpSwipeRefreshLayout) rootView, ctMineToInfo, ctMineTopBar,
          imMineHeadIM, imMineHeadIMBorder, imMineMsg, meHintView, meStatusBar, mineCT,
          mineNestedScroll, mineSRefresh, recMine, tvMineInviteFriend, tvMineMsg, tvMineScaleName,
          tvMineService, tvMineSet, tvMsgNum, viewMsgPoint);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view, for example ending in id/tvMineMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
