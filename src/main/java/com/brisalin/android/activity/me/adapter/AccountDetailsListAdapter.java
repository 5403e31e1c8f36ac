/*
 * Binds account ledger records into a recycler list, one row per AccountDetailsModel. Every row
 * shows the record title, its creation time formatted by DateUtil, a signed and coloured amount,
 * and the remaining withdrawable balance. OnCreateViewHolder always returns the same holder, and
 * that holder's setData fills all four text views from the model.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.AccountDetailsModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

public class AccountDetailsListAdapter extends RecyclerArrayAdapter<AccountDetailsModel> {

    private RequestOptions options;
    private Context context;

    public AccountDetailsListAdapter(Context context) {
        super(context);
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .centerCrop();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets this holder, so all rows use the item_revenue_record layout.
        return new RevenueRecordViewHolder(parent);
    }

    class RevenueRecordViewHolder extends BaseViewHolder<AccountDetailsModel> {

        private TextView typeTv, timeTv, moneyTv, totalMoneyTv;

        RevenueRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_revenue_record);
            typeTv = $(R.id.type_tv);
            timeTv = $(R.id.time_tv);
            moneyTv = $(R.id.money_tv);
            totalMoneyTv = $(R.id.total_money_tv);
        }

        @Override
        public void setData(AccountDetailsModel data) {
            typeTv.setText(data.getTitle());
            // Only changeType 1 gets the red colour; any other value, such as 0 or 2, falls to the
            // dark grey resource.
            moneyTv.setTextColor(context.getResources().getColor(data.getChangeType() == 1?R.color.color_assist_FF2626: R.color.color_assist_333333));
            timeTv.setText(DateUtil.getDateStr(data.getCreateTime(), DateStyle.YYYY_MM_DD_HH_MM_POINT));
            // The sign follows the same test as the colour, so changeType 1 with getNumber giving
            // 12.5 reads "+¥12.5", while any other type reads "-¥12.5".
            moneyTv.setText((data.getChangeType() == 1 ? "+" : "-")+"¥" + CommonUtil.getNumber(data.getAmount()));
            // Shows the balance after this change, prefixed by the fixed label for the remaining
            // withdrawable amount.
            totalMoneyTv.setText("剩余可提现：¥" + CommonUtil.getNumber(data.getChangeTotalAmount()));
        }
    }
}
