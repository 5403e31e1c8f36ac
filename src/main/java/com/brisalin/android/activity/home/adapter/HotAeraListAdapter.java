/*
 * Shows GoodsModel items as rows with a square picture, a title and an optional tag badge. The
 * constructor sizes the picture once at 34% of the screen width and builds the shared Glide
 * options. Every bind reuses those options to request CDN-sized guide and item pictures. The title
 * is either the full title or the short title, with the other used as a fallback, and the first
 * tag becomes a rounded red badge in front of it. eventTracking posts a single click event to the
 * tracking endpoint.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.TopicModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RadiusBackgroundSpan;
import com.vellevan.base.model.GoodsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotAeraListAdapter extends RecyclerArrayAdapter<GoodsModel> {

    private Context context;
    /**
     * Side length of the square picture in pixels. It stays 0 if the constructor gets no screen
     * size.
     */
    private float imageWidth;
    private RequestOptions goodsOptions;
    /**
     * When true, the full title is preferred and the short title is the fallback; when false, the
     * order is reversed.
     */
    private boolean isFullTitile = true;
    private boolean isHome;//是否放在首页使用

    public HotAeraListAdapter(Context context) {
        // The public constructor always passes true, so the full title is preferred.
        this(context, true);
    }

    private HotAeraListAdapter(Context context, boolean isFullTitile) {
        super(context);
        this.context = context;
        this.isFullTitile = isFullTitile;

        Point point = CommonUtil.getScreenProperty(context);
        if (null != point) {
            // For example, a 1080 px wide screen gives 367.2, which becomes 367 wherever it is
            // cast to int.
            imageWidth = point.x * 0.34f;
        }
        // The options force the decode size to imageWidth in both dimensions and center-crop the
        // picture, with the same placeholder used while loading and on error.
        goodsOptions = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .override((int) imageWidth, (int) imageWidth)
                .centerCrop();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListViewHolder(parent);
    }

    /**
     * Sets the flag that makes isHeader treat position 0 as a header.
     */
    public void isHome(boolean isHome) {
        this.isHome = isHome;
    }

    private boolean isHeader(int position) {
        return isHome && position == 0;
    }


    class GoodsListViewHolder extends BaseViewHolder<GoodsModel> {
        private TextView itemTitleTv;
        private TextView priceTv;
        private TextView hotHintTv;
        private ImageView itemImageIv;
        private TextView itemPlatformAndDateTv;

        GoodsListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_hot_aera_goods_list);
            itemImageIv = $(R.id.item_image_iv);
            itemTitleTv = $(R.id.item_title_tv);
            priceTv = $(R.id.price_tv);
            hotHintTv = $(R.id.hot_hint_tv);
            itemPlatformAndDateTv = $(R.id.item_platform_and_date_tv);
        }

        @Override
        public void setData(GoodsModel data) {
            // The view is resized on each bind so that its size matches the override size in
            // goodsOptions.
            itemImageIv.getLayoutParams().width = (int) imageWidth;
            itemImageIv.getLayoutParams().height = (int) imageWidth;

            // 先加载导购图，失败时改用商品图
            Glide.with(context)
                    .load(CommonUtil.getImageForCDN(data.getGuidePicUrl(), (int) imageWidth, (int) imageWidth, 1.0f))
                    .apply(goodsOptions)
                    // An error request is used so that a failed guide picture can fall back to
                    // the item picture. The fallback applies the same options, so its own
                    // error placeholder shows when both loads fail.
                    .error(Glide.with(context)
                            .load(CommonUtil.getImageForCDN(data.getItemPicUrl(), (int) imageWidth, (int) imageWidth, 1.0f))
                            .apply(goodsOptions))
                    .into(itemImageIv);



            //title
            String title = "";
            // Chooses a title and falls back to the other field when the preferred one is empty.
            // For example, with isFullTitile true, an empty full title and the short title "Tea",
            // the title is "Tea".
            if (isFullTitile) {
                if (TextUtils.isEmpty(data.getItemFullTitle())) {
                    title = data.getItemTitle();
                } else {
                    title = data.getItemFullTitle();
                }
            } else {
                if (TextUtils.isEmpty(data.getItemTitle())) {
                    title = data.getItemFullTitle();
                } else {
                    title = data.getItemTitle();
                }
            }
            // With no tags the plain title is shown. A plain String replaces any badge span left
            // by a previous bind of this holder.
            if (data.getTags() == null || data.getTags().size() < 1) {
                itemTitleTv.setText(title);
            } else {
                // For example, the tag "Hot" and the title "Tea" give "Hot Tea ", with a trailing
                // space appended on the next line.
                title = data.getTags().get(0) + " " + title;
                SpannableString spanString = new SpannableString(title + " ");

                RadiusBackgroundSpan span = new RadiusBackgroundSpan(Color.parseColor("#FF4C4C"),4);
                // The span covers only the tag characters, 0 to 3 in the example, so the badge
                // background stops before the separating space. The span is given colour #FF4C4C
                // and 4 as its second argument.
                spanString.setSpan(span, 0, data.getTags().get(0).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                itemTitleTv.setText(spanString);
            }

            //price
            SpannableStringBuilder priceSpannable = new SpannableStringBuilder();
            priceSpannable.append(context.getString(R.string.label_rmb_mark, com.brisalin.android.utils.CommonUtil.getNumber(data.getItemDiscountPrice())));
            priceSpannable.setSpan(new AbsoluteSizeSpan(20, true), 1, priceSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSpannable.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (priceSpannable.toString().contains(".")) {
                priceSpannable.setSpan(new AbsoluteSizeSpan(12, true), priceSpannable.toString().indexOf(".") + 1, priceSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            priceSpannable.clear();

            SpannableStringBuilder hotHintBuilder = new SpannableStringBuilder();

            if (data.getCoupon() != null && data.getCoupon().getCouponMoney() != null) {
                hotHintBuilder.append(context.getString(R.string.label_rmb_mark, com.brisalin.android.utils.CommonUtil.getNumber(data.getCoupon().getCouponMoney())));
            } else {
                hotHintBuilder.append(context.getString(R.string.label_rmb_mark, "0"));
            }

        }
    }

    /**
     * 根据ICON文字设置
     */
    private int setIcom(String icon) {
        int iconResId = R.mipmap.icon_hots;
        switch (icon) {
            case "爆款":
                iconResId = R.mipmap.icon_hots;
                break;
            case "上新":
                iconResId = R.mipmap.icon_news;
                break;
            case "高佣":
                iconResId = R.mipmap.icon_commissions;
                break;
            case "大牌":
                iconResId = R.mipmap.icon_brands;
                break;
        }
        return iconResId;
    }


    /**
     * 点击统计上报
     *
     * @param eventName 事件名称
     * @param itemId    ID
     * @param itemName  名称
     * @param position  item位置
     */
    public void eventTracking(String eventName, String itemId, String itemName, int position) {
        // The event is sent as a one-element list of TopicModel, serialized to JSON under the key
        // "jsonValue".
        List<TopicModel> models = new ArrayList<>();
        TopicModel topicModel = new TopicModel();
        topicModel.setPosition(position);
        // Long.valueOf throws NumberFormatException if itemId is null or not a decimal integer, so
        // callers must pass a numeric id.
        topicModel.setTopicId(Long.valueOf(itemId));
        topicModel.setTopicTitle(itemName);
        models.add(topicModel);

        Map<String, String> map = new HashMap<>();
        map.put("eventName", eventName);
        map.put("jsonValue", JSON.toJSONString(models));
        // The success callback is empty, so the response is ignored and nothing is shown to the
        // user.
        HttpHelp.getInstance().requestPost(context, Urls.URL_EVENT_TRACKING, map, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    private SpannableStringBuilder getStringBuilder(String tite, String fanliTitle) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(tite).append(" ");
        stringBuilder.append(fanliTitle).append(" ");


        // Only the first two characters get white text on
        // red, so a title shorter than 2 characters makes setSpan throw.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#FF4C4C")), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return stringBuilder;
    }

    /**
     * A builder that can append text and style just the part it added.
     */
    public class MTSpannableStringBuilder extends SpannableStringBuilder {
        public MTSpannableStringBuilder appendSpan(String len, Object span, int flag) {
            // Records the length before appending, so the span covers exactly the new text. For
            // example, appending "ab" to "xyz" spans positions 3 to 5.
            int start = length();
            append(len);
            setSpan(span, start, length(), flag);
            return this;
        }
    }


}
