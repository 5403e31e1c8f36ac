/*
 * Shows operation banners on the search page. Each row loads its picture at a height that follows
 * the image. On tap, it logs the banner title and opens the banner's target URL through
 * SchemeUtil. A null item or field becomes an empty string instead of skipping the row.
 */
package com.brisalin.android.activity.search.adapter

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemSearchResourceLocationBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchToolsBannerModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.extension.addImageAutoHeight

class SearchResourceLocationAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<SearchToolsBannerModel?, BaseViewHolder>(R.layout.item_search_resource_location) {
    override fun convert(holder: BaseViewHolder?, item: SearchToolsBannerModel?) {
        holder?.let {
            val binding =holder.itemView?.let { it1 -> ItemSearchResourceLocationBinding.bind(it1) }
            binding?.ivImage?.addImageAutoHeight(activity, item?.pic?:"")
            binding?.ivImage?.onClick {
                DotLog().setEventName("click_searchpage_page_content_opeartion").add(
                    "opeartion", item?.title?:""
                ).commit()
                // The item is read at tap time, and an empty targetUrl is still passed on to
                // SchemeUtil.
                SchemeUtil.schemePage(activity, item?.targetUrl?:"")
            }
        }
    }
}
