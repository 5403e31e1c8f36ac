/*
 * Shows reward-balance transaction records as item_revenue_record rows. Each row has the remark,
 * the formatted time, a signed amount coloured by direction, and the reward balance left after the
 * transaction. Each row is bound only from its own record.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.RewardDataDetailInfo;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

public class RewardDetailsListAdapter extends RecyclerArrayAdapter<RewardDataDetailInfo> {

    /**
     * Kept so setData can resolve colour resources.
     */
    private Context context;
    private RequestOptions options;

    public RewardDetailsListAdapter(Context context) {
        super(context);
        this.context = context;
        options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).centerCrop();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RevenueRecordViewHolder(parent);
    }

    class RevenueRecordViewHolder extends BaseViewHolder<RewardDataDetailInfo> {

        private TextView typeTv, timeTv, moneyTv, totalMoneyTv;

        RevenueRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_revenue_record);
            typeTv = $(R.id.type_tv);
            timeTv = $(R.id.time_tv);
            moneyTv = $(R.id.money_tv);
            totalMoneyTv = $(R.id.total_money_tv);

        }


        @Override
        public void setData(RewardDataDetailInfo data) {

            typeTv.setText(data.getRemark());
            // Direction 1 counts as an increase and is shown in red with "+". Any other direction
            // value is shown in dark grey with "-". For example, direction 2 with amount 8 gives
            // "-¥" followed by getNumber's format of 8.
            moneyTv.setTextColor(context.getResources().getColor(data.getDirection() == 1 ? R.color.color_assist_FF2626 : R.color.color_assist_333333));
            timeTv.setText(DateUtil.getDateStr(data.getTxnTime(), DateStyle.YYYY_MM_DD_HH_MM_POINT));
            moneyTv.setText((data.getDirection() == 1 ? "+" : "-") + "¥" + CommonUtil.getNumber(data.getTxnAmt()));
            // The balance after the transaction goes through getNumber behind a "¥" sign, so it
            // matches the format of the amount line.
            totalMoneyTv.setText("剩余奖励金：¥" + CommonUtil.getNumber(data.getAfterAmt()));
        }
    }
}
