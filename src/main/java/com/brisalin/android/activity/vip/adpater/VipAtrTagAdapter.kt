/*
 * Shows article items in a list. The adapter inflates item_school for every row, and each holder
 * casts its item to ArticleModel. The holder then fills the picture, the title, a relative time
 * and the comment and like counts. Image options are built once in each holder's constructor and
 * reused on every bind, so recycled rows load with the same placeholder and size.
 */
package com.brisalin.android.activity.vip.adpater

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.brisalin.android.R
import com.brisalin.android.model.ArticleModel
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.date.DateUtil

public class VipAtrTagAdapter<T> : RecyclerArrayAdapter<T> {
    constructor(context: Context) : super(context) {}


    /**
     * Every view type gets the same holder and layout; viewType is not used.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return CustomVipTagHolder(parent, R.layout.item_school)
    }

    inner class CustomVipTagHolder<T> : BaseHolder<T> {
        private var options: RequestOptions

        constructor(itemView: ViewGroup, resId: Int) : super(itemView, resId) {

            // The requested image size is 92 by 70 dp converted to pixels, and the placeholder
            // also serves as the error image.
            options = RequestOptions().placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .override(CommonUtil.dip2px(92f), CommonUtil.dip2px(70f))
        }

        override fun bindData(context: Context, data: T) {

            // A null item returns before any view is touched, so a recycled row keeps the previous
            // item's content.
            val item:ArticleModel = safeConverData<ArticleModel, T>(data) ?: return
            val image: ImageView = itemView.findViewById(R.id.school_image_iv)
            val title: TextView = itemView.findViewById(R.id.shcool_title_tv)
            val time = itemView.findViewById<TextView>(R.id.shcool_time_tv)
            val tag = itemView.findViewById<TextView>(R.id.shcool_comment_tv)
            title.text = item.title ?: ""
            // The time label is only set when createTime is positive; otherwise it keeps whatever
            // text it held before. It shows the update time, or the creation time when no update
            // time is set.
            if (item.createTime>0){
                time.text = DateUtil.getIntervalDaysStr(if (item.updateTime > 0) item.updateTime else item.createTime)
            }
            Glide.with(context).load(item.picUrl).apply(options).into(image)
            // Both counts pass through CommonUtil.getCommentNumber before they fill the two
            // arguments of label_comment_or_praise.
            tag.text = context.getString(R.string.label_comment_or_praise, CommonUtil.getCommentNumber(item.commentCount).toString() + "",
                    CommonUtil.getCommentNumber(item.likeCount).toString() + "")
        }
    }
}
