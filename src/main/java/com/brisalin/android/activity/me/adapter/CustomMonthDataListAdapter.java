/*
 * Binds monthly report rows, showing earnings figures once a month's data is ready and placeholder
 * text while it is still being counted, and lets the user pick which month to view. Each bind
 * reads the user's current level from AccountUtil to choose between a short layout (below level 3)
 * and a detailed one with order and member counts. The adapter keeps the selected month as a
 * year-then-month digit string, starting at last month. Tapping a row's date icon opens a picker
 * seeded from that string, and the choice is passed to OnDateSelect and kept for the next opening.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.dialog.DateChoiceDialog;
import com.brisalin.android.model.result.ReportFormModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.view.MyViewHolder;

import java.math.BigDecimal;
import java.util.Calendar;

public class CustomMonthDataListAdapter extends CustomArrayAdapter<ReportFormModel, MyViewHolder> {

    private Context context;
    /**
     * Shared by every row, so a change shows only on rows bound after it.
     */
    private boolean isShow = false;
    /**
     * Year then month as digits, e.g. 202403. selectDate parses the first four characters as the
     * year and the rest as the month.
     */
    private String timeData;

    private OnDateSelect listener;

    public void setOnDateSelect(OnDateSelect listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag. Rows read it when they are next bound.
     */
    public void isShowDate(boolean isShow) {
        this.isShow = isShow;
    }

    public CustomMonthDataListAdapter(int layoutResourceId, Context context) {
        super(layoutResourceId);
        this.context = context;
        timeData = getLastMonth();
    }

    @Override
    public MyViewHolder createView(ViewGroup view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindView(MyViewHolder holder, ReportFormModel data, int position) {
        View line1 = holder.getView(R.id.line1);
        View line2 = holder.getView(R.id.line2);
        View shareOrderNumView = holder.getView(R.id.share_order_num_view);
        View marketOrderNumView = holder.getView(R.id.market_order_num_view);
        View secondMarketPeopleView = holder.getView(R.id.second_market_people_view);
        ImageView dateSelectImg = holder.getImageView(R.id.date_select_img);
        // countTime must hold at least four characters, or substring throws. The first four become
        // the year and the remainder the month.
        String dateStr = data.getCountTime().substring(0, 4) + "年" + data.getCountTime().substring(4, data.getCountTime().length()) + "月" + "月报";
        // A new listener is attached on each bind. It holds only the adapter, so every row opens
        // the same picker.
        dateSelectImg.setOnClickListener(new CustomMonthDataListAdapter$2(this));
        if (isShow) {
            dateSelectImg.setVisibility(View.VISIBLE);
        } else {
            dateSelectImg.setVisibility(View.GONE);
        }
        holder.setText(R.id.title_tv, dateStr);
        holder.setText(R.id.money_title_tv, context.getString(R.string.label_estimated_earnings));
        holder.setText(R.id.commission_title_tv, context.getString(R.string.label_estimated_commission));
        holder.setText(R.id.manage_moeny_title_tv, ConfigUtil.getInstance().getAlllowanceTitleSwitch() + "(活动商品)");
        holder.setText(R.id.optimization_moeny_title_tv, String.valueOf(ConfigUtil.getInstance().getAlllowanceTitleSwitchOrder()));
        holder.setText(R.id.active_title_tv, context.getString(R.string.label_estimated_active));
        // Any status other than 1 shows placeholder text for all six headline values.
        if (data.getDataStatus() == 1) {
            holder.setText(R.id.money_tv, CommonUtil.getNumber(data.getAmountAll()));
            holder.setText(R.id.commission_tv, CommonUtil.getNumber(data.getOrdinaryAmount()));
            holder.setText(R.id.manage_moeny_tv, CommonUtil.getNumber(data.getAdminAmount()));
            holder.setText(R.id.active_tv, CommonUtil.getNumber(data.getRewardAmount()));
            holder.setText(R.id.optimization_moeny_tv, CommonUtil.getNumber(data.getSelfOrderAmount()));
            holder.setText(R.id.first_market_people_tv, data.getFirstMarketAdd() + "");
        } else {
            loadCountingLevelLow3(holder);
        }

        // Below level 3 the order rows and second-market rows are hidden. The
        // first_market_active_people row is relabelled and shows getSecondMarketAdd instead.
        if (AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel() < 3) {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            shareOrderNumView.setVisibility(View.GONE);
            marketOrderNumView.setVisibility(View.GONE);
            secondMarketPeopleView.setVisibility(View.GONE);
            holder.setText(R.id.first_market_active_people_title_tv, context.getString(R.string.label_second_market_people));
            if (data.getDataStatus() == 1) {
                holder.setText(R.id.first_market_active_people_tv, data.getSecondMarketAdd() + "");
            } else {
                holder.setText(R.id.first_market_active_people_tv, "统计中");
            }
        } else {
            if (data.getDataStatus() == 1) {
                loadData(holder, data);
            } else {
                loadCounting(holder);
            }
        }
    }

    /**
     * Fills only the headline values. The detailed rows are filled by loadCounting.
     */
    private void loadCountingLevelLow3(MyViewHolder holder) {
        holder.setText(R.id.money_tv, "统计中");
        holder.setText(R.id.commission_tv, "统计中");
        holder.setText(R.id.manage_moeny_tv, "统计中");
        holder.setText(R.id.active_tv, "统计中");
        holder.setText(R.id.optimization_moeny_tv, "统计中");
        holder.setText(R.id.first_market_people_tv, "统计中");
    }

    /**
     * Detailed-layout counterpart of loadCountingLevelLow3, used at level 3 and above while the
     * data is not ready.
     */
    private void loadCounting(MyViewHolder holder) {
        holder.setText(R.id.share_order_num_tv, "统计中");
        holder.setText(R.id.invalid_share_order_num_tv, "统计中");
        holder.setText(R.id.market_order_num_tv, "统计中");
        holder.setText(R.id.invalid_market_order_num_tv, "统计中");
        holder.setText(R.id.first_market_active_people_tv, "统计中");
        holder.setText(R.id.second_market_people_tv, "统计中");
        holder.setText(R.id.second_market_active_people_tv, "统计中");
    }

    /**
     * Each count below zero is shown as "--" rather than a number. Zero and above are shown as
     * they are.
     */
    private void loadData(MyViewHolder holder, ReportFormModel data) {
        if (data.getPushOrder() < 0) {
            holder.setText(R.id.share_order_num_tv, "--");
        } else {
            holder.setText(R.id.share_order_num_tv, data.getPushOrder() + "");
        }

        if (data.getFailPushOrder() < 0) {
            holder.setText(R.id.invalid_share_order_num_tv, "--");
        } else {
            holder.setText(R.id.invalid_share_order_num_tv, data.getFailPushOrder() + "");
        }

        if (data.getMarketOrder() < 0) {
            holder.setText(R.id.market_order_num_tv, "--");
        } else {
            holder.setText(R.id.market_order_num_tv, data.getMarketOrder() + "");
        }
        if (data.getFailMarketOrder() < 0) {
            holder.setText(R.id.invalid_market_order_num_tv, "--");
        } else {
            holder.setText(R.id.invalid_market_order_num_tv, data.getFailMarketOrder() + "");
        }

        if (data.getFirstMarketActive() < 0) {
            holder.setText(R.id.first_market_active_people_tv, "--");
        } else {
            // The percent is divided by 100 and rounded half-up to two places, e.g. 1234 gives
            // "12.34". It falls back to " (0%)" when getFirstMarketActive is zero.
            holder.setText(R.id.first_market_active_people_tv, data.getFirstMarketActive() + (data.getFirstMarketActive() == 0 ? " (0%)" : "（" + new BigDecimal(data.getFirstMarketActivePercent() / 100D).setScale(2, BigDecimal.ROUND_HALF_UP) + "%）"));
        }

        if (data.getSecondMarketAdd() < 0) {
            holder.setText(R.id.second_market_people_tv, "--");
        } else {
            holder.setText(R.id.second_market_people_tv, data.getSecondMarketAdd() + "");
        }

        if (data.getSecondMarketActive() < 0) {
            holder.setText(R.id.second_market_active_people_tv, "--");
        } else {
            // Uses the same format as the first active count. A count of 5 with percent 50 gives
            // "5（0.50%）", since 50 / 100 is rounded half-up to two places. A count of 0 gives "0
            // (0%)".
            holder.setText(R.id.second_market_active_people_tv, data.getSecondMarketActive() + (data.getSecondMarketActive() != 0 ? ("（" + new BigDecimal(data.getSecondMarketActivePercent() / 100D).setScale(2, BigDecimal.ROUND_HALF_UP) + "%）") : " (0%)"));
        }
    }

    /**
     * Receives the month string reported by the date picker.
     */
    public interface OnDateSelect {
        void select(String time);
    }

    //选择日期
    final void selectDate() {
        // Seeds the picker with timeData's year and month. The callback records the choice only
        // when a listener is set, so without one the picker reopens at the old month. The stored
        // month is parsed the same way next time, so it must stay in year-then-month digit form or
        // parseInt fails.
        MeHelp.getInstens().selectDate(context,
                Integer.parseInt(timeData.substring(0, 4)),
                Integer.parseInt(timeData.substring(4, timeData.length())),
                new DateChoiceDialog.addTimeChangeListener() {

                    @Override
                    public void time(String str, String month) {
                        if (listener != null) {
                            listener.select(month);
                            timeData = month;
                        }
                    }

                });
    }

    /**
     * Calendar.MONTH counts from 0, so its value already equals last month's 1-based number: in
     * March it is 2, giving the year plus "02". January (0) instead gives the previous year plus
     * "12". Months below 10 get a leading zero.
     */
    private String getLastMonth() {
        String now = "";
        Calendar ca = Calendar.getInstance();
        if (ca.get(Calendar.MONTH) == 0) {
            now = ca.get(Calendar.YEAR) - 1 + "12";
        } else {
            now = ca.get(Calendar.YEAR) + (ca.get(Calendar.MONTH) < 10 ? "0" : "") + ca.get(Calendar.MONTH);
        }
        return now;
    }
}
