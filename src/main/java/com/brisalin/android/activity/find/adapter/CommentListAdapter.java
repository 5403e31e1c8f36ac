/*
 * Shows comment rows with a nickname, content, relative time and avatar taken from a CommentModel.
 * OnCreateViewHolder returns the single holder type, which finds its views once. Its setData
 * clears empty fields so recycled rows keep no old text. Avatar options come once from
 * RequestOptionsUtil with a 42 x 42 dp size and a third argument of 20.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.CommentModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.utils.date.DateUtil;

public class CommentListAdapter extends RecyclerArrayAdapter {
    private Context context;
    private RequestOptions options;
    public CommentListAdapter(Context context) {
        super(context);
        this.context = context;
        // The options are built once here and reused for every avatar.
        options = RequestOptionsUtil.getOptions(context, new int[]{CommonUtil.dip2px(42), CommonUtil.dip2px(42)}, 20);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; every row uses the holder below.
        return new BusinessSchoolViewHoder(parent);
    }

    private class BusinessSchoolViewHoder extends BaseViewHolder<CommentModel> {
        private ImageView imageIv;
        private TextView commentTitleTv;
        private TextView commentContentTv;
        private TextView timeTv;
        public BusinessSchoolViewHoder(ViewGroup parent) {
            super(parent, R.layout.item_comment);
            imageIv = $(R.id.image_iv);
            commentTitleTv = $(R.id.comment_title_tv);
            commentContentTv = $(R.id.comment_content_tv);
            timeTv = $(R.id.time_tv);
        }

        @Override
        public void setData(CommentModel data) {
            super.setData(data);
            // Empty nickname and content clear their views so a recycled row shows none of the
            // previous comment.
            if(!TextUtils.isEmpty(data.getNickname())){
                commentTitleTv.setText(data.getNickname());
            } else {
                commentTitleTv.setText("");
            }
            if(!TextUtils.isEmpty(data.getContent())){
                commentContentTv.setText(data.getContent());
            } else {
                commentContentTv.setText("");
            }
            // A non-positive createTime clears the text, so the fallback below applies.
            if(data.getCreateTime() > 0){
                // This uses the single-argument getIntervalDaysStr, without a date style.
                timeTv.setText(DateUtil.getIntervalDaysStr(data.getCreateTime()));
            } else {
                timeTv.setText("");
            }
            //时间为空显示1分钟前
            if (timeTv.getText() == null || TextUtils.isEmpty(timeTv.getText().toString())){
                // The check reads the view's text rather than createTime, so it also catches a
                // positive time for which getIntervalDaysStr returned an empty string.
                timeTv.setText("1分钟前");
            }
            // Without a head picture URL a null load shows the default image from the options.
            if(!TextUtils.isEmpty(data.getHeadPic())){
                Glide.with(context).load(data.getHeadPic()).apply(options).into(imageIv);
            } else {
                // The String cast is needed because a bare null would match several of Glide's
                // load overloads.
                Glide.with(context).load((String) null).apply(options).into(imageIv);
            }
        }
    }

}
