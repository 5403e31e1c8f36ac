/*
 * Wraps the dialog_live_intimacy layout, whose root is a LinearLayout, and keeps direct references
 * to fifteen child views. Among them are two RecyclerViews, a ConstraintLayout Group and two view
 * classes from this app's live.view package. The inflate overloads create the tree and hand it to
 * bind, which looks up every child by ID in the order the fields are declared. It builds the
 * instance only when all are present, and the fields are final and set once in the private
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.IntimacyBannerView;
import com.brisalin.android.live.view.IntimacyLevelView;

public final class DialogLiveIntimacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyRecycler;

  @NonNull
  public final IntimacyLevelView intimacyLevelView;

  @NonNull
  public final ImageView ivIntimacyHeart;

  @NonNull
  public final ImageView ivIntimacyRule;

  /**
   * A Group's own visibility is applied to the views it references, so hiding it hides several
   * views together rather than this one object.
   */
  @NonNull
  public final Group notConcernGroup;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final IntimacyBannerView tvCouponsBanner;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvIntimacyDesc;

  @NonNull
  public final TextView tvIntimacyReceive;

  @NonNull
  public final TextView tvIntimacyTitle;

  @NonNull
  public final TextView tvReceiveTip;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final RecyclerView upgradeRecycler;

  private DialogLiveIntimacyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyRecycler, @NonNull IntimacyLevelView intimacyLevelView,
      @NonNull ImageView ivIntimacyHeart, @NonNull ImageView ivIntimacyRule,
      @NonNull Group notConcernGroup, @NonNull TextView tvCoupons,
      @NonNull IntimacyBannerView tvCouponsBanner, @NonNull TextView tvDailyTask,
      @NonNull TextView tvFocus, @NonNull TextView tvIntimacyDesc,
      @NonNull TextView tvIntimacyReceive, @NonNull TextView tvIntimacyTitle,
      @NonNull TextView tvReceiveTip, @NonNull TextView tvUpgrade,
      @NonNull RecyclerView upgradeRecycler) {
    this.rootView = rootView;
    this.dailyRecycler = dailyRecycler;
    this.intimacyLevelView = intimacyLevelView;
    this.ivIntimacyHeart = ivIntimacyHeart;
    this.ivIntimacyRule = ivIntimacyRule;
    this.notConcernGroup = notConcernGroup;
    this.tvCoupons = tvCoupons;
    this.tvCouponsBanner = tvCouponsBanner;
    this.tvDailyTask = tvDailyTask;
    this.tvFocus = tvFocus;
    this.tvIntimacyDesc = tvIntimacyDesc;
    this.tvIntimacyReceive = tvIntimacyReceive;
    this.tvIntimacyTitle = tvIntimacyTitle;
    this.tvReceiveTip = tvReceiveTip;
    this.tvUpgrade = tvUpgrade;
    this.upgradeRecycler = upgradeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; passing the parent only lets the inflater build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_live_intimacy, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with a null parent and attachToParent true, addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveIntimacyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break out of this labeled block carries the
    // failing ID to the error code after it.
    missingId: {
      id = R.id.dailyRecycler;
      RecyclerView dailyRecycler = rootView.findViewById(id);
      if (dailyRecycler == null) {
        break missingId;
      }

      id = R.id.intimacyLevelView;
      // findViewById returns a value of whatever type the variable asks for; if the view under
      // this ID is not an IntimacyLevelView, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      IntimacyLevelView intimacyLevelView = rootView.findViewById(id);
      if (intimacyLevelView == null) {
        break missingId;
      }

      id = R.id.ivIntimacyHeart;
      ImageView ivIntimacyHeart = rootView.findViewById(id);
      if (ivIntimacyHeart == null) {
        break missingId;
      }

      id = R.id.ivIntimacyRule;
      ImageView ivIntimacyRule = rootView.findViewById(id);
      if (ivIntimacyRule == null) {
        break missingId;
      }

      id = R.id.notConcernGroup;
      Group notConcernGroup = rootView.findViewById(id);
      if (notConcernGroup == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCouponsBanner;
      IntimacyBannerView tvCouponsBanner = rootView.findViewById(id);
      if (tvCouponsBanner == null) {
        break missingId;
      }

      id = R.id.tvDailyTask;
      TextView tvDailyTask = rootView.findViewById(id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvIntimacyDesc;
      TextView tvIntimacyDesc = rootView.findViewById(id);
      if (tvIntimacyDesc == null) {
        break missingId;
      }

      id = R.id.tvIntimacyReceive;
      TextView tvIntimacyReceive = rootView.findViewById(id);
      if (tvIntimacyReceive == null) {
        break missingId;
      }

      id = R.id.tvIntimacyTitle;
      TextView tvIntimacyTitle = rootView.findViewById(id);
      if (tvIntimacyTitle == null) {
        break missingId;
      }

      id = R.id.tvReceiveTip;
      TextView tvReceiveTip = rootView.findViewById(id);
      if (tvReceiveTip == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.upgradeRecycler;
      // Last of fifteen lookups; it is reached only when the fourteen before it all found a view.
      RecyclerView upgradeRecycler = rootView.findViewById(id);
      if (upgradeRecycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is some
      // other type of view.
      return new DialogLiveIntimacyBinding((LinearLayout) rootView, dailyRecycler, intimacyLevelView,
          ivIntimacyHeart, ivIntimacyRule, notConcernGroup, tvCoupons, tvCouponsBanner, tvDailyTask,
          tvFocus, tvIntimacyDesc, tvIntimacyReceive, tvIntimacyTitle, tvReceiveTip, tvUpgrade,
          upgradeRecycler);
    }
    // The numeric ID is turned into a package:type/name string; when several views are absent,
    // only the first in lookup order is named, for example dailyRecycler before upgradeRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
