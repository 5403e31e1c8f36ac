/*
 * Binds each channel group to a row that shows its tag as the title and a nested grid of its
 * icons, driven by a fresh ChannelItemAdapter. A click on a nested icon is forwarded to
 * onIconOnClickListener with the group's position, the icon model and the icon's position inside
 * the group.
 */
package com.brisalin.android.activity.channel.adapter

import android.content.Context
import android.view.ViewGroup
import com.brisalin.android.R
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter
import com.brisalin.android.model.ChanbelAllModel
import com.brisalin.android.model.ChannelIconModel
import com.brisalin.android.view.MyViewHolder
import com.brisalin.android.view.recyclerview.CustomRecyclerView

class ChannelAdapter(context: Context) : CustomArrayAdapter<ChanbelAllModel, MyViewHolder>(R.layout.item_channel) {

    var context: Context? = context
    var onIconOnClickListener: OnIconOnClickListener? = null

    override fun onBindView(holder: MyViewHolder?, data: ChanbelAllModel?, itemPosition: Int) {
        val title = holder?.getTextView(R.id.tab_title_tv)
        val recyclerview = holder?.getView(R.id.itemRecyclerView) as CustomRecyclerView<ChannelItemAdapter>
        title?.text = data?.tag
        // A new inner adapter is built on every bind, so the click handler below captures this
        // bind's data and itemPosition.
        val itemAdapter = ChannelItemAdapter(context!!)
        // The group's icons must be non-null here, since the !! assertion throws otherwise.
        recyclerview.setListAdapter(itemAdapter,data?.icons!!)

        //icon点击
        itemAdapter?.run {
            setOnItemClickListener {iconPosition->
                onIconOnClickListener?.iconOnClick(itemPosition,data?.icons!![iconPosition],iconPosition)
            }
        }

    }

    fun setonIconOnClickListener(onIconOnClickListener: OnIconOnClickListener) {
        this.onIconOnClickListener = onIconOnClickListener
    }

    override fun createView(parent: ViewGroup?): MyViewHolder {
        return MyViewHolder(parent)
    }

    interface OnIconOnClickListener {
        fun iconOnClick(itemPosition: Int, channelIconModel: ChannelIconModel, iconPosition: Int)
    }
}
