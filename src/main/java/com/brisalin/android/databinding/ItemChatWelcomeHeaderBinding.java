/*
 * Binds the item_chat_welcome_header layout, whose root is a ConstraintLayout, to twenty-seven
 * typed children: images, nested layouts, text views, a RecyclerView and a WelcomeGoodsBannerView.
 * inflate builds the tree and passes its root to bind. bind looks each id up in alphabetical order
 * of field name and constructs the holder only after every lookup succeeds. Ids come from three
 * resource classes: this module's R, com.vellevan.life.R and com.vellevan.res.R, so the layout's
 * views must carry ids defined in those classes. The first absent id ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.WelcomeGoodsBannerView;

public final class ItemChatWelcomeHeaderBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other chat item bindings here, this root is a
   * ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCartGo;

  @NonNull
  public final ImageView ivIpImage;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layout0;

  /**
   * layout0Bg, layout0Bg1 and layout1Bg are ImageViews, not containers, even though their names
   * sit among the layout fields. Their lookups cast to ImageView.
   */
  @NonNull
  public final ImageView layout0Bg;

  @NonNull
  public final ImageView layout0Bg1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageView layout1Bg;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutCart;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNewPersonGoods;

  @NonNull
  public final FrameLayout layoutNoContent;

  @NonNull
  public final ConstraintLayout layoutScrollGoods;

  @NonNull
  public final ConstraintLayout layoutTopPrompt;

  @NonNull
  public final RecyclerView rvColdStartBlocks;

  @NonNull
  public final TextView tvCartTips;

  @NonNull
  public final TextView tvLayout2Title;

  @NonNull
  public final TextView tvNewPersonTitle;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSavePriceDesc;

  @NonNull
  public final TextView tvSavePrompt;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopPrompt;

  @NonNull
  public final WelcomeGoodsBannerView welcomeGoodsBanner;

  /**
   * Takes the root and all twenty-seven children in field order. The constructor is private, so
   * instances come only from bind, after every lookup has succeeded.
   */
  private ItemChatWelcomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCartGo, @NonNull ImageView ivIpImage, @NonNull ImageView ivStar,
      @NonNull ImageView ivTopBg, @NonNull ConstraintLayout layout0, @NonNull ImageView layout0Bg,
      @NonNull ImageView layout0Bg1, @NonNull ConstraintLayout layout1,
      @NonNull ImageView layout1Bg, @NonNull LinearLayout layout2, @NonNull LinearLayout layoutCart,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutNewPersonGoods,
      @NonNull FrameLayout layoutNoContent, @NonNull ConstraintLayout layoutScrollGoods,
      @NonNull ConstraintLayout layoutTopPrompt, @NonNull RecyclerView rvColdStartBlocks,
      @NonNull TextView tvCartTips, @NonNull TextView tvLayout2Title,
      @NonNull TextView tvNewPersonTitle, @NonNull TextView tvSavePrice,
      @NonNull TextView tvSavePriceDesc, @NonNull TextView tvSavePrompt,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTopPrompt,
      @NonNull WelcomeGoodsBannerView welcomeGoodsBanner) {
    this.rootView = rootView;
    this.ivCartGo = ivCartGo;
    this.ivIpImage = ivIpImage;
    this.ivStar = ivStar;
    this.ivTopBg = ivTopBg;
    this.layout0 = layout0;
    this.layout0Bg = layout0Bg;
    this.layout0Bg1 = layout0Bg1;
    this.layout1 = layout1;
    this.layout1Bg = layout1Bg;
    this.layout2 = layout2;
    this.layoutCart = layoutCart;
    this.layoutContent = layoutContent;
    this.layoutNewPersonGoods = layoutNewPersonGoods;
    this.layoutNoContent = layoutNoContent;
    this.layoutScrollGoods = layoutScrollGoods;
    this.layoutTopPrompt = layoutTopPrompt;
    this.rvColdStartBlocks = rvColdStartBlocks;
    this.tvCartTips = tvCartTips;
    this.tvLayout2Title = tvLayout2Title;
    this.tvNewPersonTitle = tvNewPersonTitle;
    this.tvSavePrice = tvSavePrice;
    this.tvSavePriceDesc = tvSavePriceDesc;
    this.tvSavePrompt = tvSavePrompt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTopPrompt = tvTopPrompt;
    this.welcomeGoodsBanner = welcomeGoodsBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its own size attributes
    // are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the returned view is the ConstraintLayout root, which bind
    // casts. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_welcome_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeHeaderBinding bind(@NonNull View rootView) {
    // A single int carries the current lookup's id so the code after the labeled block can report
    // which lookup failed. Of the twenty-seven lookups, only the first missing one is ever
    // reported.
    int id;
    missingId: {
      id = R.id.ivCartGo;
      ImageView ivCartGo = rootView.findViewById(id);
      if (ivCartGo == null) {
        break missingId;
      }

      id = R.id.ivIpImage;
      ImageView ivIpImage = rootView.findViewById(id);
      if (ivIpImage == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // layout0 and layout1 are cast to ConstraintLayout, while layout2 and layoutCart are
      // LinearLayouts. Changing a container's class in the layout without updating this code
      // throws a ClassCastException rather than reaching the missing-id path.
      id = R.id.layout0;
      ConstraintLayout layout0 = rootView.findViewById(id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout0Bg;
      ImageView layout0Bg = rootView.findViewById(id);
      if (layout0Bg == null) {
        break missingId;
      }

      id = R.id.layout0Bg1;
      ImageView layout0Bg1 = rootView.findViewById(id);
      if (layout0Bg1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout1Bg;
      ImageView layout1Bg = rootView.findViewById(id);
      if (layout1Bg == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutCart;
      LinearLayout layoutCart = rootView.findViewById(id);
      if (layoutCart == null) {
        break missingId;
      }

      // The id comes from com.vellevan.life.R rather than this module's R. Another layout in that
      // module that uses layoutContent shares this id.
      id = com.vellevan.life.R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNewPersonGoods;
      ConstraintLayout layoutNewPersonGoods = rootView.findViewById(id);
      if (layoutNewPersonGoods == null) {
        break missingId;
      }

      id = R.id.layoutNoContent;
      FrameLayout layoutNoContent = rootView.findViewById(id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layoutScrollGoods;
      ConstraintLayout layoutScrollGoods = rootView.findViewById(id);
      if (layoutScrollGoods == null) {
        break missingId;
      }

      id = R.id.layoutTopPrompt;
      ConstraintLayout layoutTopPrompt = rootView.findViewById(id);
      if (layoutTopPrompt == null) {
        break missingId;
      }

      // rv_cold_start_blocks is the only snake_case id among these lookups. The RecyclerView is
      // only located here; this class attaches no adapter or layout manager.
      id = R.id.rv_cold_start_blocks;
      RecyclerView rvColdStartBlocks = rootView.findViewById(id);
      if (rvColdStartBlocks == null) {
        break missingId;
      }

      id = R.id.tvCartTips;
      TextView tvCartTips = rootView.findViewById(id);
      if (tvCartTips == null) {
        break missingId;
      }

      id = R.id.tvLayout2Title;
      TextView tvLayout2Title = rootView.findViewById(id);
      if (tvLayout2Title == null) {
        break missingId;
      }

      id = R.id.tvNewPersonTitle;
      TextView tvNewPersonTitle = rootView.findViewById(id);
      if (tvNewPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvSavePrice;
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tvSavePriceDesc;
      TextView tvSavePriceDesc = rootView.findViewById(id);
      if (tvSavePriceDesc == null) {
        break missingId;
      }

      id = R.id.tvSavePrompt;
      TextView tvSavePrompt = rootView.findViewById(id);
      if (tvSavePrompt == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The tvTitle id comes from com.vellevan.res.R, the same constant the shopping cart item uses.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopPrompt;
      TextView tvTopPrompt = rootView.findViewById(id);
      if (tvTopPrompt == null) {
        break missingId;
      }

      // welcomeGoodsBanner is looked up last and cast to the custom WelcomeGoodsBannerView type. A
      // view of another class with this id throws a ClassCastException instead of the
      // NullPointerException below.
      id = R.id.welcomeGoodsBanner;
      WelcomeGoodsBannerView welcomeGoodsBanner = rootView.findViewById(id);
      if (welcomeGoodsBanner == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root of another type is reported as a
      // ClassCastException even when every child exists.
      return new ItemChatWelcomeHeaderBinding((ConstraintLayout) rootView, ivCartGo, ivIpImage,
          ivStar, ivTopBg, layout0, layout0Bg, layout0Bg1, layout1, layout1Bg, layout2, layoutCart,
          layoutContent, layoutNewPersonGoods, layoutNoContent, layoutScrollGoods, layoutTopPrompt,
          rvColdStartBlocks, tvCartTips, tvLayout2Title, tvNewPersonTitle, tvSavePrice,
          tvSavePriceDesc, tvSavePrompt, tvSubTitle, tvTitle, tvTopPrompt, welcomeGoodsBanner);
    }
    // id still holds the constant of the lookup that broke out, for example R.id.ivStar when
    // ivStar is absent. getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
