/*
 * Declares the per-item binding method that the adapter's convert calls for each item, plus
 * unchecked casts that return the receiver or argument as any requested type.
 */
package com.brisalin.android.activity.home.view.rec.base

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

abstract class CustomBaseHolder {

    abstract fun <DataType> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, dataList: DataType, pos: Int)

    fun <H: Any> Any.safeConver(): H {
        return this as H
    }

    fun <TO : Any,Form> safeConverData(dataList:Form): TO {
        return dataList as TO
    }

}
