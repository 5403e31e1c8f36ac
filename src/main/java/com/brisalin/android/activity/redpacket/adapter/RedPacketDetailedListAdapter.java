/*
 * Binds each RedPacketModel to a detail row showing the nickname, amount, creation date as
 * yyyy.MM.dd, and head picture. RecyclerArrayAdapter creates a ViewHoder per row from
 * item_red_packet_detailed_list and calls setData with each item, and the holder reads the outer
 * adapter's context for string lookup.
 */
package com.brisalin.android.activity.redpacket.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.RedPacketModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;

public class RedPacketDetailedListAdapter extends RecyclerArrayAdapter<RedPacketModel> {

    /**
     * Read by the inner holder to format the amount through a string resource.
     */
    private Context context;

    public RedPacketDetailedListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoder(parent);
    }

    /**
     * setData rewrites all four views, so a recycled row keeps nothing from the item it showed
     * before.
     */
    class ViewHoder extends BaseViewHolder<RedPacketModel> {

        private TextView itemTitleTv;//nickname
        private TextView itemMoneyTv;//金额
        private TextView itemTimeTv;//时间
        private SimpleDraweeView itemHeadImgIv;//头像

        public ViewHoder(ViewGroup parent) {
            super(parent, R.layout.item_red_packet_detailed_list);
            itemTitleTv = $(R.id.item_title_tv);
            itemMoneyTv = $(R.id.item_money_tv);
            itemTimeTv = $(R.id.item_time_tv);
            itemHeadImgIv = $(R.id.item_head_img_iv);
        }

        @Override
        public void setData(RedPacketModel redPacketModel) {
            super.setData(redPacketModel);
            itemTitleTv.setText(redPacketModel.getNickname());
            itemMoneyTv.setText(context.getString(R.string.label_rmb_text, CommonUtil.getNumber(Long.valueOf(redPacketModel.getAmount()))));
            itemTimeTv.setText(CommonUtil.getTimeTransformDate(redPacketModel.getCreateTime(), "yyyy.MM.dd"));
            // The head picture URL is passed to FrescoUtil.url together with the avatar view.
            FrescoUtil.url(itemHeadImgIv, redPacketModel.getHeadPic());
        }
    }
}
