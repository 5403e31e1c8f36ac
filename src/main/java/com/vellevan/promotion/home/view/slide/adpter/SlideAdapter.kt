/*
 * Makes a short list look endless by reporting Int.MAX_VALUE items and mapping each position back
 * onto beanList with a modulo. realSize gives the true count, which RotateActivityView uses to
 * pick its start position. beanList must not be empty, because position % realSize throws on zero.
 * Each bound card loads its picture as a 110dp-square CDN image. A tap opens the card's url
 * through Scheme and logs a click event with its slot and title.
 */
package com.vellevan.promotion.home.view.slide.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.promotion.R
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.ResourceModel
import com.vellevan.promotion.view.recyclerview.holder.MyViewHolder

class SlideAdapter(var context: Context, var beanList: List<ResourceModel>) : RecyclerView.Adapter<MyViewHolder>() {
    val realSize: Int
        get() = beanList.size

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val holder = MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rotate, parent, false))
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // E.g. with 3 items, position 49998 maps to item 0 and 50000 maps to item 2.
        val finalPosition = position % realSize
        val homeCardBean = beanList[finalPosition]
        val imageView = holder.getImageView(R.id.ivImage)
        if (null != imageView) {
            Glide.with(context).load(CommonUtil.getCDN(homeCardBean.picUrl, CommonUtil.dip2px(110f), CommonUtil.dip2px(110f), false)).into(imageView)
        }
        imageView!!.setOnClickListener {
            // Requires the adapter's context to be a FragmentActivity, or the cast throws on tap.
            Scheme.schemePage(context as FragmentActivity,
                    homeCardBean.url,
                    homeCardBean.title,
                    "",
                    "",
                    homeCardBean.forceLogin,
                    homeCardBean.handleType)
            // location is the one-based slot in beanList, not the virtual position; for example,
            // item 0 reports 1.
            DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_BANNER)
                    .add("location", finalPosition + 1)
                    .add("title", homeCardBean.title)
                    .commit()
        }
    }
}
