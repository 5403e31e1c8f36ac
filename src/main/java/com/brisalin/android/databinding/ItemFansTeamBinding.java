/*
 * Maps the item_fans_team layout, rooted in a RelativeLayout, to eighteen typed view fields:
 * twelve text views, two image views and four LinearLayout containers. inflate loads the layout
 * and delegates to bind, which is the single place that resolves ids. bind checks each id in the
 * order the fields are declared and throws a NullPointerException naming the first id it cannot
 * find. A binding is returned only when fully resolved, so callers can use any field without a
 * null check.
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

public final class ItemFansTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ids with underscores become camel-case fields, so item_content fills itemContent.
   */
  @NonNull
  public final TextView itemContent;

  /**
   * itemHead and itemUserType are the only ImageViews. A view of another class under either id
   * fails the cast in bind.
   */
  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUpText;

  @NonNull
  public final TextView itemUpVip;

  @NonNull
  public final TextView itemUserLevel;

  @NonNull
  public final ImageView itemUserType;

  /**
   * The four LinearLayout fields are containers; the text views sit inside or beside them in the
   * layout.
   */
  @NonNull
  public final LinearLayout llAccumulate;

  @NonNull
  public final LinearLayout llGrowUp;

  @NonNull
  public final LinearLayout llPullNew;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvGrowUp;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTabType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Takes the root plus eighteen views in the same order as the fields, and only bind calls it.
   */
  private ItemFansTeamBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull ImageView itemHead, @NonNull TextView itemName, @NonNull TextView itemUpText,
      @NonNull TextView itemUpVip, @NonNull TextView itemUserLevel, @NonNull ImageView itemUserType,
      @NonNull LinearLayout llAccumulate, @NonNull LinearLayout llGrowUp,
      @NonNull LinearLayout llPullNew, @NonNull LinearLayout llTips, @NonNull TextView tvActTime,
      @NonNull TextView tvGrowUp, @NonNull TextView tvPeople, @NonNull TextView tvShare,
      @NonNull TextView tvTabType, @NonNull TextView tvTips, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemUpText = itemUpText;
    this.itemUpVip = itemUpVip;
    this.itemUserLevel = itemUserLevel;
    this.itemUserType = itemUserType;
    this.llAccumulate = llAccumulate;
    this.llGrowUp = llGrowUp;
    this.llPullNew = llPullNew;
    this.llTips = llTips;
    this.tvActTime = tvActTime;
    this.tvGrowUp = tvGrowUp;
    this.tvPeople = tvPeople;
    this.tvShare = tvShare;
    this.tvTabType = tvTabType;
    this.tvTips = tvTips;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When asked, addView below does the attaching, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansTeamBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Eighteen lookups follow, each setting id first so the throw can name it. For example, if
    // llGrowUp is absent, id holds R.id.llGrowUp at the break, and later views such as tvTips are
    // never looked up.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_up_text;
      TextView itemUpText = rootView.findViewById(id);
      if (itemUpText == null) {
        break missingId;
      }

      id = R.id.item_up_vip;
      TextView itemUpVip = rootView.findViewById(id);
      if (itemUpVip == null) {
        break missingId;
      }

      id = R.id.item_user_level;
      TextView itemUserLevel = rootView.findViewById(id);
      if (itemUserLevel == null) {
        break missingId;
      }

      id = R.id.item_user_type;
      ImageView itemUserType = rootView.findViewById(id);
      if (itemUserType == null) {
        break missingId;
      }

      id = R.id.llAccumulate;
      LinearLayout llAccumulate = rootView.findViewById(id);
      if (llAccumulate == null) {
        break missingId;
      }

      id = R.id.llGrowUp;
      LinearLayout llGrowUp = rootView.findViewById(id);
      if (llGrowUp == null) {
        break missingId;
      }

      id = R.id.llPullNew;
      LinearLayout llPullNew = rootView.findViewById(id);
      if (llPullNew == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvActTime;
      TextView tvActTime = rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tvGrowUp;
      TextView tvGrowUp = rootView.findViewById(id);
      if (tvGrowUp == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // tv_tab_type is the only snake_case id among the tv fields, and it still maps to tvTabType.
      id = R.id.tv_tab_type;
      TextView tvTabType = rootView.findViewById(id);
      if (tvTabType == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have found a view. The root cast to RelativeLayout
      // comes last and throws ClassCastException if the root is another type.
      return new ItemFansTeamBinding((RelativeLayout) rootView, itemContent, itemHead, itemName,
          itemUpText, itemUpVip, itemUserLevel, itemUserType, llAccumulate, llGrowUp, llPullNew,
          llTips, tvActTime, tvGrowUp, tvPeople, tvShare, tvTabType, tvTips, tvTipsContent);
    }
    // Turns the id saved at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
