/*
 * Lists suggested goods, each as a Fresco image with a commission line. RecyclerArrayAdapter
 * manages the data, and ViewHoder inflates R.layout.item_like_shop and binds each GoodsModel.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.vellevan.base.model.GoodsModel;

public class GuessLikeShopAdapter extends RecyclerArrayAdapter<GoodsModel> {

    public GuessLikeShopAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoder(parent);
    }

    class ViewHoder extends BaseViewHolder<GoodsModel> {

        SimpleDraweeView mIvPic;
        TextView mTvGet;

        public ViewHoder(ViewGroup itemView) {
            super(itemView, R.layout.item_like_shop);

            mIvPic = (SimpleDraweeView) $(R.id.iv_shop_pic);
            mTvGet = (TextView) $(R.id.tv_shop_get);
        }

        @Override
        public void setData(GoodsModel data) {
            super.setData(data);
            FrescoUtil.url(mIvPic, data.getItemPicUrl());

            // The commission is formatted by CommonUtil.getNumber and prefixed with a space and
            // the yuan sign. It is then wrapped in big-font HTML after the R.string.shop_get_make
            // text, so only the amount is enlarged.
            String getText = String.valueOf(" ¥" + CommonUtil.getNumber(data.getTotalComm()));
            String getMake = getContext().getString(R.string.shop_get_make);
            mTvGet.setText(Html.fromHtml(getMake + "<font size='55px'><big>" + getText + "</big></font>"));

        }
    }
}
