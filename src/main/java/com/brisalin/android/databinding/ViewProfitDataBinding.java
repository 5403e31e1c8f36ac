/*
 * Binds the view_profit_data layout to typed references. inflate builds the tree from that layout
 * and passes its root to bind. bind looks up every child by id, one after another, casts each to
 * its declared type and keeps them all, with the RelativeLayout root, in final public fields. The
 * first id that is not found ends the lookup with a NullPointerException carrying that id's
 * resource name. A returned binding therefore never holds a null view, and callers read and update
 * the views through the fields without further lookups.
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

public final class ViewProfitDataBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like most TextView fields below, this one pairs with a field whose name lacks "Title". Both
   * members of each pair are required and are looked up separately in bind.
   */
  @NonNull
  public final TextView activeTitleTv;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView commissionTitleTv;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView firstMarketActivePeopleTitleTv;

  @NonNull
  public final TextView firstMarketActivePeopleTv;

  @NonNull
  public final TextView firstMarketPeopleTitleTv;

  @NonNull
  public final TextView firstMarketPeopleTv;

  /**
   * One of the LinearLayout containers. bind casts to LinearLayout, so the layout must declare
   * this id on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout firstMarketPeopleView;

  @NonNull
  public final TextView invalidMarketOrderNumTitleTv;

  @NonNull
  public final TextView invalidMarketOrderNumTv;

  @NonNull
  public final TextView invalidShareOrderNumTitleTv;

  @NonNull
  public final TextView invalidShareOrderNumTv;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view type under these ids without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView manageMoenyTitleTv;

  @NonNull
  public final TextView manageMoenyTv;

  @NonNull
  public final TextView marketOrderNumTitleTv;

  @NonNull
  public final TextView marketOrderNumTv;

  @NonNull
  public final LinearLayout marketOrderNumView;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTitleTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final LinearLayout moneyTwoLayout;

  @NonNull
  public final TextView optimizationMoenyTitleTv;

  @NonNull
  public final TextView optimizationMoenyTv;

  @NonNull
  public final TextView secondMarketActivePeopleTitleTv;

  @NonNull
  public final TextView secondMarketActivePeopleTv;

  @NonNull
  public final TextView secondMarketPeopleTitleTv;

  @NonNull
  public final TextView secondMarketPeopleTv;

  @NonNull
  public final LinearLayout secondMarketPeopleView;

  /**
   * The only ImageView child. A view of another type under select_date_iv fails at bind's cast.
   */
  @NonNull
  public final ImageView selectDateIv;

  @NonNull
  public final TextView shareOrderNumTitleTv;

  @NonNull
  public final TextView shareOrderNumTv;

  @NonNull
  public final LinearLayout shareOrderNumView;

  /**
   * Resolved through another package's R class, unlike the other children.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Every child is passed positionally, and most are TextViews. Swapping two arguments, here or in
   * the call from bind, still compiles but binds the wrong views, so both lists must keep the same
   * order as the fields.
   */
  private ViewProfitDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeTitleTv, @NonNull TextView activeTv,
      @NonNull TextView commissionTitleTv, @NonNull TextView commissionTv,
      @NonNull TextView firstMarketActivePeopleTitleTv,
      @NonNull TextView firstMarketActivePeopleTv, @NonNull TextView firstMarketPeopleTitleTv,
      @NonNull TextView firstMarketPeopleTv, @NonNull LinearLayout firstMarketPeopleView,
      @NonNull TextView invalidMarketOrderNumTitleTv, @NonNull TextView invalidMarketOrderNumTv,
      @NonNull TextView invalidShareOrderNumTitleTv, @NonNull TextView invalidShareOrderNumTv,
      @NonNull View line1, @NonNull View line2, @NonNull TextView manageMoenyTitleTv,
      @NonNull TextView manageMoenyTv, @NonNull TextView marketOrderNumTitleTv,
      @NonNull TextView marketOrderNumTv, @NonNull LinearLayout marketOrderNumView,
      @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTitleTv, @NonNull TextView moneyTv,
      @NonNull LinearLayout moneyTwoLayout, @NonNull TextView optimizationMoenyTitleTv,
      @NonNull TextView optimizationMoenyTv, @NonNull TextView secondMarketActivePeopleTitleTv,
      @NonNull TextView secondMarketActivePeopleTv, @NonNull TextView secondMarketPeopleTitleTv,
      @NonNull TextView secondMarketPeopleTv, @NonNull LinearLayout secondMarketPeopleView,
      @NonNull ImageView selectDateIv, @NonNull TextView shareOrderNumTitleTv,
      @NonNull TextView shareOrderNumTv, @NonNull LinearLayout shareOrderNumView,
      @NonNull TextView titleTv) {
    // Only assignments, with no checks, because bind passes views it has already tested for null.
    this.rootView = rootView;
    this.activeTitleTv = activeTitleTv;
    this.activeTv = activeTv;
    this.commissionTitleTv = commissionTitleTv;
    this.commissionTv = commissionTv;
    this.firstMarketActivePeopleTitleTv = firstMarketActivePeopleTitleTv;
    this.firstMarketActivePeopleTv = firstMarketActivePeopleTv;
    this.firstMarketPeopleTitleTv = firstMarketPeopleTitleTv;
    this.firstMarketPeopleTv = firstMarketPeopleTv;
    this.firstMarketPeopleView = firstMarketPeopleView;
    this.invalidMarketOrderNumTitleTv = invalidMarketOrderNumTitleTv;
    this.invalidMarketOrderNumTv = invalidMarketOrderNumTv;
    this.invalidShareOrderNumTitleTv = invalidShareOrderNumTitleTv;
    this.invalidShareOrderNumTv = invalidShareOrderNumTv;
    this.line1 = line1;
    this.line2 = line2;
    this.manageMoenyTitleTv = manageMoenyTitleTv;
    this.manageMoenyTv = manageMoenyTv;
    this.marketOrderNumTitleTv = marketOrderNumTitleTv;
    this.marketOrderNumTv = marketOrderNumTv;
    this.marketOrderNumView = marketOrderNumView;
    this.moneyLayout = moneyLayout;
    this.moneyTitleTv = moneyTitleTv;
    this.moneyTv = moneyTv;
    this.moneyTwoLayout = moneyTwoLayout;
    this.optimizationMoenyTitleTv = optimizationMoenyTitleTv;
    this.optimizationMoenyTv = optimizationMoenyTv;
    this.secondMarketActivePeopleTitleTv = secondMarketActivePeopleTitleTv;
    this.secondMarketActivePeopleTv = secondMarketActivePeopleTv;
    this.secondMarketPeopleTitleTv = secondMarketPeopleTitleTv;
    this.secondMarketPeopleTv = secondMarketPeopleTv;
    this.secondMarketPeopleView = secondMarketPeopleView;
    this.selectDateIv = selectDateIv;
    this.shareOrderNumTitleTv = shareOrderNumTitleTv;
    this.shareOrderNumTv = shareOrderNumTv;
    this.shareOrderNumView = shareOrderNumView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is neither attached nor given layout params. The caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, because LayoutInflater would otherwise return the
    // parent, and bind needs the layout root. The parent is still passed so that layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.view_profit_data, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfitDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the order of the field names, which fixes which id is reported when several
      // are absent. With both commission_tv and title_tv missing, commission_tv is found missing
      // first and is the one named.
      id = R.id.active_title_tv;
      // findViewById searches rootView and its descendants. A match of the wrong type throws
      // ClassCastException at the cast rather than reaching the null check.
      TextView activeTitleTv = (TextView) rootView.findViewById(id);
      if (activeTitleTv == null) {
        break missingId;
      }

      id = R.id.active_tv;
      TextView activeTv = (TextView) rootView.findViewById(id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.commission_title_tv;
      TextView commissionTitleTv = (TextView) rootView.findViewById(id);
      if (commissionTitleTv == null) {
        break missingId;
      }

      id = R.id.commission_tv;
      TextView commissionTv = (TextView) rootView.findViewById(id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.first_market_active_people_title_tv;
      TextView firstMarketActivePeopleTitleTv = (TextView) rootView.findViewById(id);
      if (firstMarketActivePeopleTitleTv == null) {
        break missingId;
      }

      id = R.id.first_market_active_people_tv;
      TextView firstMarketActivePeopleTv = (TextView) rootView.findViewById(id);
      if (firstMarketActivePeopleTv == null) {
        break missingId;
      }

      id = R.id.first_market_people_title_tv;
      TextView firstMarketPeopleTitleTv = (TextView) rootView.findViewById(id);
      if (firstMarketPeopleTitleTv == null) {
        break missingId;
      }

      id = R.id.first_market_people_tv;
      TextView firstMarketPeopleTv = (TextView) rootView.findViewById(id);
      if (firstMarketPeopleTv == null) {
        break missingId;
      }

      id = R.id.first_market_people_view;
      // The cast requires a LinearLayout. A different view type under first_market_people_view
      // throws here instead of being reported as missing.
      LinearLayout firstMarketPeopleView = (LinearLayout) rootView.findViewById(id);
      if (firstMarketPeopleView == null) {
        break missingId;
      }

      id = R.id.invalid_market_order_num_title_tv;
      TextView invalidMarketOrderNumTitleTv = (TextView) rootView.findViewById(id);
      if (invalidMarketOrderNumTitleTv == null) {
        break missingId;
      }

      id = R.id.invalid_market_order_num_tv;
      TextView invalidMarketOrderNumTv = (TextView) rootView.findViewById(id);
      if (invalidMarketOrderNumTv == null) {
        break missingId;
      }

      id = R.id.invalid_share_order_num_title_tv;
      TextView invalidShareOrderNumTitleTv = (TextView) rootView.findViewById(id);
      if (invalidShareOrderNumTitleTv == null) {
        break missingId;
      }

      id = R.id.invalid_share_order_num_tv;
      TextView invalidShareOrderNumTv = (TextView) rootView.findViewById(id);
      if (invalidShareOrderNumTv == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast is applied, so any view type satisfies this lookup as long as the id is present in
      // the tree.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.manage_moeny_title_tv;
      TextView manageMoenyTitleTv = (TextView) rootView.findViewById(id);
      if (manageMoenyTitleTv == null) {
        break missingId;
      }

      id = R.id.manage_moeny_tv;
      TextView manageMoenyTv = (TextView) rootView.findViewById(id);
      if (manageMoenyTv == null) {
        break missingId;
      }

      id = R.id.market_order_num_title_tv;
      TextView marketOrderNumTitleTv = (TextView) rootView.findViewById(id);
      if (marketOrderNumTitleTv == null) {
        break missingId;
      }

      id = R.id.market_order_num_tv;
      TextView marketOrderNumTv = (TextView) rootView.findViewById(id);
      if (marketOrderNumTv == null) {
        break missingId;
      }

      id = R.id.market_order_num_view;
      LinearLayout marketOrderNumView = (LinearLayout) rootView.findViewById(id);
      if (marketOrderNumView == null) {
        break missingId;
      }

      // money_layout and money_two_layout are separate required ids. findViewById also finds views
      // whose visibility is GONE, so hiding one does not fail this check, but leaving it out of
      // the layout does.
      id = R.id.money_layout;
      LinearLayout moneyLayout = (LinearLayout) rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_title_tv;
      TextView moneyTitleTv = (TextView) rootView.findViewById(id);
      if (moneyTitleTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.money_two_layout;
      // A LinearLayout cast, like the other container lookups. Only the id and the type are
      // checked, not the children it holds.
      LinearLayout moneyTwoLayout = (LinearLayout) rootView.findViewById(id);
      if (moneyTwoLayout == null) {
        break missingId;
      }

      id = R.id.optimization_moeny_title_tv;
      TextView optimizationMoenyTitleTv = (TextView) rootView.findViewById(id);
      if (optimizationMoenyTitleTv == null) {
        break missingId;
      }

      id = R.id.optimization_moeny_tv;
      TextView optimizationMoenyTv = (TextView) rootView.findViewById(id);
      if (optimizationMoenyTv == null) {
        break missingId;
      }

      id = R.id.second_market_active_people_title_tv;
      TextView secondMarketActivePeopleTitleTv = (TextView) rootView.findViewById(id);
      if (secondMarketActivePeopleTitleTv == null) {
        break missingId;
      }

      id = R.id.second_market_active_people_tv;
      TextView secondMarketActivePeopleTv = (TextView) rootView.findViewById(id);
      if (secondMarketActivePeopleTv == null) {
        break missingId;
      }

      id = R.id.second_market_people_title_tv;
      TextView secondMarketPeopleTitleTv = (TextView) rootView.findViewById(id);
      if (secondMarketPeopleTitleTv == null) {
        break missingId;
      }

      id = R.id.second_market_people_tv;
      TextView secondMarketPeopleTv = (TextView) rootView.findViewById(id);
      if (secondMarketPeopleTv == null) {
        break missingId;
      }

      id = R.id.second_market_people_view;
      LinearLayout secondMarketPeopleView = (LinearLayout) rootView.findViewById(id);
      if (secondMarketPeopleView == null) {
        break missingId;
      }

      id = R.id.select_date_iv;
      // The cast requires an ImageView. A plain View or another widget under select_date_iv throws
      // ClassCastException.
      ImageView selectDateIv = (ImageView) rootView.findViewById(id);
      if (selectDateIv == null) {
        break missingId;
      }

      id = R.id.share_order_num_title_tv;
      TextView shareOrderNumTitleTv = (TextView) rootView.findViewById(id);
      if (shareOrderNumTitleTv == null) {
        break missingId;
      }

      id = R.id.share_order_num_tv;
      TextView shareOrderNumTv = (TextView) rootView.findViewById(id);
      if (shareOrderNumTv == null) {
        break missingId;
      }

      id = R.id.share_order_num_view;
      // The last LinearLayout container lookup. Like the others, it fails with a
      // NullPointerException only when the id is absent, and with a ClassCastException when the
      // type differs.
      LinearLayout shareOrderNumView = (LinearLayout) rootView.findViewById(id);
      if (shareOrderNumView == null) {
        break missingId;
      }

      // title_tv is resolved through com.vellevan.life.R instead of this module's R, so the id has to
      // exist under that package.
      id = com.vellevan.life.R.id.title_tv;
      // The final lookup, so a missing title_tv is reported only when every earlier id was found.
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reaching here means all children were found, so every field of the result is non-null. The
      // cast still requires the root itself to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ViewProfitDataBinding((RelativeLayout) rootView, activeTitleTv, activeTv,
          commissionTitleTv, commissionTv, firstMarketActivePeopleTitleTv, firstMarketActivePeopleTv,
          firstMarketPeopleTitleTv, firstMarketPeopleTv, firstMarketPeopleView,
          invalidMarketOrderNumTitleTv, invalidMarketOrderNumTv, invalidShareOrderNumTitleTv,
          invalidShareOrderNumTv, line1, line2, manageMoenyTitleTv, manageMoenyTv,
          marketOrderNumTitleTv, marketOrderNumTv, marketOrderNumView, moneyLayout, moneyTitleTv,
          moneyTv, moneyTwoLayout, optimizationMoenyTitleTv, optimizationMoenyTv,
          secondMarketActivePeopleTitleTv, secondMarketActivePeopleTv, secondMarketPeopleTitleTv,
          secondMarketPeopleTv, secondMarketPeopleView, selectDateIv, shareOrderNumTitleTv,
          shareOrderNumTv, shareOrderNumView, titleTv);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that int into the package-qualified name, in the form package:type/entry, used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. For
    // example, a missing money_tv produces a message that ends with the full resource name of that
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
