/*
 * Binds each RedPacketModel in the history list to a row showing its title, amount, creation date
 * as yyyy.MM.dd, and a received/total count worded by status. RecyclerArrayAdapter calls
 * OnCreateViewHolder to inflate a ViewHoder from item_history_list, then calls setData once per
 * item; the holder uses the outer adapter's context for string lookup.
 */
package com.brisalin.android.activity.redpacket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.RedPacketModel;
import com.brisalin.android.utils.CommonUtil;

public class HistoryListAdapter extends RecyclerArrayAdapter<RedPacketModel> {

    /**
     * Kept so the inner view holder can build formatted text from string resources.
     */
    private Context context;

    public HistoryListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoder(parent);
    }

    /**
     * Rows are recycled between items, so setData has to set every view on each call, including
     * the arrow's visibility.
     */
    class ViewHoder extends BaseViewHolder<RedPacketModel> {

        private TextView itemTitleTv;//红包标题
        private TextView itemMoneyTv;//金额
        private TextView itemTimeTv;//时间
        private TextView itemNumTv;//数量
        private ImageView into_iv;

        public ViewHoder(ViewGroup parent) {
            super(parent, R.layout.item_history_list);
            itemTitleTv = $(R.id.item_title_tv);
            itemMoneyTv = $(R.id.item_money_tv);
            itemTimeTv = $(R.id.item_time_tv);
            itemNumTv = $(R.id.item_num_tv);
            into_iv = $(R.id.into_iv);
        }

        @Override
        public void setData(RedPacketModel data) {
            super.setData(data);
            itemTitleTv.setText(data.getRedEnvelopeName());
            itemMoneyTv.setText(context.getString(R.string.label_rmb_text, CommonUtil.getNumber(Long.valueOf(data.getAmount()))));
            itemTimeTv.setText(CommonUtil.getTimeTransformDate(data.getCreateTime(), "yyyy.MM.dd"));
            // The arrow shows only when at least one packet has been received; 0 or below hides
            // it. Both branches are needed because a recycled row may keep the previous item's
            // visibility.
            if (data.getReceivedQuantity()<1){
                into_iv.setVisibility(View.GONE);
            }else {
                into_iv.setVisibility(View.VISIBLE);
            }

            String numText;//已领取/总数
            // Status 1 picks the not-finished text, 2 the finished text, and any other value the
            // expired text. Each gets received and total as strings, so 3 received of 10 passes
            // "3" and "10".
            if (data.getStatus() == 1) {
                numText = context.getString(R.string.lable_reb_packet_not_finished, data.getReceivedQuantity() + "", data.getQuantity() + "");
            }else if (data.getStatus() == 2){
                numText = context.getString(R.string.lable_reb_packet_finished, data.getReceivedQuantity() + "", data.getQuantity() + "");
            } else {
                numText = context.getString(R.string.lable_reb_packet_expire, data.getReceivedQuantity() + "", data.getQuantity() + "");
            }
            itemNumTv.setText(numText);
        }
    }

}
