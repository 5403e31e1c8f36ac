/*
 * Lays out a row of menu tiles, each sized so that at most four share the screen width. Each tile
 * gets a title, subtitle text and an icon taken from a URL or a local resource. Taps go through a
 * per-tile listener that calls the menu listener set by setMenuClickListener.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.me.callback.OnMenuClickListener;
import com.brisalin.android.model.AccountProfitModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class CustomTitleMenuAdapter extends CustomArrayAdapter<AccountProfitModel.myItem, MyViewHolder> {

    Context context;

    OnMenuClickListener listener;

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public CustomTitleMenuAdapter(Context context) {
        super(R.layout.square_item_view);
        this.context = context;

    }

    @Override
    public MyViewHolder createView(ViewGroup view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindView(MyViewHolder holder, AccountProfitModel.myItem data, int position) {
        // The width is the screen x value minus 48dp, split by the item count capped at four. With
        // x at 1080 and dip2px(48) at 144, five items give 936 / 4 = 234 each and three items give
        // 312.
        holder.getLinearLayout(R.id.view).getLayoutParams().width = (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(48.0F)) / (getItemCount() <= 4 ? getItemCount() : 4);
        // An empty title leaves the text view as it was.
        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.getTextView(R.id.content_tv).setText(data.getTitle());
        }
        holder.getTextView(R.id.hint_tv).setText(data.getSubTitle());
        // A local resource is used only when picUrl is empty. Otherwise Glide loads the URL.
        if (TextUtils.isEmpty(data.getPicUrl())) {
            holder.getImageView(R.id.icon_img).setImageResource(data.getPicResId());
        } else {
            Glide.with(context).load(data.getPicUrl()).into(holder.getImageView(R.id.icon_img));
        }
        if (position == 3) {
            if (!TextUtils.isEmpty(data.getSubTitle())) {
                holder.getTextView(R.id.hint_tv).setText(data.getSubTitle());
            } else {
                holder.getTextView(R.id.hint_tv).setText("敬请期待");
            }
        } else {
            if (!TextUtils.isEmpty(data.getSubTitle())) {
                holder.getTextView(R.id.hint_tv).setText(data.getSubTitle() + "");
            }
        }

        // This last write decides the hint, whatever the lines above set: the subtitle when url is
        // set, otherwise the placeholder text.
        if (!TextUtils.isEmpty(data.getUrl())) {
            holder.getTextView(R.id.hint_tv).setText(data.getSubTitle());
        } else {
            holder.getTextView(R.id.hint_tv).setText("敬请期待");
        }
        holder.getLinearLayout(R.id.view).setOnClickListener(new CustomTitleMenuAdapter$1(this, data, position));
    }
}
