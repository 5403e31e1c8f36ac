/*
 * Binds RefuelModel records into gas-station rows. Each row shows a rounded logo, the name, the
 * address and the distance. Prices arrive as strings in hundredths (fen) and are divided by 100
 * for display. The savings and the struck-through national price appear only when the discounted
 * price is below the national price. Up to two activity tags are shown. Tapping the distance area
 * logs a DotLog event and passes the row's data index to the listener registered with
 * setOnLocationClickListener.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.RefuelModel;
import com.vellevan.base.utils.CalculationUtil;
import com.vellevan.base.utils.glide.GlideHelp;

/**
 * 加油站列表页
 */

public class RefuelListAdapter extends RecyclerArrayAdapter<RefuelModel> {

    private Context context;

    public RefuelListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RefuelListViewHolder(parent);
    }


    class RefuelListViewHolder extends BaseViewHolder<RefuelModel> {
        private LinearLayout llDistance;
        private ImageView ivRefuel;
        private TextView tvRefuelName;
        private TextView tvPrice;
        private TextView tvDepreciatePrice;
        private TextView tvInternationPrice;
        private TextView tvRefuelAddress;
        private TextView tvRefuelDistance;

        private LinearLayout llActivity;
        private ImageView ivActivity;
        private TextView tvActivity;

        private LinearLayout llTag2;
        private ImageView ivTag2;
        private TextView tvTag2;

        RefuelListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_refuel_list);
            llDistance = $(R.id.ll_distance);
            ivRefuel = $(R.id.iv_refuel);
            tvRefuelName = $(R.id.tv_refuel_name);
            tvPrice = $(R.id.tv_price);
            tvDepreciatePrice = $(R.id.tv_depreciate_price);
            tvInternationPrice = $(R.id.tv_internation_price);
            tvRefuelAddress = $(R.id.tv_refuel_address);
            tvRefuelDistance = $(R.id.tv_refuel_distance);
            llActivity = $(R.id.llActivity);
            ivActivity = $(R.id.ivActivity);
            tvActivity = $(R.id.tvActivity);
            llTag2 = $(R.id.llTag2);
            ivTag2 = $(R.id.ivTag2);
            tvTag2 = $(R.id.tvTag2);
        }

        @Override
        public void setData(RefuelModel data) {
            //设置图片
            Glide.with(context).load(data.getLogoUrl()).apply(GlideHelp.createOptions().setContext(context).setRadius(5).setCornerType(GlideHelp.CornerType.ALL).getOptions()).into(ivRefuel);
            //设置加油站名称
            tvRefuelName.setText(data.getStationName());

            //设置加油站价格
            double countryPrice =  TextUtils.isEmpty(data.getCountryPrice())?0D:Double.parseDouble(data.getCountryPrice());//国标价  单位为分
            // An empty discount price falls back to the national price, which makes the savings 0
            // and hides the comparison views. Non-numeric strings make Double.parseDouble throw.
            double discountPrice =  TextUtils.isEmpty(data.getDiscountPrice())?countryPrice:Double.parseDouble(data.getDiscountPrice());//优惠价
            // For example, a discount price of "650" is shown as ¥6.5.
            tvPrice.setText("¥" + CalculationUtil.div(discountPrice, 100.0));
            // For example, a national price of 700 and a discount price of 650 give a saving of
            // 50, shown as ¥0.5.
            double depreciateMoney = CalculationUtil.sub(countryPrice,discountPrice);//优惠的钱数

            // A discount price above the national price also gives a value of 0 or less, so the
            // comparison views are hidden.
            if(depreciateMoney <= 0){
                tvDepreciatePrice.setVisibility(View.GONE);
                tvInternationPrice.setVisibility(View.GONE);
            }else {
                tvDepreciatePrice.setVisibility(View.VISIBLE);
                tvInternationPrice.setVisibility(View.VISIBLE);
                //节省几元
                tvDepreciatePrice.setText("¥"+ CalculationUtil.div(depreciateMoney, 100.0));
                //国标价
                tvInternationPrice.setText("国标价\uffe5"+ CalculationUtil.div(countryPrice, 100.0));
                // setFlags replaces the whole flag set, which drops antialiasing, so the next line
                // has to turn it back on after this call.
                tvInternationPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvInternationPrice.getPaint().setAntiAlias(true);
            }

            // 设置加油站地址
            tvRefuelAddress.setText(data.getAddress());
            // 加油站距离
            if(data.getDistance() < 1000){
                tvRefuelDistance.setText(data.getDistance() + "m");
            }else {
                tvRefuelDistance.setText(CalculationUtil.div(data.getDistance(), 1000.0, 1) + "km");
            }

            //设置活动标签
            if(data.getTags() != null && !data.getTags().isEmpty()){
                // Only the first two tags are shown and any further tags are ignored.
                int activitySize = data.getTags().size();//活动个数
                llActivity.setVisibility(View.VISIBLE);
                if(activitySize == 1){
                    llTag2.setVisibility(View.GONE);
                    tvActivity.setText(""+data.getTags().get(0));
                }else {
                    llTag2.setVisibility(View.VISIBLE);
                    tvActivity.setText(""+data.getTags().get(0));
                    tvTag2.setText(""+data.getTags().get(1));
                }
            } else {
                // Clearing both texts and hiding both containers keeps a recycled row from showing
                // tags from its previous item.
                llActivity.setVisibility(View.GONE);
                llTag2.setVisibility(View.GONE);
                tvTag2.setText("");
                tvActivity.setText("");
            }


            // A new listener is set on every bind. It reads the position when the click happens,
            // so inserts or removals after binding do not leave it with a stale index.
            llDistance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // When the adapter has any header, one is subtracted from the adapter position
                    // to give the index that is passed on.
                    position = getHeaderCount() > 0 ? position - 1 : position;

                    new DotLog().setEventName("click_refueling_activity_page").add("operation","导航按钮").commit();
                    // Without a registered listener, the click only logs the event.
                    if (onLocationClickListener != null)
                        onLocationClickListener.onLocationClickListener(position);
                }
            });
        }
    }

    /**
     * Optional callback; it stays null until setOnLocationClickListener is called.
     */
    OnLocationClickListener onLocationClickListener;
    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener){
        this.onLocationClickListener = onLocationClickListener;
    }

    public interface OnLocationClickListener{
        void onLocationClickListener(int position);
    }

}
