/*
 * Base holder for the easyrecyclerview adapters. When an item arrives, it passes that item and the
 * item view's context to the subclass's bindData.
 */
package com.brisalin.android.activity.vip.adpater

import android.content.Context
import android.view.ViewGroup
import com.jude.easyrecyclerview.adapter.BaseViewHolder

abstract class BaseHolder<T> : BaseViewHolder<T> {
    constructor(itemView: ViewGroup) : super(itemView)

    constructor(itemView: ViewGroup, resId: Int) : super(itemView, resId)

    override fun setData(data: T) {
        super.setData(data)
        val context = itemView.context
        bindData(context, data)
    }

    abstract fun bindData(context: Context, data: T)

    /**
     * 数据类型强转
     */
    fun <TO, Form> safeConverData(datalist: Form?): TO? {
        // A null input returns null. The cast to TO is not checked here, so a mismatched type only
        // fails where the value is used.
        return datalist as TO?
    }
}
