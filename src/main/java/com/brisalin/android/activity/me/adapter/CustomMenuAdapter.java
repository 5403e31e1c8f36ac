/*
 * Binds menu items into square tiles, each with a title, a subtitle and an icon. Clicks are
 * forwarded to an OnMenuClickListener through a MenuItemClickListener. That listener reads this
 * adapter's package-private context and listener fields at click time, which is how the two
 * classes share state.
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
import com.brisalin.android.view.MyViewHolder;

public class CustomMenuAdapter extends CustomArrayAdapter<AccountProfitModel.myItem, MyViewHolder> {
    /**
     * MenuItemClickListener casts this to Activity for the login check, so it must be an Activity
     * whenever an item has forceLogin 1.
     */
    Context context;

    public CustomMenuAdapter(Context context) {
        super(R.layout.square_item_view);
        this.context = context;
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder myViewHolder, AccountProfitModel.myItem data, int position) {

        // Empty titles and subtitles clear the view, so a recycled view does not keep the
        // text of an earlier item.
        if (!TextUtils.isEmpty(data.getTitle())) {
            myViewHolder.getTextView(R.id.content_tv).setText(data.getTitle());
        } else {
            myViewHolder.getTextView(R.id.content_tv).setText("");
        }

        if (!TextUtils.isEmpty(data.getSubTitle())) {
            myViewHolder.getTextView(R.id.hint_tv).setText(data.getSubTitle());
        } else {
            myViewHolder.getTextView(R.id.hint_tv).setText("");
        }

        // With no picture URL the local resource id is shown; otherwise Glide loads the URL into
        // the same image view.
        if (TextUtils.isEmpty(data.getPicUrl())) {
            myViewHolder.getImageView(R.id.icon_img).setImageResource(data.getPicResId());
        } else {
            Glide.with(context).load(data.getPicUrl()).into(myViewHolder.getImageView(R.id.icon_img));
        }

        // A new listener is made on each bind, so it captures the item and position of that bind.
        myViewHolder.getLinearLayout(R.id.view).setOnClickListener(new MenuItemClickListener(this, data, position));
    }

    /**
     * Read only when a click happens, so it can be set after binding; while it is null, clicks do
     * nothing.
     */
    OnMenuClickListener listener;

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

}
