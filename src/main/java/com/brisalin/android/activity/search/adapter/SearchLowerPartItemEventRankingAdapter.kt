/*
 * Binds event ranking entries to rows showing an image, a title and a benefit tag. A tap logs a
 * click event with the row's position and then opens the entry's link through SchemeUtil.
 */
package com.brisalin.android.activity.search.adapter

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemSearchLowerPartEventRankBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchLowerPartItemEventRankingModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class SearchLowerPartItemEventRankingAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<SearchLowerPartItemEventRankingModel, BaseViewHolder>(R.layout.item_search_lower_part_event_rank) {

    /**
     * Built once and shared by every row; the placeholder image shows both while loading and when
     * loading fails.
     */
    private var options: RequestOptions? = RequestOptions()
        .placeholder(R.mipmap.image_placeholder)
        .error(R.mipmap.image_placeholder)//加载失败显示的图片

    override fun convert(holder: BaseViewHolder?, item: SearchLowerPartItemEventRankingModel?) {
        holder?.itemView?.let {
            val mBinding: ItemSearchLowerPartEventRankBinding =
                ItemSearchLowerPartEventRankBinding.bind(it)
            // Copied to a local val because a mutable property cannot be smart-cast to non-null.
            val options1 = options
            if (options1 != null) {
                Glide.with(mContext).load(item?.headPic ?: "").apply(options1)
                    .into(mBinding.ivEventImg)
            }
            mBinding.tvEventName.text = item?.title ?: ""
            mBinding.tvEventTag.text = item?.benefit ?: ""
            // The tag is hidden when the benefit is null, empty or only whitespace.
            mBinding.tvEventTag.setVisible(!item?.benefit.isNullOrBlank())
            // The listener is replaced on each bind so that it captures this row's item.
            mBinding.root.onClick {
                DotLog().setEventName("click_searchpage_page_activitylist")
                    .add("title", item?.title ?: "")
                    .add("url", item?.link ?: "")
                    .add("location", holder.layoutPosition + 1)
                    .commit()
                // A missing link or title falls back to an empty string, and a missing forceLogin
                // or handleType falls back to 0.
                SchemeUtil.taobaoAuthorschemePage(
                    activity,
                    item?.link ?: "",
                    item?.title ?: "",
                    item?.forceLogin ?: 0,
                    item?.handleType ?: 0
                )
            }
        }
    }

}
