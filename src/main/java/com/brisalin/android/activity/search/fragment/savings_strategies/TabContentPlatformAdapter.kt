/*
 * Renders platform category chips in a list and highlights the one whose code matches the code
 * stored by setPlatformCode. Every other chip gets the plain white style.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.model.ContentTypeModel

class TabContentPlatformAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_saving_strategies_category) {

    /**
     * This value is compared with each item's code during binding. Changing it does not refresh
     * rows already bound, because setPlatformCode never notifies the adapter.
     */
    private var platformCode = ""

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        bindItem(holder, item as ContentTypeModel?)
    }

    /**
     * Returns the adapter itself so the call can be chained right after construction.
     */
    fun setPlatformCode(platformCode:String):TabContentPlatformAdapter{
        this.platformCode = platformCode
        return this
    }

    @SuppressLint("SetTextI18n")
    protected fun bindItem(holder: BaseViewHolder?, model: ContentTypeModel?) {
        holder?.apply {
            itemView?.run {
                findViewById<TextView>(R.id.tvTitle).text = model?.text ?: ""
                // A null model gives a null code, which never equals the String platformCode, so
                // that row gets the unselected style. Both branches set the background and the
                // text color, so a recycled row never keeps the other state's look.
                if (platformCode == model?.code) {
                    findViewById<TextView>(R.id.tvTitle)
                        .setBackgroundResource(R.drawable.bg_semicircle_gradient_fff2f4_ff728b_stoken)
                    findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#ff2626"))
                } else {
                    findViewById<TextView>(R.id.tvTitle)
                        .setBackgroundResource(R.drawable.bg_semicircle_ffffff)
                    findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#444444"))
                }
            }
        }
    }
}
