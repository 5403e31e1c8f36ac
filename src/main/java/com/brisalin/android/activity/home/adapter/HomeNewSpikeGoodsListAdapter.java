/*
 * Binds flash-sale goods into fixed-size cells of an EasyRecyclerView array adapter. The
 * constructor sets imageWidth to 26.7% of the screen width; every view type gets a
 * GoodsListViewHolder, which sizes its image square at that width, loads a CDN guide image with
 * the item image as a second URL, and shows the title, the price with a smaller first character
 * and a short label.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.glide.GlideUtils;

public class HomeNewSpikeGoodsListAdapter extends RecyclerArrayAdapter<GoodsModel> {
    private Context context;

    public HomeNewSpikeGoodsListAdapter(Context context) {
        super(context);
        this.context = context;
        Point point = CommonUtil.getScreenProperty(context);
        if (point != null) {
            // If the screen size is unknown imageWidth stays 0; e.g. a 1080px screen gives 1080 *
            // 0.267 = 288.36.
            imageWidth = point.x * 0.267f;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same holder and layout.
        return new GoodsListViewHolder(parent);
    }


    class GoodsListViewHolder extends BaseViewHolder<GoodsModel> {

        private ImageView itemImageIv;
        private TextView itemSpikeTitleTv;
        private TextView itemSpikePriceTv;
        private TextView itemSpikeNowBuyTv;


        GoodsListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_new_spike_goods_list);
            itemImageIv = $(R.id.item_spike_image_iv);
            itemSpikeTitleTv = $(R.id.item_spike_title_tv);
            itemSpikePriceTv = $(R.id.item_spike_price_tv);
            itemSpikeNowBuyTv = $(R.id.item_spike_now_buy_tv);
        }

        @Override
        public void setData(GoodsModel model) {
            // The float width is truncated by the cast, e.g. 288.36 becomes 288, and that same
            // value sizes both the view and the CDN request.
            itemImageIv.getLayoutParams().width = (int) imageWidth;
            itemImageIv.getLayoutParams().height = (int) imageWidth;
            GlideUtils.with(context, null)
                    .setImagUrl(CommonUtil.getImageForCDN(model.getGuidePicUrl(), (int) imageWidth, (int) imageWidth, 1, true),
                            CommonUtil.getImageForCDN(model.getItemPicUrl(), (int) imageWidth, (int) imageWidth, 1, true))
                    .into(itemImageIv);
            // An empty short title falls back to the full title.
            String title = TextUtils.isEmpty(model.getItemTitle()) ? model.getItemFullTitle() : model.getItemTitle();
            itemSpikeTitleTv.setText(title);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(model.getItemDiscountPrice())));
            // Only the first character of the formatted price is set to 10dp and the rest keeps
            // the view's size; the text must not be empty or setSpan throws.
            builder.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemSpikePriceTv.setText(builder);
            // Shop types that ShopTypeEnums.isXMYP accepts get "HOT"; every other type gets the
            // "秒杀价" label.
            if (ShopTypeEnums.Companion.isXMYP(model.getShopType())) {
                itemSpikeNowBuyTv.setText("HOT");
            } else {
                itemSpikeNowBuyTv.setText("秒杀价");
            }
        }
    }

    private float imageWidth;

}
