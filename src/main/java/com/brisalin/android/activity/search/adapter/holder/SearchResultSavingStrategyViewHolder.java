/*
 * Binds a money-saving article card in search results from the model's guide content. The first
 * bind of each model object commits one impression event with a fixed location of 2. The card
 * fields are then filled, each cleared or hidden when its value is missing. A click on the card
 * logs a click event and opens the article URL through SchemeUtil.
 */
package com.brisalin.android.activity.search.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.databinding.ItemSearchResultMoneySavingStrategyBinding;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.OnClickListener;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.date.DateUtil;

public class SearchResultSavingStrategyViewHolder extends BaseViewHolder<GoodsModel> {

    private RequestOptions options;
    /**
     * Null-checked in setData; when it is null, only the impression log runs.
     */
    private ItemSearchResultMoneySavingStrategyBinding binding;
    private Context context;

    //搜索来源
    private String source;
    //当前tab标题
    private String tabTitle;
    private String searchText;

    /**
     * The root view is passed separately from the binding, and the given context is the one used
     * for Glide loads and page navigation.
     */
    public SearchResultSavingStrategyViewHolder(Context context, View view,ItemSearchResultMoneySavingStrategyBinding binding,String tabTitle,String searchText, String source) {
        super(view);

        this.options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder);

        this.binding=binding;
        this.context=context;

        this.tabTitle=tabTitle;
        this.searchText=searchText;

        this.source=source;
    }

    @Override
    public void setData(GoodsModel data) {
        super.setData(data);

        // The impression is logged once per model object through its postLog flag. Missing search
        // text, tab title, guide content or id are sent as empty strings.
        if(!data.isPostLog()){
            data.setPostLog(true);
            new DotLog().setEventName("show_searchpage_shopsmarttab_shopsmart_article")
                    .add("source",source)
                    .add("title",TextUtils.isEmpty(searchText)?"":searchText)
                    .add("tab_title",TextUtils.isEmpty(tabTitle)?"":tabTitle)
                    .add("id",data.getGuideContent()==null||TextUtils.isEmpty(data.getGuideContent().getId())?"":data.getGuideContent().getId())
                    .add("location",2)
                    .commit();
        }

        // With no guide content every view is cleared and the click is removed, so a recycled
        // holder never shows what it showed before.
        if(binding!=null&&data.getGuideContent()!=null){
            //图片
            if(TextUtils.isEmpty(data.getGuideContent().getMainPic())){
                binding.ivPic.setVisibility(View.GONE);
            }else{
                // With no main picture the image is GONE, so its space collapses rather than
                // leaving a blank.
                binding.ivPic.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(data.getGuideContent().getMainPic())
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .apply(options)
                        .into(binding.ivPic);
            }

            //标题
            if(!TextUtils.isEmpty(data.getGuideContent().getTitle())){
                binding.tvTitle.setText(data.getGuideContent().getTitle());
            }else{
                binding.tvTitle.setText("");
            }

            //优惠金额
            if(data.getGuideContent().getDiscountPrice()!=null && data.getGuideContent().getDiscountPrice()>0){
                binding.tvMoney.setText(CommonUtil.getNumber(data.getGuideContent().getDiscountPrice())+"元");
            }else{
                binding.tvMoney.setText("");
            }

            //文案
            if(!TextUtils.isEmpty(data.getGuideContent().getPriceRemark())){
                binding.tvPrompt.setText(data.getGuideContent().getPriceRemark());
            }else{
                binding.tvPrompt.setText("");
            }

            //平台
            if(!TextUtils.isEmpty(data.getGuideContent().getShopTypeText())){
                binding.tvPlatformName.setText(data.getGuideContent().getShopTypeText());
            }else{
                binding.tvPlatformName.setText("");
            }

            //时间
            if(data.getGuideContent().getPublishTime()!=null&&data.getGuideContent().getPublishTime()>0){
                // The divider is visible only when both a platform text and a publish time exist.
                // INVISIBLE, unlike GONE, keeps the view's space in the row.
                if(!TextUtils.isEmpty(data.getGuideContent().getShopTypeText())){
                    binding.layoutDividingLine.setVisibility(View.VISIBLE);
                }else{
                    binding.layoutDividingLine.setVisibility(View.INVISIBLE);
                }
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText( DateUtil.getIntervalDaysStrFind(data.getGuideContent().getPublishTime()));
            }else{
                binding.layoutDividingLine.setVisibility(View.INVISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
            }

            // The guide content is read again at click time from the model captured at bind. With
            // no URL the click does nothing and no click event is logged.
            binding.goodsRl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClickCallBack(View v) {
                    if(!TextUtils.isEmpty(data.getGuideContent().getUrl())){

                        new DotLog().setEventName("click_searchpage_shopsmarttab_shopsmart_article")
                                .add("source",source)
                                .add("title",TextUtils.isEmpty(searchText)?"":searchText)
                                .add("tab_title",TextUtils.isEmpty(tabTitle)?"":tabTitle)
                                .add("id",TextUtils.isEmpty(data.getGuideContent().getId())?"":data.getGuideContent().getId())
                                .add("location",2)
                                .commit();

                        SchemeUtil.schemePage(context, data.getGuideContent().getUrl());
                    }
                }
            });
        }else if(binding!=null){
            binding.ivPic.setVisibility(View.GONE);
            binding.tvTitle.setText("");
            binding.tvMoney.setText("");
            binding.tvPrompt.setText("");
            binding.tvPlatformName.setText("");
            binding.layoutDividingLine.setVisibility(View.INVISIBLE);
            binding.tvTime.setVisibility(View.INVISIBLE);
            binding.goodsRl.setOnClickListener(null);
        }
    }
}
