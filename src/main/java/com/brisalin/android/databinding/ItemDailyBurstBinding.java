/*
 * Binds the views of the item_daily_burst layout into one object whose public final fields give
 * typed access to twenty child views under a RelativeLayout root. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up each ID in a fixed order and builds the object
 * only when every view is found, so a binding never holds a null field. The first absent ID ends
 * the lookup with a NullPointerException that names its resource.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.find.video.FindListVideoView;
import com.brisalin.android.activity.find.view.CurrencyBanner;

public final class ItemDailyBurstBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to RelativeLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityTitleTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final CurrencyBanner currencyBanner;

  @NonNull
  public final FindListVideoView findListVideoView;

  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final FrameLayout flSendBill;

  @NonNull
  public final ImageView headImgIv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final FrameLayout viewCopyWord;

  @NonNull
  public final LinearLayout viewGoods;

  @NonNull
  public final LinearLayout viewIndicator;

  @NonNull
  public final RelativeLayout viewRecyclerView;

  @NonNull
  public final FrameLayout viewSaveMaterial;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; it just stores them.
   */
  private ItemDailyBurstBinding(@NonNull RelativeLayout rootView, @NonNull TextView commodityTitleTv,
      @NonNull TextView createTimeTv, @NonNull CurrencyBanner currencyBanner,
      @NonNull FindListVideoView findListVideoView, @NonNull FrameLayout flGoods,
      @NonNull FrameLayout flSendBill, @NonNull ImageView headImgIv, @NonNull View line1,
      @NonNull View line2, @NonNull TextView nameTv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareIv, @NonNull LinearLayout shareView, @NonNull View view,
      @NonNull LinearLayout viewBottom, @NonNull FrameLayout viewCopyWord,
      @NonNull LinearLayout viewGoods, @NonNull LinearLayout viewIndicator,
      @NonNull RelativeLayout viewRecyclerView, @NonNull FrameLayout viewSaveMaterial) {
    this.rootView = rootView;
    this.commodityTitleTv = commodityTitleTv;
    this.createTimeTv = createTimeTv;
    this.currencyBanner = currencyBanner;
    this.findListVideoView = findListVideoView;
    this.flGoods = flGoods;
    this.flSendBill = flSendBill;
    this.headImgIv = headImgIv;
    this.line1 = line1;
    this.line2 = line2;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.shareView = shareView;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewCopyWord = viewCopyWord;
    this.viewGoods = viewGoods;
    this.viewIndicator = viewIndicator;
    this.viewRecyclerView = viewRecyclerView;
    this.viewSaveMaterial = viewSaveMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build the root's layout params from, so
   * the root's layout attributes take effect only once some container adds it.
   */
  @NonNull
  public static ItemDailyBurstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's layout params, but inflation
   * itself never attaches. Attaching happens afterwards and only when attachToParent is true, and
   * then parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemDailyBurstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_burst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the order the fields are declared. For example, if both name_tv and share_iv
   * were absent, the exception names only name_tv, because the lookup stops at the first null and
   * never reaches share_iv.
   */
  @NonNull
  public static ItemDailyBurstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.commodity_title_tv;
      // findViewById searches rootView itself and all of its descendants, so a matching ID nested
      // at any depth inside this layout satisfies the lookup.
      TextView commodityTitleTv = rootView.findViewById(id);
      if (commodityTitleTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.currencyBanner;
      CurrencyBanner currencyBanner = rootView.findViewById(id);
      if (currencyBanner == null) {
        break missingId;
      }

      id = R.id.findListVideoView;
      FindListVideoView findListVideoView = rootView.findViewById(id);
      if (findListVideoView == null) {
        break missingId;
      }

      id = R.id.flGoods;
      FrameLayout flGoods = rootView.findViewById(id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.flSendBill;
      FrameLayout flSendBill = rootView.findViewById(id);
      if (flSendBill == null) {
        break missingId;
      }

      id = R.id.head_img_iv;
      ImageView headImgIv = rootView.findViewById(id);
      if (headImgIv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.promotion R class and not from the app's R. Renaming it in
      // that module's resources changes which view is found here.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_view;
      LinearLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // viewBottom is taken from the com.vellevan.life R class, like the other shared IDs in this
      // package.
      id = com.vellevan.life.R.id.viewBottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCopyWord;
      FrameLayout viewCopyWord = rootView.findViewById(id);
      if (viewCopyWord == null) {
        break missingId;
      }

      id = R.id.viewGoods;
      LinearLayout viewGoods = rootView.findViewById(id);
      if (viewGoods == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      LinearLayout viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RelativeLayout viewRecyclerView = rootView.findViewById(id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewSaveMaterial;
      FrameLayout viewSaveMaterial = rootView.findViewById(id);
      if (viewSaveMaterial == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException, even after all twenty lookups have succeeded.
      return new ItemDailyBurstBinding((RelativeLayout) rootView, commodityTitleTv, createTimeTv,
          currencyBanner, findListVideoView, flGoods, flSendBill, headImgIv, line1, line2, nameTv,
          recyclerView, shareIv, shareView, view, viewBottom, viewCopyWord, viewGoods, viewIndicator,
          viewRecyclerView, viewSaveMaterial);
    }
    // Execution reaches here only through a break, with id holding the ID that failed.
    // getResourceName turns that number into a package:type/entry string, so a missing line2 gives
    // a name ending in id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it leaves bind and both inflate overloads. An inflate
    // call with attachToParent true has already added the root to parent by the time this is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
