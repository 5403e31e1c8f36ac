/*
 * Binds item_ai_chat_cart_compare_price, a ConstraintLayout row whose thirteen children are four
 * LinearLayout containers, one RecyclerView and eight text views. inflate creates the row from the
 * layout resource, may add it to a parent, and passes the root to bind. bind finds each child by
 * ID in a fixed order and builds an immutable holder only when all thirteen are present. Otherwise
 * it throws a NullPointerException naming the first missing ID. The layout mixes snake_case and
 * camelCase IDs, while every field uses a camelCase name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemAiChatCartComparePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSavePrice;

  @NonNull
  public final LinearLayout layoutSubtitle;

  /**
   * Only the RecyclerView is located here; nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDivider;

  @NonNull
  public final TextView tvLowestTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvShopLabel;

  /**
   * Found through R.id.tv_shop_name; the field name is the ID with underscores removed and each
   * following letter capitalised, so tv_label_divider becomes tvLabelDivider.
   */
  @NonNull
  public final TextView tvShopName;

  private ItemAiChatCartComparePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutSavePrice, @NonNull LinearLayout layoutSubtitle,
      @NonNull RecyclerView rvLabels, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelDivider, @NonNull TextView tvLowestTag, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvSavePrice, @NonNull TextView tvShopLabel,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutPrice = layoutPrice;
    this.layoutSavePrice = layoutSavePrice;
    this.layoutSubtitle = layoutSubtitle;
    this.rvLabels = rvLabels;
    this.tvLabel = tvLabel;
    this.tvLabelDivider = tvLabelDivider;
    this.tvLowestTag = tvLowestTag;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSavePrice = tvSavePrice;
    this.tvShopLabel = tvShopLabel;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatCartComparePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatCartComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the inflated row and not the
    // parent; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_ai_chat_cart_compare_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatCartComparePriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the error path can name the failing view; for
    // example, if rv_labels is absent, the four LinearLayout lookups succeed and id ends as
    // R.id.rv_labels.
    int id;
    missingId: {
      // This ID is read from com.vellevan.life.R while the rest come from this package's R, so the
      // lookup depends on that package still declaring layoutContent.
      id = com.vellevan.life.R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutSavePrice;
      LinearLayout layoutSavePrice = rootView.findViewById(id);
      if (layoutSavePrice == null) {
        break missingId;
      }

      // Snake_case IDs such as layout_subtitle sit beside camelCase ones such as layoutSavePrice,
      // so a renamed ID in the layout must also be renamed here or the lookup returns null.
      id = R.id.layout_subtitle;
      LinearLayout layoutSubtitle = rootView.findViewById(id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = rootView.findViewById(id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_divider;
      TextView tvLabelDivider = rootView.findViewById(id);
      if (tvLabelDivider == null) {
        break missingId;
      }

      id = R.id.tv_lowest_tag;
      TextView tvLowestTag = rootView.findViewById(id);
      if (tvLowestTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvPriceDesc is camelCase in R while the neighbouring tv_price is not; the two are separate
      // IDs and are looked up independently.
      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvSavePrice;
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_label;
      TextView tvShopLabel = rootView.findViewById(id);
      if (tvShopLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; this is checked only
      // after all thirteen children are found.
      return new ItemAiChatCartComparePriceBinding((ConstraintLayout) rootView, layoutContent,
          layoutPrice, layoutSavePrice, layoutSubtitle, rvLabels, tvLabel, tvLabelDivider,
          tvLowestTag, tvPrice, tvPriceDesc, tvSavePrice, tvShopLabel, tvShopName);
    }
    // getResourceName gives the package:type/entry form of id, so the exception message names the
    // view rather than showing its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
