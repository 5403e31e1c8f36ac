/*
 * Shows points-exchange records as rows with the remark, the formatted transaction time, a signed
 * amount coloured by direction, and the exchanged total. Each row is bound only from its own
 * record.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.IntegrationDetailInfo;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

public class IntegrationDetailsListAdapter extends RecyclerArrayAdapter<IntegrationDetailInfo> {

    /**
     * Kept so setData can resolve colour resources.
     */
    private Context context;

    public IntegrationDetailsListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RevenueRecordViewHolder(parent);
    }

    class RevenueRecordViewHolder extends BaseViewHolder<IntegrationDetailInfo> {

        private TextView typeTv, timeTv, moneyTv, totalMoneyTv;

        RevenueRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_integration);
            typeTv = $(R.id.tv_name);
            timeTv = $(R.id.tv_time);
            moneyTv = $(R.id.tv_amount);
            totalMoneyTv = $(R.id.tv_total);

        }

        @Override
        public void setData(IntegrationDetailInfo data) {

            typeTv.setText(data.getRemark());
            // Direction 1 is shown in red with a "+" sign; any other value is shown in dark grey
            // with "-". For example, direction 1 with amount 5 gives "+¥" followed by getNumber's
            // format of 5.
            moneyTv.setTextColor(context.getResources().getColor(data.getDirection() == 1 ? R.color.color_assist_FF2626 : R.color.color_assist_333333));
            timeTv.setText(DateUtil.getDateStr(data.getTxnTime(), DateStyle.YYYY_MM_DD_HH_MM_POINT));
            moneyTv.setText((data.getDirection() == 1 ? "+" : "-") + "¥" + CommonUtil.getNumber(data.getTxnAmt()));
            // getAfterAmt is appended as returned, without going through getNumber like the amount
            // above.
            totalMoneyTv.setText("本次兑换：" + data.getAfterAmt());
        }
    }
}
