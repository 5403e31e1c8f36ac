/*
 * Binds order records from a list of OrderListMobel into reusable row views and shows amounts,
 * status text, a VIP promotion block and a price-protection panel. setData fills each row in a
 * fixed order. The first block sets whether the rebate line is visible, and the later subsidy
 * block reads that visibility to decide on tvAdd. The vipGuide and priceProtectUI methods finish
 * the row. Clicks on copy, rebate, progress and subsidy go out through the single
 * setOnClickListener callback held by the adapter. Price-protection clicks and VIP clicks open
 * pages, third-party apps or a dialog directly.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.me.dialog.InsuredTimeSelectDialog;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.OrderListMobel;
import com.brisalin.android.model.PriceProtectModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.OnClickListener;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.RichTextView;
import com.vellevan.base.extension.ActivityExtensionKt;

/**
 * 销售订单列表适配器
 */
public class SalesOrderListAdapter extends RecyclerArrayAdapter<OrderListMobel> {

    /**
     * The host activity. It is used for drawables, colours, scheme navigation, third-party openers
     * and the insured-time dialog.
     */
    FragmentActivity context;
    /**
     * Glide request options built once in the constructor and reused for every row's goods image.
     */
    private RequestOptions options;
    /**
     * Optional callback set through setOnClickListener. Most click handlers check it for null
     * before calling it.
     */
    setOnClickListener onClickListener;

    /**
     * Sizes the image options to a 90dp by 90dp target, converted to pixels with the screen
     * density of this context.
     */
    public SalesOrderListAdapter(FragmentActivity context) {
        super(context);
        this.context = context;
        options = RequestOptionsUtil.getOptions(getContext(), new int[]{CommonUtil.dip2px(getContext(), 90), CommonUtil.dip2px(getContext(), 90)});
    }

    /**
     * Every row uses the same holder type, so viewType is ignored.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesOrderViewHolder(parent);
    }


    /**
     * Returns true only when the order is non-null, has a non-empty shop type, goods id and goods
     * title, and has a non-CPS subsidy of exactly 0. The whole && chain is evaluated before the
     * ternary. setData uses the result only to decide whether the title shows a trailing arrow.
     */
    public boolean isCanToDetail(OrderListMobel obj) {
        return obj != null && !TextUtils.isEmpty(obj.getShopType()) &&
                !TextUtils.isEmpty(obj.getGoodsId()) && !TextUtils.isEmpty(obj.getGoodsTitle())
                && obj.getNonCpsOrderSubsidy() == 0 ? true : false;
    }

    /**
     * One order row. Because holders are recycled, every conditional view in setData and its
     * helpers is set to both visible and gone on its branches, so values from a previously bound
     * order do not remain.
     */
    public class SalesOrderViewHolder extends BaseViewHolder<OrderListMobel> {
        private TextView salesPlatformTv;
        private ImageView commodityImgIv;
        private TextView salesOrderTimeTv;
        private TextView salesOrderMoneyTv;
        private TextView salesBackMoneyTv;
        private TextView salesAccountTimeTv;
        private TextView salesSeeProgressTv;
        private TextView salesOrderNumTv;
        private TextView tvCopy;
        private TextView tvOrderTitle;
        TextView tvSalesSubsidyMoney;
        private TextView tvSubTitle;
        private TextView tvSubTitle2;
        private TextView tvNotSubsidizedReason;
        private TextView tvAdd;

        /**
         * vip专享广告位
         */
        private ImageView ivArrows;
        private RichTextView rvPrompt;
        private LinearLayout layoutVIPContent;
        private ImageView ivGoArrows;
        private TextView tvBtnSkip;

        private ConstraintLayout layoutPriceProtect;
        private LinearLayout layoutBtn;
        private TextView tvTitle;
        private TextView tvRemark;
        private TextView tvExplain;
        private TextView tvBtnText;
        private ImageView ivBtnArrow;
        private TextView tvApply;

        /**
         * Inflates item_sales_revenue and caches every child view once. tvTitle is looked up with
         * an id from the com.vellevan.res resource class, not from this module's R.
         */
        public SalesOrderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_sales_revenue);
            salesPlatformTv = $(R.id.sales_platform_tv);
            salesOrderTimeTv = $(R.id.sales_order_time_tv);
            commodityImgIv = $(R.id.commodity_img_iv);
            salesOrderNumTv = $(R.id.sales_order_num_tv);
            salesBackMoneyTv = $(R.id.sales_back_money_tv);
            salesAccountTimeTv = $(R.id.sales_account_time_tv);
            salesOrderMoneyTv = $(R.id.sales_order_money_tv);
            salesSeeProgressTv = $(R.id.sales_see_progress_tv);
            tvNotSubsidizedReason = $(R.id.tvNotSubsidizedReason);
            tvCopy = $(R.id.tvCopy);
            tvOrderTitle = $(R.id.tvOrderTitle);
            tvSalesSubsidyMoney = $(R.id.tvSalesSubsidyMoney);
            tvSubTitle = $(R.id.tvSubTitle);
            tvSubTitle2 = $(R.id.tvSubTitle2);
            tvAdd = $(R.id.tvAdd);

            ivArrows = $(R.id.ivArrows);
            rvPrompt = $(R.id.rvPrompt);
            layoutVIPContent = $(R.id.layoutVIPContent);
            ivGoArrows = $(R.id.ivGoArrows);
            tvBtnSkip = $(R.id.tvBtnSkip);
            layoutPriceProtect = $(R.id.layoutPriceProtect);
            layoutBtn = $(R.id.layoutBtn);
            tvTitle = $(com.vellevan.res.R.id.tvTitle);
            tvRemark = $(R.id.tvRemark);
            tvExplain = $(R.id.tvExplain);
            tvBtnText = $(R.id.tvBtnText);
            ivBtnArrow = $(R.id.ivBtnArrow);
            tvApply = $(R.id.tvApply);
        }

        /**
         * Fills the row in this order: title, dates and image, then the amount and status block,
         * then the click handlers, the subsidy block, the subtitles and reason, the VIP block, and
         * finally the price-protection panel. The subsidy block depends on the visibility the
         * amount block gave salesBackMoneyTv.
         */
        @Override
        public void setData(OrderListMobel data) {
            salesPlatformTv.setText(data.getSourceName());
            // An empty or null goods title hides the title view entirely.
            tvOrderTitle.setVisibility(TextUtils.isEmpty(data.getGoodsTitle()) ? View.GONE : View.VISIBLE);
            tvOrderTitle.setText(data.getGoodsTitle());

            if (isCanToDetail(data)){
                // If the arrow drawable cannot be loaded, setData returns here and none of the
                // later fields of this row are bound.
                Drawable first = context.getDrawable(R.mipmap.arrow_me_grey);
                if (first == null) {
                    return;
                }
                // setCompoundDrawables draws a drawable using its own bounds, so the bounds are
                // set to the intrinsic size first. Without them the arrow would not appear.
                first.setBounds(0, 0, first.getIntrinsicWidth(), first.getIntrinsicHeight());
                tvOrderTitle.setCompoundDrawables(null, null, first, null);
            } else {
                // Clears the arrow so a recycled row from a detail-capable order does not keep it.
                tvOrderTitle.setCompoundDrawables(null, null, null, null);
            }

            // Formats the order creation time with the pattern year.month.day hour:minute:second
            // and inserts it into the label string.
            salesOrderTimeTv.setText(getContext().getString(R.string.label_sales_order_time, CommonUtil.getTimeTransformDate(data.getOrderCreateTime(), "yyyy.MM.dd HH:mm:ss")));
            Glide.with(getContext()).load(data.getGoodsPic()).apply(options).into(commodityImgIv);
            salesOrderNumTv.setText(getContext().getString(R.string.label_sales_order_num, data.getOrderNo()));
            // A positive non-CPS subsidy hides the order amount, rebate and progress views. Only
            // the status text can remain, and the subsidy block below shows the subsidy amount.
            if (data.getNonCpsOrderSubsidy() > 0) {
                salesOrderMoneyTv.setVisibility(View.GONE);
                salesBackMoneyTv.setVisibility(View.GONE);
                salesSeeProgressTv.setVisibility(View.GONE);

                //来源为5且展示状态为3时不展示状态文案
                if(data.getSource() == 5 && data.getShowStatus() == 3){
                    salesAccountTimeTv.setVisibility(View.GONE);
                }else{
                    salesAccountTimeTv.setVisibility(View.VISIBLE);
                    salesAccountTimeTv.setText(data.getOrderStatus());
                }


            } else {
                // Orders from source 5 never show the order amount line.
                if(data.getSource()==5){
                    salesOrderMoneyTv.setVisibility(View.GONE);
                }else {
                    salesOrderMoneyTv.setText(getContext().getString(R.string.label_sales_money, CommonUtil.getNumber(data.getOrderAmount())));
                    salesOrderMoneyTv.setVisibility(View.VISIBLE);
                }

                // A positive commission shows the rebate line and tvAdd. tvAdd may be hidden again
                // by the subsidy block further down.
                if (data.getCommissionAmount() > 0) {
                    salesBackMoneyTv.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    //来源为5且展示状态为3时显示查看进度按钮，不展示状态文案
                    if(data.getSource() == 5 && data.getShowStatus() == 3){
                        salesSeeProgressTv.setVisibility(View.VISIBLE);
                        salesAccountTimeTv.setVisibility(View.GONE);
                        String backMoneyTv = getContext().getString(R.string.label_sucess_card, CommonUtil.getNumber(data.getCommissionAmount()));
                        // setWordColor colours from index 5 here and from index 2 in the other
                        // branch, each up to the character before the last. The offsets are tied
                        // to the wording of the two string resources, so changing a string can
                        // shift the coloured range.
                        salesBackMoneyTv.setText(setWordColor(data.getShowStatus(),backMoneyTv,5));

                        salesBackMoneyTv.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.drawable.shape_rect), null);
                        salesBackMoneyTv.setCompoundDrawablePadding(CommonUtil.dip2px(4));
                    }else{
                        salesSeeProgressTv.setVisibility(View.GONE);
                        salesAccountTimeTv.setVisibility(View.VISIBLE);
                        salesAccountTimeTv.setText(data.getOrderStatus());

                        // For a show status of 0, setWordColor uses the level-3 text colour. Any
                        // other status uses the main text colour.
                        String backMoney = CommonUtil.getNumber(data.getCommissionAmount());
                        String backMoneyTv = getContext().getString(R.string.label_sales_back_money, backMoney);
                        salesBackMoneyTv.setText(setWordColor(data.getShowStatus(),backMoneyTv,2));

                        salesBackMoneyTv.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.common_icon_questionmark), null);
                        salesBackMoneyTv.setCompoundDrawablePadding(CommonUtil.dip2px(4));
                    }
                } else {
                    // With no commission, the rebate line, tvAdd and the progress button are
                    // hidden. The status text follows the same source 5 and status 3 rule as
                    // above.
                    salesBackMoneyTv.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.GONE);
                    salesSeeProgressTv.setVisibility(View.GONE);
                    salesAccountTimeTv.setVisibility(data.getSource() == 5 && data.getShowStatus() == 3 ? View.GONE : View.VISIBLE);
                    salesAccountTimeTv.setText(data.getOrderStatus());
                }

            }
            // Sends type 3 to the callback only when the order number is non-empty. Nothing is
            // copied here; the callback receives the order.
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(data.getOrderNo())) {
                        if (onClickListener != null) {
                            onClickListener.onClick(3, data);
                        }
                    }
                }
            });
            //返利
            salesBackMoneyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing happens unless the app configuration has non-empty rebate problem
                    // text. Then type 1 is passed to the callback.
                    if (TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getRebateProblem())) {
                        return;
                    }
                    if (onClickListener == null) return;
                    onClickListener.onClick(1, data);
                }
            });
            //查看进度
            salesSeeProgressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 2 is passed on every click. The button is only visible for source 5
                    // with show status 3.
                    if (onClickListener == null) return;
                    onClickListener.onClick(2, data);
                }
            });

            // A subsidy amount of zero or less hides the subsidy line and tvAdd, overriding what
            // the commission branch set.
            if (data.getSubsidyAmount() <= 0) {
                tvSalesSubsidyMoney.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
            } else {
                // For non-CPS orders the displayed figure is nonCpsOrderSubsidy, not
                // subsidyAmount, and tvAdd is always hidden.
                if (data.getNonCpsOrderSubsidy() > 0) {
                    tvSalesSubsidyMoney.setVisibility(View.VISIBLE);
                    String subsidizedMoney = CommonUtil.getNumber(data.getNonCpsOrderSubsidy());
                    // The amount is put into HTML markup, and Html.fromHtml in legacy mode renders
                    // the font color. This text is fixed in code rather than taken from a string
                    // resource.
                    String subsidyMoney = "平台无返佣，星果补贴<font color=\"#FF0E38\">" + subsidizedMoney + "</font>元";
                    tvSalesSubsidyMoney.setText(Html.fromHtml(subsidyMoney, Html.FROM_HTML_MODE_LEGACY));
                    tvAdd.setVisibility(View.GONE);

                    // The question-mark icon appears only while the subsidy settle status is 0. It
                    // is passed through setCompoundDrawables, so it relies on
                    // CommonUtil.getDrawable for its bounds.
                    tvSalesSubsidyMoney.setCompoundDrawables(
                            null, null, data.getSubsidySettleStatus() == 0 ?
                            CommonUtil.getDrawable(R.mipmap.common_icon_questionmark) : null, null
                    );
                } else {

                    tvSalesSubsidyMoney.setVisibility(View.VISIBLE);
                    // tvAdd is shown only when the rebate line above is also visible. This depends
                    // on the commission block having already run earlier in setData.
                    if (salesBackMoneyTv.getVisibility() == View.VISIBLE) {
                        tvAdd.setVisibility(View.VISIBLE);
                    } else {
                        tvAdd.setVisibility(View.GONE);
                    }

                    // The amount is formatted by CommonUtil.getNumber and then inserted into the
                    // label_subsidy_money resource string.
                    String subsidizedMoney = CommonUtil.getNumber(data.getSubsidyAmount());
                    String subsidyMoney = getContext().getString(R.string.label_subsidy_money, subsidizedMoney);

                    tvSalesSubsidyMoney.setText(setWordColor(data.getShowStatus(),subsidyMoney,2));

                    tvSalesSubsidyMoney.setCompoundDrawables(
                            null, null, data.getSubsidySettleStatus() == 0 ?
                            CommonUtil.getDrawable(R.mipmap.common_icon_questionmark) : null, null
                    );
                }
            }
            tvSalesSubsidyMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Responds only when there is no non-CPS subsidy and the settle status is 0,
                    // which are the same cases that show the question mark. The call is posted to
                    // the view's queue, so it runs after the current click handling returns.
                    if (data.getNonCpsOrderSubsidy() == 0 && data.getSubsidySettleStatus() == 0) {
                        tvSalesSubsidyMoney.post(() -> onClickListener.onClickSubsidyExplain(context, tvSalesSubsidyMoney, data));
                    }
                }
            });

            // The two activity subtitles and the not-subsidised reason each show only when their
            // text is non-empty. Otherwise they are set to gone.
            if (!TextUtils.isEmpty(data.getActivityName())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(data.getActivityName());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getActivityName2())) {
                tvSubTitle2.setVisibility(View.VISIBLE);
                tvSubTitle2.setText(data.getActivityName2());
            } else {
                tvSubTitle2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getNotSubsidyReason())) {
                tvNotSubsidizedReason.setVisibility(View.VISIBLE);
                tvNotSubsidizedReason.setText(data.getNotSubsidyReason());
            } else {
                tvNotSubsidizedReason.setVisibility(View.GONE);
            }
            //vip专享文案
            vipGuide(data);

            // A null price-protection model hides the whole panel. priceProtectUI is reached only
            // with a non-null model.
            if (data.getPriceProtectVO() == null) {
                layoutPriceProtect.setVisibility(View.GONE);
            } else {
                layoutPriceProtect.setVisibility(View.VISIBLE);
                priceProtectUI(data);
            }

        }

        /**
         * Shows the VIP block when a promotion exists and has either a non-empty title list or
         * non-empty button text. Otherwise it hides both the background arrow and the content and
         * returns before logging.
         */
        public void vipGuide(OrderListMobel data) {
            //是否显示vip专享背景
            if (data == null || data.getVipPromoteText() == null) {
                ivArrows.setVisibility(View.GONE);
                layoutVIPContent.setVisibility(View.GONE);
                return;
            }

            if (data.getVipPromoteText().getTitle() == null || data.getVipPromoteText().getTitle().size() == 0) {
                if (TextUtils.isEmpty(data.getVipPromoteText().getBtnText())) {
                    ivArrows.setVisibility(View.GONE);
                    layoutVIPContent.setVisibility(View.GONE);
                    return;
                }
            }

            ivArrows.setVisibility(View.VISIBLE);
            layoutVIPContent.setVisibility(View.VISIBLE);
            // The show event is committed on every bind of a visible VIP block, so scrolling a row
            // back into view logs it again. item_id, item_title and shop_type fall back to empty
            // strings.
            new DotLog()
                    .setEventName("show_mine_myorder_view_benefits")
                    .add("location", getLayoutPosition())
                    .add("item_id", !TextUtils.isEmpty(data.getGoodsId()) ? data.getGoodsId() : "")
                    .add("item_title", !TextUtils.isEmpty(data.getGoodsTitle()) ? data.getGoodsTitle() : "")
                    .add("shop_type", !TextUtils.isEmpty(data.getShopType()) ? data.getShopType() : "")
                    .commit();

            // The title list is rendered by RichTextView with a grey colour and an 11 size. An
            // empty or null list hides it, and the block can then show only the button.
            if (data.getVipPromoteText().getTitle() != null && data.getVipPromoteText().getTitle().size() > 0) {
                rvPrompt.setVisibility(View.VISIBLE);
                rvPrompt.setTextColor("#666666").setTextSize(11F).build(data.getVipPromoteText().getTitle());
            } else {
                rvPrompt.setVisibility(View.GONE);
            }

            // The button text and its arrow are shown or hidden together.
            if (!TextUtils.isEmpty(data.getVipPromoteText().getBtnText())) {
                tvBtnSkip.setVisibility(View.VISIBLE);
                ivGoArrows.setVisibility(View.VISIBLE);
                tvBtnSkip.setText(data.getVipPromoteText().getBtnText());
            } else {
                tvBtnSkip.setVisibility(View.GONE);
                ivGoArrows.setVisibility(View.GONE);
            }

            // On click, logs the click event with the same fields as the show event, then opens
            // the promotion URL through SchemeUtil.
            layoutVIPContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DotLog()
                            .setEventName("click_mine_myorder_view_benefits")
                            .add("location", getLayoutPosition())
                            .add("item_id", !TextUtils.isEmpty(data.getGoodsId()) ? data.getGoodsId() : "")
                            .add("item_title", !TextUtils.isEmpty(data.getGoodsTitle()) ? data.getGoodsTitle() : "")
                            .add("shop_type", !TextUtils.isEmpty(data.getShopType()) ? data.getShopType() : "")
                            .commit();

                    SchemeUtil.schemePage(context, data.getVipPromoteText().getUrl());
                }
            });
        }

        /**
         * Fills the price-protection panel by protectStatus. Statuses 1 to 6 each set the title,
         * remark, apply link, button text, arrow icon and the panel's click listener. Any other
         * status leaves the panel as it was last bound.
         */
        private void priceProtectUI(OrderListMobel data) {
            PriceProtectModel priceProtectModel = data.getPriceProtectVO();
            if(priceProtectModel != null) {
                int status = priceProtectModel.getProtectStatus();
                // A status of 1 or 2 hides the explanation and the apply link. Statuses 3 to 6
                // build a collapsible explanation that starts hidden, and status 5 also shows the
                // apply link.
                switch (status) {
                    case 1:
                        tvTitle.setText(priceProtectModel.getTitle());
                        tvRemark.setText(priceProtectModel.getRemark());
                        tvExplain.setVisibility(View.GONE);
                        // Single-line limit on the explanation. Status 6 can raise it to 2, so the
                        // other branches reset it for recycled rows.
                        tvExplain.setMaxLines(1);
                        tvApply.setVisibility(View.GONE);
                        layoutBtn.setVisibility(View.VISIBLE);
                        tvBtnText.setText("价保说明");
                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_left);

                        // Opens the third-party price-protection URL only when one is present.
                        // Otherwise the click does nothing.
                        layoutPriceProtect.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                if(!TextUtils.isEmpty(priceProtectModel.getThirdPriceProtectUrl())) {
                                    SchemeUtil.schemePage(context, priceProtectModel.getThirdPriceProtectUrl());
                                }
                            }
                        });
                        break;
                    case 2:
                        tvTitle.setText(priceProtectModel.getTitle());
                        tvRemark.setText(priceProtectModel.getRemark());
                        tvExplain.setVisibility(View.GONE);
                        tvExplain.setMaxLines(1);
                        tvApply.setVisibility(View.GONE);
                        layoutBtn.setVisibility(View.VISIBLE);
                        tvBtnText.setText("立即补充");
                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_left);
                        // Logs the operation, then opens the insured-time dialog. If the dialog
                        // returns a model, it replaces this order's price-protection data and the
                        // row is re-bound at its current position.
                        layoutPriceProtect.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                new DotLog()
                                        .setEventName("click_mine_myorder_insured_operation")
                                        .add("operation", "立即补充")
                                        .commit();
                                InsuredTimeSelectDialog.Companion.instance(context, data, model -> {
                                    if (model != null) {
                                        data.setPriceProtectVO(model);
                                        notifyItemChanged(getLayoutPosition());
                                    }
                                    // The callback is a Kotlin function type called from Java, so
                                    // it has to return a value; null is returned.
                                    return null;
                                });

                            }
                        });
                        break;
                    case 3:
                    case 4:
                        tvTitle.setText(priceProtectModel.getTitle());
                        tvRemark.setText(priceProtectModel.getRemark());
                        tvApply.setVisibility(View.GONE);
                        layoutBtn.setVisibility(View.VISIBLE);
                        tvBtnText.setText("查看详情");
                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_down);
                        tvExplain.setMaxLines(1);
                        // With a non-empty first-line text list, the explanation is filled but
                        // starts hidden. The panel click then toggles it between shown and hidden,
                        // switching the button between collapse and view-details and the arrow
                        // between up and down.
                        if (priceProtectModel.getFirstLineTextList() != null && priceProtectModel.getFirstLineTextList().size() > 0) {
                            ActivityExtensionKt.showRichText(tvExplain, priceProtectModel.getFirstLineTextList(), "#999999");
                            tvExplain.setVisibility(View.GONE);
                            layoutPriceProtect.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClickCallBack(View v) {
                                    // The explanation's own visibility is the only expand state.
                                    // It is not kept in the model, so a re-bind starts the panel
                                    // collapsed again.
                                    if (tvExplain.getVisibility() == View.GONE) {
                                        tvBtnText.setText("收起");
                                        tvExplain.setVisibility(View.VISIBLE);
                                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_up);
                                    } else {
                                        tvBtnText.setText("查看详情");
                                        tvExplain.setVisibility(View.GONE);
                                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_down);
                                    }
                                }
                            });
                        } else {
                            tvExplain.setVisibility(View.GONE);
                            // An empty listener replaces any toggle listener left on a recycled
                            // row, so clicking the panel does nothing here.
                            layoutPriceProtect.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClickCallBack(View v) {

                                }
                            });
                        }
                        break;
                    case 5:
                        tvTitle.setText(priceProtectModel.getTitle());
                        tvRemark.setText(priceProtectModel.getRemark());
                        tvApply.setVisibility(View.VISIBLE);
                        tvApply.setText("点我申请保价");
                        // setFlags replaces all paint flags with underline only, so anti-aliasing
                        // is switched back on in the next line.
                        tvApply.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvApply.getPaint().setAntiAlias(true);
                        tvApply.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClickCallBack(View v) {
                                new DotLog()
                                        .setEventName("click_mine_myorder_insured_operation")
                                        .add("operation", "申请保价")
                                        .commit();
                                // Without a third-party URL the click only logs. Otherwise sources
                                // 1, 2 and 3 each use their own ThirdAppUtil opener, with the
                                // goods title passed for 2 and 3 and an empty string for 1. Any
                                // other source falls back to SchemeUtil.
                                if (!TextUtils.isEmpty(priceProtectModel.getThirdPriceProtectUrl())) {

                                    switch (data.getSource()) {
                                        case 1:
                                            ThirdAppUtil.openTb(context, priceProtectModel.getThirdPriceProtectUrl(), "");
                                            break;
                                        case 2:
                                            ThirdAppUtil.openJd(context, priceProtectModel.getThirdPriceProtectUrl(), data.getGoodsTitle());
                                            break;
                                        case 3:
                                            ThirdAppUtil.openPdd(context, priceProtectModel.getThirdPriceProtectUrl(), data.getGoodsTitle());
                                            break;
                                        default:
                                            SchemeUtil.schemePage(context, priceProtectModel.getThirdPriceProtectUrl());
                                            break;
                                    }
                                }
                            }
                        });
                        layoutBtn.setVisibility(View.VISIBLE);
                        tvBtnText.setText("查看详情");
                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_down);

                        tvExplain.setMaxLines(1);
                        // Same collapsible explanation as statuses 3 and 4. This status also keeps
                        // the underlined apply link visible next to it.
                        if (priceProtectModel.getFirstLineTextList() != null && priceProtectModel.getFirstLineTextList().size() > 0) {
                            ActivityExtensionKt.showRichText(tvExplain, priceProtectModel.getFirstLineTextList(), "#999999");
                            tvExplain.setVisibility(View.GONE);
                            layoutPriceProtect.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClickCallBack(View v) {
                                    if (tvExplain.getVisibility() == View.GONE) {
                                        tvBtnText.setText("收起");
                                        tvExplain.setVisibility(View.VISIBLE);
                                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_up);
                                    } else {
                                        tvBtnText.setText("查看详情");
                                        tvExplain.setVisibility(View.GONE);
                                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_down);
                                    }
                                }
                            });

                        } else {
                            tvExplain.setVisibility(View.GONE);
                            layoutPriceProtect.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClickCallBack(View v) {

                                }
                            });
                        }
                        break;
                    case 6:
                        tvTitle.setText(priceProtectModel.getTitle());
                        tvRemark.setText(priceProtectModel.getRemark());
                        tvApply.setVisibility(View.GONE);
                        layoutBtn.setVisibility(View.VISIBLE);
                        tvBtnText.setText("查看详情");
                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_down);

                        // Uses the detail text list rather than the first-line list and allows two
                        // lines. Without detail text the limit goes back to one line and the panel
                        // click does nothing.
                        if (priceProtectModel.getDetailTextList() != null && priceProtectModel.getDetailTextList().size() > 0) {
                            ActivityExtensionKt.showRichText(tvExplain, priceProtectModel.getDetailTextList(), "#999999");
                            tvExplain.setVisibility(View.GONE);
                            tvExplain.setMaxLines(2);
                            layoutPriceProtect.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClickCallBack(View v) {
                                    if (tvExplain.getVisibility() == View.GONE) {
                                        tvBtnText.setText("收起");
                                        tvExplain.setVisibility(View.VISIBLE);
                                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_up);
                                    } else {
                                        tvBtnText.setText("查看详情");
                                        tvExplain.setVisibility(View.GONE);
                                        ivBtnArrow.setImageResource(R.mipmap.common_arrow_down);
                                    }
                                }
                            });

                        } else {
                            tvExplain.setVisibility(View.GONE);
                            tvExplain.setMaxLines(1);
                            layoutPriceProtect.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClickCallBack(View v) {

                                }
                            });

                        }
                        break;

                }
            }
        }
    }

    /**
     * Callback for row actions. The int type passed to onClick is 1 for the rebate line, 2 for the
     * progress button and 3 for the copy button.
     */
    public interface setOnClickListener {
        /**
         * @param type 类型 1 返利说明 2 查看进度 3 复制订单到剪切板
         */
        void onClick(int type, OrderListMobel data);

        /**
         * Called only from the subsidy line when there is no non-CPS subsidy and the settle status
         * is 0. The subsidy line itself is passed as the anchor.
         */
        void onClickSubsidyExplain(Context context, TextView anchor, OrderListMobel mobel);
    }

    /**
     * Replaces any earlier callback. Passing null turns off the null-checked click callbacks.
     */
    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Colours the text from start up to, but not including, its last character. Status 0 uses the
     * level-3 colour and any other status the main colour. For a 10-character title with start 2,
     * characters 2 to 8 are coloured and the final one is not. Empty or null text is returned
     * without a span. A title of start or fewer characters gives an end before start, which
     * setSpan does not accept.
     */
    private SpannableStringBuilder setWordColor(int type, String title,int start) {
        SpannableStringBuilder wordSpan = new SpannableStringBuilder(title);
        if (TextUtils.isEmpty(title)) return wordSpan;
        if (type == 0) {
            wordSpan.setSpan(new ForegroundColorSpan(
                            context.getResources().getColor(R.color.color_text_leve_3)), start,
                    title.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } else {
            wordSpan.setSpan(new ForegroundColorSpan(
                            context.getResources().getColor(R.color.color_text_main)), start,
                    title.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return wordSpan;
    }

}
