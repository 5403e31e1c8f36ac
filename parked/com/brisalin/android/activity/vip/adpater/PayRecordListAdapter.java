/*
 * List adapter for payment records in which every row uses the same view holder. The adapter is
 * declared over Object, but the holder casts each item to PayRecordMobel, so only such records
 * should be added. Each row shows the goods description, the amount in the currency label format
 * and the update time as year.month.day.
 */
package com.brisalin.android.activity.vip.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.PayRecordMobel;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.LogUtils;

public class PayRecordListAdapter extends RecyclerArrayAdapter<Object> {
    /**
     * Kept for resolving string resources inside the view holder.
     */
    private Context context;

    public PayRecordListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new PayRecordViewHolder(parent);
    }

    private class PayRecordViewHolder extends BaseViewHolder<PayRecordMobel> {
        private TextView titleView = null;
        private TextView timeView = null;
        private TextView moneyView = null;

        PayRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_payment_record);

            titleView = $(R.id.record_title_tv);
            timeView = $(R.id.record_time_tv);
            moneyView = $(R.id.record_money_tv);
        }

        @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
        @Override
        public void setData(PayRecordMobel data) {
            titleView.setText(data.getGoodsInfo());
            // The amount is formatted by CommonUtils first and then placed into the currency label
            // resource.
            moneyView.setText(context.getString(R.string.label_rmb_text, CommonUtils.formatMoney(data.getAmount())));
            timeView.setText(CommonUtils.formatDate(data.getUpdateTime(), "yyyy.MM.dd"));
            // Logs the same three values that were just displayed.
            LogUtils.log("标题:" + data.getGoodsInfo() + "时间：" + CommonUtils.formatDate(data.getUpdateTime(), "yyyy.MM.dd") + "金额：" + context.getString(R.string.label_rmb_text, CommonUtils.formatMoney(data.getAmount())));
        }
    }
}
