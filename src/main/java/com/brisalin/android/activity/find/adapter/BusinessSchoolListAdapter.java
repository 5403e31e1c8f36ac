/*
 * Lists articles as rows with a picture, title, relative date and comment and like counts.
 * OnCreateViewHolder returns the single holder type, which looks up its four views once in its
 * constructor. setData then fills them from an ArticleModel on every bind. Glide options built
 * once in the adapter's constructor load every picture at 92 x 70 dp with a shared placeholder.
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
import com.brisalin.android.model.ArticleModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

public class BusinessSchoolListAdapter extends RecyclerArrayAdapter {
    private Context context;
    private RequestOptions options;
    public BusinessSchoolListAdapter(Context context) {
        super(context);
        this.context = context;
        // The options are shared by all rows, so each image is decoded at the same fixed size.
        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .override(CommonUtil.dip2px(92), CommonUtil.dip2px(70));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; every row uses the same holder.
        return new BusinessSchoolViewHoder(parent);
    }

    /**
     * Views are looked up once with $ in the constructor and reused on each setData call.
     */
    private class BusinessSchoolViewHoder extends BaseViewHolder<ArticleModel> {
        private ImageView schoolImageIv;
        private TextView shcoolTitleTv;
        private TextView shcoolTimeTv;
        private TextView shcoolCommentTv;
        public BusinessSchoolViewHoder(ViewGroup parent) {
            super(parent, R.layout.item_school);
            schoolImageIv = $(R.id.school_image_iv);
            shcoolTitleTv = $(R.id.shcool_title_tv);
            shcoolTimeTv = $(R.id.shcool_time_tv);
            shcoolCommentTv = $(R.id.shcool_comment_tv);
        }

        @Override
        public void setData(ArticleModel data) {
            // The super call stores the bound item in the base holder before the views are filled.
            super.setData(data);
            // An empty title clears the text, so a recycled row does not keep the previous article's
            // title.
            if(!TextUtils.isEmpty(data.getTitle())){
                shcoolTitleTv.setText(data.getTitle());
            } else {
                shcoolTitleTv.setText("");
            }
            // The guard checks createTime; the text shown is built from updateTime, or createTime
            // when no update time is set, in MM_DD style.
            if(data.getCreateTime() > 0){
                shcoolTimeTv.setText(DateUtil.getIntervalDaysStr(data.getUpdateTime() > 0 ? data.getUpdateTime() : data.getCreateTime(), DateStyle.MM_DD));
            } else {
                shcoolTimeTv.setText("");
            }
            // The picture URL is loaded without an emptiness check, using the shared options.
            Glide.with(context).load(data.getPicUrl()).apply(options).into(schoolImageIv);
            // Both counts pass through CommonUtil.getCommentNumber and are turned into strings
            // before filling the two arguments of label_comment_or_praise.
            shcoolCommentTv.setText(context.getString(R.string.label_comment_or_praise,""+CommonUtil.getCommentNumber(data.getCommentCount()),""+CommonUtil.getCommentNumber(data.getLikeCount())));
        }
    }

}
