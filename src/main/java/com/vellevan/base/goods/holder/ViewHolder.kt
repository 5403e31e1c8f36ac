/*
 * Base holder whose two bindData overloads do nothing, so subclasses override whichever one their
 * adapter calls.
 */
package com.vellevan.base.goods.holder

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

abstract class ViewHolder<T>(view: View) : BaseViewHolder(view) {
    open fun bindData(context: Context, model: T, itemWidth: Int) {
    }

    open fun bindData(
        context: Context, model: T, itemWidth: Int, pos: Int,
    ) {
    }
}
