/*
 * Binds system messages, as loaded by SysNewsActivity, into rows of item_msg_sys. Each
 * ActivityViewHolder finds its views once. setData fills the title, content and formatted creation
 * time, hides the divider, and attaches a long-press handler to the content. That handler copies
 * the WeChat id when one is present, or else the message text.
 */
package com.brisalin.android.activity.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.MsgListModel;
import com.brisalin.android.utils.CommonUtil;

/**
 * ModifyInfo:$(系统消息的适配器)
 */
public class SystemNewsAdapter extends RecyclerArrayAdapter<MsgListModel> {
    private RequestOptions options;

    public SystemNewsAdapter(Context context) {
        super(context);
        options = new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
                .centerCrop();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityViewHolder(parent);
    }


    class ActivityViewHolder extends BaseViewHolder<MsgListModel> {
        private View line;
        private TextView titleTv;
        private TextView timeTv;
        private TextView contentTv;

        ActivityViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_msg_sys);
            line = $(R.id.line);
            titleTv = $(R.id.title_tv);
            timeTv = $(R.id.time_tv);
            contentTv = $(R.id.content_tv);
        }

        @Override
        public void setData(MsgListModel data) {
            // Empty titles are cleared so a reused holder does not keep the previous row's title.
            if (!TextUtils.isEmpty(data.getTitle()))
                titleTv.setText(data.getTitle());
            else
                titleTv.setText("");

            if (!TextUtils.isEmpty(data.getContent())) {
                contentTv.setText(data.getContent());
            } else {
                contentTv.setText("");
            }

            // Formats the creation time, where the activity list formats the publish time.
            timeTv.setText(CommonUtil.getTimeAxis(data.getCreateTime()));
            // Both branches hide the divider; INVISIBLE on the last row keeps its space, while
            // GONE removes it.
            if (getAllData().size() - 1 == getAdapterPosition()) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            // A new listener is set on each bind, so it always refers to the item this row
            // currently shows.
            contentTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A non-empty WeChat id takes priority over the content and gets its own toast
                    // text.
                    if (!TextUtils.isEmpty(data.getWechatId())) {
                        CommonUtil.copy(getContext(), data.getWechatId(), getContext().getString(R.string.toast_wechatId_copy_success));
                    } else {
                        CommonUtil.copy(getContext(), data.getContent(), getContext().getString(R.string.toast_copy));
                    }
                    // Returning false leaves the long press unconsumed, so other handling of the
                    // gesture still runs.
                    return false;
                }
            });
        }
    }
}
