/*
 * Binds one channel icon to its cell: the title goes into the name text, and Glide loads picUrl
 * into the image view using the adapter's context.
 */
package com.brisalin.android.activity.channel.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter
import com.brisalin.android.model.ChannelIconModel
import com.brisalin.android.view.MyViewHolder

class ChannelItemAdapter(context: Context) : CustomArrayAdapter<ChannelIconModel,MyViewHolder>(R.layout.item_channel_item) {

    var context :Context? = context

    override fun onBindView(holder: MyViewHolder?, data: ChannelIconModel?, position: Int) {
        val iconName = holder?.getTextView(R.id.icon_name_tv)
        val iconIv = holder?.getImageView(R.id.icon_iv)

        iconName?.text = data?.title
        // The context and the image view are both asserted non-null, so the adapter needs a
        // context and a layout containing icon_iv.
        Glide.with(context!!).load(data?.picUrl).into(iconIv!!)
    }

    override fun createView(parent: ViewGroup?): MyViewHolder {
        return MyViewHolder(parent)
    }


}
