/*
 * Shows tags as rows with a name and a background image. Each holder casts its item to
 * VipTagsModel and sets the name. It then loads bgPicUrl through Glide, using options built by
 * GlideHelp with a radius of 16 on all corners.
 */
package com.brisalin.android.activity.vip.adpater

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.model.VipTagsModel
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideHelp

class VipTagAdapter<T> : RecyclerArrayAdapter<T> {
    constructor(context: Context) : super(context) {}


    /**
     * All rows use adapter_vip_tag_item whatever the viewType.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return CustomVipTagHolder(parent, R.layout.adapter_vip_tag_item)
    }


    inner class CustomVipTagHolder<T> : BaseHolder<T> {

        val options: RequestOptions

        constructor(itemView: ViewGroup, resId: Int) : super(itemView, resId) {
            options = RequestOptions.bitmapTransform(RoundedCorners(CommonUtil.dip2px(16f)))
        }

        override fun bindData(context: Context, data: T) {

            val title = itemView.findViewById<TextView>(R.id.vipTagItemTv)
            val titleImage = itemView.findViewById<ImageView>(R.id.vipTagItemIM)
            // A null item still binds: the title becomes an empty string and Glide is given a null
            // URL for the image.
            val item: VipTagsModel? = safeConverData< VipTagsModel,T>(data)
            var name=item?.name ?: ""
            title.text=name
            // Glide is tied to the application object rather than to the row's context, so the
            // load follows the application's lifecycle, not the screen's.
            Glide.with(NPlusApplication.instance)
                    .load(item?.bgPicUrl)
                    .apply(GlideHelp.createOptions()
                            .setContext(NPlusApplication.instance)
                            .setRadius(16)
                            .setCornerType(GlideHelp.CornerType.ALL)
                            .options)
                    .into(titleImage)
        }
    }

}
