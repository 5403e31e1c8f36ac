/*
 * Binds member-equity rows from ChannelIconModel items. Each row shows a title, a subtitle and an
 * icon that Glide loads against the fragment's lifecycle. One adapter-wide lock flag switches
 * every row between a locked look (lock icon shown, grey text) and a normal look, so all rows
 * share that state instead of each model carrying its own.
 */
package com.brisalin.android.activity.vip.adpater;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.ChannelIconModel;
import com.brisalin.android.view.MyViewHolder;

public class MemberEquityItemAdapter extends CustomArrayAdapter<ChannelIconModel, MyViewHolder> {
    private Fragment fragment;
    /**
     * Adapter-wide and false by default; onBindView reads it on every bind, so it decides the look
     * of all rows at once.
     */
    private boolean isAddlock;

    public MemberEquityItemAdapter(Fragment fragment) {
        super(R.layout.item_member_equity_item);
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, ChannelIconModel model, int position) {
        TextView tvIconName = holder.getTextView(R.id.tvIconName);
        TextView tvSubTitle = holder.getTextView(R.id.tvSubTitle);
        ImageView ivGoodIcon = holder.getImageView(com.vellevan.life.R.id.ivIcon);
        ImageView ivLockIcon = holder.getImageView(R.id.ivLock);
        tvIconName.setText(model.getTitle());
        tvSubTitle.setText(model.getSubTitle());
        // Both branches set the lock visibility and both text colors because holders are reused; a
        // row bound as locked must not keep grey text when it is later bound as unlocked.
        if(isAddlock){
            ivLockIcon.setVisibility(View.VISIBLE);
            tvIconName.setTextColor(fragment.getResources().getColor(R.color.color_assist_999999));
            tvSubTitle.setTextColor(fragment.getResources().getColor(R.color.color_assist_999999));
        }else{
            ivLockIcon.setVisibility(View.GONE);
            tvIconName.setTextColor(fragment.getResources().getColor(R.color.color_assist_222222));
            tvSubTitle.setTextColor(fragment.getResources().getColor(R.color.color_assist_666666));
        }
        // With an empty URL no load is started, so a recycled ImageView is cleared here to drop
        // whatever picture the earlier row had.
        if(!TextUtils.isEmpty(model.getPicUrl())){
            Glide.with(fragment).load(model.getPicUrl()).into(ivGoodIcon);
        }else{
            Glide.with(fragment).clear(ivGoodIcon);
            ivGoodIcon.setImageDrawable(null);
        }
    }

    /**
     * Only stores the flag. Rows already on screen keep their look until they are bound again, so
     * the caller has to refresh the list after changing it.
     */
    public void setAddlock(boolean addlock) {
        isAddlock = addlock;
    }
}
