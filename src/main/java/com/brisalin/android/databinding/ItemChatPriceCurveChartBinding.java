/*
 * Binds the price-curve chart item: a LinearLayout root with 32 child views, among them a custom
 * AiChatPriceTrendChartView, a RecyclerView of summary metrics, a ConstraintLayout summary card,
 * and groups of LinearLayout rows and TextViews for current, average, lowest and prompt prices.
 * bind looks up every view by id in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that id's resource name. When all are found it hands them to the
 * private constructor. The two inflate methods pass the inflated root to bind, and getRoot returns
 * that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatPriceTrendChartView;

public final class ItemChatPriceCurveChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image fields are plain ImageViews. ivIconPrompt is looked up by a camelCase id,
   * while the other two use snake_case ids, as bind shows.
   */
  @NonNull
  public final ImageView ivIconPrompt;

  @NonNull
  public final ImageView ivRangeArrow;

  @NonNull
  public final ImageView ivSummaryToggleArrow;

  /**
   * The row layouts are bound as separate views, and bind finds each by id anywhere under the root
   * rather than as children of one another. Their nesting in the layout can change without
   * touching this class, as long as the ids and types stay.
   */
  @NonNull
  public final LinearLayout layoutAveragePrice;

  @NonNull
  public final LinearLayout layoutCurrentPrice;

  @NonNull
  public final LinearLayout layoutDefaultStats;

  @NonNull
  public final LinearLayout layoutLowestPrice;

  @NonNull
  public final LinearLayout layoutPromptPrice;

  @NonNull
  public final LinearLayout layoutRangeSelector;

  /**
   * layoutSummaryCard is the only ConstraintLayout here. bind casts to that type, so the layout
   * tag must stay a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout layoutSummaryCard;

  @NonNull
  public final LinearLayout layoutSummaryToggle;

  /**
   * Typed as the chart view class from the ai_chat_2 presentation package, so callers reach its
   * own methods directly. bind casts the found view to it, and any other view type under this id
   * throws ClassCastException.
   */
  @NonNull
  public final AiChatPriceTrendChartView priceTrendChartView;

  /**
   * rvSummaryMetrics is exposed as a bare RecyclerView. The binding itself sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSummaryMetrics;

  /**
   * The eighteen TextView fields all share one type, so type checks cannot catch a swap between
   * them. Their order here, in the constructor and in bind must line up.
   */
  @NonNull
  public final TextView tvAveragePriceDesc;

  @NonNull
  public final TextView tvAveragePriceValue;

  @NonNull
  public final TextView tvAverageTitle;

  @NonNull
  public final TextView tvCurrentPriceDesc;

  @NonNull
  public final TextView tvCurrentPriceValue;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvDataPrompt;

  @NonNull
  public final TextView tvLowestPriceDate;

  @NonNull
  public final TextView tvLowestPriceValue;

  @NonNull
  public final TextView tvLowestTitle;

  @NonNull
  public final TextView tvPriceStatusTag;

  @NonNull
  public final TextView tvPriceTrend;

  @NonNull
  public final TextView tvPromptAveragePrice;

  @NonNull
  public final TextView tvPromptCurrentPrice;

  @NonNull
  public final TextView tvPromptLowerPrice;

  @NonNull
  public final TextView tvRangeValue;

  @NonNull
  public final TextView tvSummaryPrompt;

  @NonNull
  public final TextView tvSummaryToggle;

  /**
   * viewLine is kept as a plain View, so any widget under that id binds without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, with every argument already checked non-null. Parameters are positional
   * and many share the TextView type, so reordering them here without mirroring it in bind would
   * silently put the wrong view in a field.
   */
  private ItemChatPriceCurveChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconPrompt, @NonNull ImageView ivRangeArrow,
      @NonNull ImageView ivSummaryToggleArrow, @NonNull LinearLayout layoutAveragePrice,
      @NonNull LinearLayout layoutCurrentPrice, @NonNull LinearLayout layoutDefaultStats,
      @NonNull LinearLayout layoutLowestPrice, @NonNull LinearLayout layoutPromptPrice,
      @NonNull LinearLayout layoutRangeSelector, @NonNull ConstraintLayout layoutSummaryCard,
      @NonNull LinearLayout layoutSummaryToggle, @NonNull AiChatPriceTrendChartView priceTrendChartView,
      @NonNull RecyclerView rvSummaryMetrics, @NonNull TextView tvAveragePriceDesc,
      @NonNull TextView tvAveragePriceValue, @NonNull TextView tvAverageTitle,
      @NonNull TextView tvCurrentPriceDesc, @NonNull TextView tvCurrentPriceValue,
      @NonNull TextView tvCurrentTitle, @NonNull TextView tvDataPrompt,
      @NonNull TextView tvLowestPriceDate, @NonNull TextView tvLowestPriceValue,
      @NonNull TextView tvLowestTitle, @NonNull TextView tvPriceStatusTag,
      @NonNull TextView tvPriceTrend, @NonNull TextView tvPromptAveragePrice,
      @NonNull TextView tvPromptCurrentPrice, @NonNull TextView tvPromptLowerPrice,
      @NonNull TextView tvRangeValue, @NonNull TextView tvSummaryPrompt,
      @NonNull TextView tvSummaryToggle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIconPrompt = ivIconPrompt;
    this.ivRangeArrow = ivRangeArrow;
    this.ivSummaryToggleArrow = ivSummaryToggleArrow;
    this.layoutAveragePrice = layoutAveragePrice;
    this.layoutCurrentPrice = layoutCurrentPrice;
    this.layoutDefaultStats = layoutDefaultStats;
    this.layoutLowestPrice = layoutLowestPrice;
    this.layoutPromptPrice = layoutPromptPrice;
    this.layoutRangeSelector = layoutRangeSelector;
    this.layoutSummaryCard = layoutSummaryCard;
    this.layoutSummaryToggle = layoutSummaryToggle;
    this.priceTrendChartView = priceTrendChartView;
    this.rvSummaryMetrics = rvSummaryMetrics;
    this.tvAveragePriceDesc = tvAveragePriceDesc;
    this.tvAveragePriceValue = tvAveragePriceValue;
    this.tvAverageTitle = tvAverageTitle;
    this.tvCurrentPriceDesc = tvCurrentPriceDesc;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvDataPrompt = tvDataPrompt;
    this.tvLowestPriceDate = tvLowestPriceDate;
    this.tvLowestPriceValue = tvLowestPriceValue;
    this.tvLowestTitle = tvLowestTitle;
    this.tvPriceStatusTag = tvPriceStatusTag;
    this.tvPriceTrend = tvPriceTrend;
    this.tvPromptAveragePrice = tvPromptAveragePrice;
    this.tvPromptCurrentPrice = tvPromptCurrentPrice;
    this.tvPromptLowerPrice = tvPromptLowerPrice;
    this.tvRangeValue = tvRangeValue;
    this.tvSummaryPrompt = tvSummaryPrompt;
    this.tvSummaryToggle = tvSummaryToggle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPriceCurveChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPriceCurveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The view is attached afterwards,
    // so bind sees the inflated root and not the parent. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_price_curve_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPriceCurveChartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it holds the id that failed. For
    // example, if price_trend_chart_view is absent while the eleven views before it are found, the
    // exception names price_trend_chart_view's resource and no later view is searched.
    missingId: {
      id = R.id.ivIconPrompt;
      ImageView ivIconPrompt = (ImageView) rootView.findViewById(id);
      if (ivIconPrompt == null) {
        break missingId;
      }

      // Field names are the camelCase form of the ids, so iv_range_arrow fills ivRangeArrow.
      // Renaming an id in the layout means renaming the R.id reference here too.
      id = R.id.iv_range_arrow;
      ImageView ivRangeArrow = (ImageView) rootView.findViewById(id);
      if (ivRangeArrow == null) {
        break missingId;
      }

      id = R.id.iv_summary_toggle_arrow;
      ImageView ivSummaryToggleArrow = (ImageView) rootView.findViewById(id);
      if (ivSummaryToggleArrow == null) {
        break missingId;
      }

      id = R.id.layout_average_price;
      LinearLayout layoutAveragePrice = (LinearLayout) rootView.findViewById(id);
      if (layoutAveragePrice == null) {
        break missingId;
      }

      id = R.id.layout_current_price;
      LinearLayout layoutCurrentPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutCurrentPrice == null) {
        break missingId;
      }

      id = R.id.layout_default_stats;
      LinearLayout layoutDefaultStats = (LinearLayout) rootView.findViewById(id);
      if (layoutDefaultStats == null) {
        break missingId;
      }

      id = R.id.layout_lowest_price;
      LinearLayout layoutLowestPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutLowestPrice == null) {
        break missingId;
      }

      // Ids mix naming styles: layoutPromptPrice is looked up under a camelCase id while its
      // neighbours use snake_case. Each R.id reference must match the layout exactly.
      id = R.id.layoutPromptPrice;
      LinearLayout layoutPromptPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPromptPrice == null) {
        break missingId;
      }

      id = R.id.layout_range_selector;
      LinearLayout layoutRangeSelector = (LinearLayout) rootView.findViewById(id);
      if (layoutRangeSelector == null) {
        break missingId;
      }

      id = R.id.layout_summary_card;
      ConstraintLayout layoutSummaryCard = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSummaryCard == null) {
        break missingId;
      }

      id = R.id.layout_summary_toggle;
      LinearLayout layoutSummaryToggle = (LinearLayout) rootView.findViewById(id);
      if (layoutSummaryToggle == null) {
        break missingId;
      }

      id = R.id.price_trend_chart_view;
      // A view found under this id that is not the chart class throws ClassCastException from the
      // cast, not the missing-id exception below.
      AiChatPriceTrendChartView priceTrendChartView = (AiChatPriceTrendChartView) rootView.findViewById(id);
      if (priceTrendChartView == null) {
        break missingId;
      }

      id = R.id.rv_summary_metrics;
      RecyclerView rvSummaryMetrics = (RecyclerView) rootView.findViewById(id);
      if (rvSummaryMetrics == null) {
        break missingId;
      }

      id = R.id.tv_average_price_desc;
      TextView tvAveragePriceDesc = (TextView) rootView.findViewById(id);
      if (tvAveragePriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_average_price_value;
      TextView tvAveragePriceValue = (TextView) rootView.findViewById(id);
      if (tvAveragePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_average_title;
      TextView tvAverageTitle = (TextView) rootView.findViewById(id);
      if (tvAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_price_desc;
      TextView tvCurrentPriceDesc = (TextView) rootView.findViewById(id);
      if (tvCurrentPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_current_price_value;
      TextView tvCurrentPriceValue = (TextView) rootView.findViewById(id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = (TextView) rootView.findViewById(id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_prompt;
      TextView tvDataPrompt = (TextView) rootView.findViewById(id);
      if (tvDataPrompt == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price_date;
      TextView tvLowestPriceDate = (TextView) rootView.findViewById(id);
      if (tvLowestPriceDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price_value;
      TextView tvLowestPriceValue = (TextView) rootView.findViewById(id);
      if (tvLowestPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_lowest_title;
      TextView tvLowestTitle = (TextView) rootView.findViewById(id);
      if (tvLowestTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_status_tag;
      TextView tvPriceStatusTag = (TextView) rootView.findViewById(id);
      if (tvPriceStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_price_trend;
      TextView tvPriceTrend = (TextView) rootView.findViewById(id);
      if (tvPriceTrend == null) {
        break missingId;
      }

      // The three prompt price text views are found by their own ids. bind does not check that
      // they sit inside layoutPromptPrice, only that they exist somewhere under the root.
      id = R.id.tvPromptAveragePrice;
      TextView tvPromptAveragePrice = (TextView) rootView.findViewById(id);
      if (tvPromptAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvPromptCurrentPrice;
      TextView tvPromptCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvPromptCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvPromptLowerPrice;
      TextView tvPromptLowerPrice = (TextView) rootView.findViewById(id);
      if (tvPromptLowerPrice == null) {
        break missingId;
      }

      id = R.id.tv_range_value;
      TextView tvRangeValue = (TextView) rootView.findViewById(id);
      if (tvRangeValue == null) {
        break missingId;
      }

      id = R.id.tvSummaryPrompt;
      TextView tvSummaryPrompt = (TextView) rootView.findViewById(id);
      if (tvSummaryPrompt == null) {
        break missingId;
      }

      id = R.id.tv_summary_toggle;
      TextView tvSummaryToggle = (TextView) rootView.findViewById(id);
      if (tvSummaryToggle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The result is taken as a View with no cast, so this step can fail only if the id is
      // absent.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The root is cast to LinearLayout here, so a root
      // of another type throws ClassCastException only after all the lookups have run.
      return new ItemChatPriceCurveChartBinding((LinearLayout) rootView, ivIconPrompt, ivRangeArrow,
          ivSummaryToggleArrow, layoutAveragePrice, layoutCurrentPrice, layoutDefaultStats,
          layoutLowestPrice, layoutPromptPrice, layoutRangeSelector, layoutSummaryCard,
          layoutSummaryToggle, priceTrendChartView, rvSummaryMetrics, tvAveragePriceDesc,
          tvAveragePriceValue, tvAverageTitle, tvCurrentPriceDesc, tvCurrentPriceValue,
          tvCurrentTitle, tvDataPrompt, tvLowestPriceDate, tvLowestPriceValue, tvLowestTitle,
          tvPriceStatusTag, tvPriceTrend, tvPromptAveragePrice, tvPromptCurrentPrice,
          tvPromptLowerPrice, tvRangeValue, tvSummaryPrompt, tvSummaryToggle, viewLine);
    }
    // Turns the failing id into its resource name through the root view's resources, so the thrown
    // message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
