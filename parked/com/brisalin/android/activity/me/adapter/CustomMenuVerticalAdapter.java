/*
 * Binds AccountProfitModel.myItem rows into MyViewHolder views for a vertical menu. Each row gets
 * an icon, a title, a detail text and an indented divider line. A click on the row is passed to an
 * OnMenuClickListener set from outside. If the item is marked forceLogin, the click first goes
 * through a login check. CustomArrayAdapter calls createView and onBindView, which hand off to
 * createViewHolder and bindViewHolder.
 */
package com.brisalin.android.activity.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.me.callback.OnMenuClickListener;
import com.brisalin.android.model.AccountProfitModel;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.ImageLoadOptions;
import com.brisalin.android.view.MyViewHolder;

public class CustomMenuVerticalAdapter extends CustomArrayAdapter {
    private final Context context;
    /**
     * Built once in the constructor with a 40dp square size and rounding argument 20, then reused
     * for every remote icon load.
     */
    private final RequestOptions roundedTransform;
    /**
     * Stays null until setMenuClickListener is called, and row clicks do nothing while it is null.
     */
    private OnMenuClickListener menuClickListener;

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position) {
        // The casts require every holder to come from createViewHolder and every data object to be
        // an AccountProfitModel.myItem.
        bindViewHolder((MyViewHolder) holder, (AccountProfitModel.myItem) data, position);
    }

    public CustomMenuVerticalAdapter(Context context) {
        super(R.layout.view_me_item);
        this.context = context;
        roundedTransform = ImageLoadOptions.getRoundedOptions(context, new int[]{CommonUtils2.dp2px(context, 40.0F), CommonUtils2.dp2px(context, 40.0F)}, 20);
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    public void bindViewHolder(MyViewHolder holder, final AccountProfitModel.myItem item, final int position) {
        // With no picture URL, the icon falls back to a local drawable resource.
        if (TextUtils.isEmpty(item.getPicUrl())) {
            // Clearing first cancels any Glide load still pending for this recycled view, so an
            // earlier row's image can't replace the local icon later.
            Glide.with(context).clear(holder.getImageView(R.id.left_iv));
            holder.getImageView(R.id.left_iv).setImageResource(item.getPicResId());
        } else {
            Glide.with(context).load(item.getPicUrl()).apply(roundedTransform).into(holder.getImageView(R.id.left_iv));
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.getTextView(R.id.item_left_tv).setText(item.getTitle());
        } else {
            // Empty text is set explicitly so a recycled row does not keep the previous item's
            // title. The detail text below follows the same rule.
            holder.getTextView(R.id.item_left_tv).setText("");
        }
        // Forced visible on each bind, so a row reused from elsewhere cannot stay hidden.
        holder.getTextView(R.id.item_right_tv).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getDetail())) {
            holder.getTextView(R.id.item_right_tv).setText(item.getDetail());
        } else {
            holder.getTextView(R.id.item_right_tv).setText("");
        }
        View view = holder.getView(R.id.view_line);
        // The cast requires the divider's parent in view_me_item to be a LinearLayout, or binding
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Divider is inset 20dp on the left only.
        layoutParams.setMargins(CommonUtils2.dp2px(20.0F), 0, 0, 0);
        view.setLayoutParams(layoutParams);
        holder.getLayout(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuClickListener != null) {
                    // forceLogin == 1: the item may only be opened by a logged-in user
                    if (item.getForceLogin() == 1) {
                        // The context must be an Activity, and the click is forwarded only when
                        // checkLogin returns true.
                        if (AccountLoginGuard.getInstance().checkLogin((Activity) context)) {
                            menuClickListener.onMenuClick(item, position);
                        }
                    } else {
                        menuClickListener.onMenuClick(item, position);
                    }
                }
            }
        });

    }
}
