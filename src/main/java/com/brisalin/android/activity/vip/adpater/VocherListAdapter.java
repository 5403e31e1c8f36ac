/*
 * Lists coupons as rows showing the category logo and name plus the coupon title and description.
 * Each CouponViewHolder finds its views once when it is created. Its setData fills them from the
 * bound CouponDetailModel, loads the logo through Glide with the adapter-wide options, and adds a
 * small top gap only to the row at adapter position 0.
 */
package com.brisalin.android.activity.vip.adpater;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.CouponDetailModel;
import com.brisalin.android.utils.CommonUtil;

public class VocherListAdapter extends RecyclerArrayAdapter<CouponDetailModel> {
    /**
     * Shared by all rows. It shows the placeholder image while loading and on failure, decodes at
     * 45 by 45 dp, and fits the logo inside those bounds without cropping.
     */
    private RequestOptions options;
    private Context context;

    public VocherListAdapter(Context context) {
        super(context);
        this.context = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .override(CommonUtil.dip2px(45), CommonUtil.dip2px(45))
                .centerInside();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(parent);
    }

    private class CouponViewHolder extends BaseViewHolder<CouponDetailModel> {

        private ImageView icon;
        private TextView name;
        private TextView content;
        private TextView info;
        private RelativeLayout voucher_rl;

        CouponViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_voucher);
            icon = (ImageView) $(R.id.icon);
            name = (TextView) $(R.id.voucher_name_tv);
            content = (TextView) $(R.id.voucher_content_tv);
            info = (TextView) $(R.id.voucher_info_tv);
            voucher_rl = (RelativeLayout) $(R.id.voucher_rl);
        }

        @Override
        public void setData(CouponDetailModel data) {
            Glide.with(context).load(data.getCategoryLogo())
                    .apply(options).into(icon);
            name.setText(data.getCategoryName());
            content.setText(data.getCouponTitle());
            info.setText(data.getCouponDesc());
            // The other rows get their padding reset to zero because holders are recycled; a
            // holder that once sat at position 0 would otherwise keep its 4dp gap.
            if(getAdapterPosition()==0){
                voucher_rl.setPadding(0, CommonUtil.dip2px(context,4), 0, 0);
            }else{
                voucher_rl.setPadding(0, 0, 0, 0);
            }
        }
    }
}
