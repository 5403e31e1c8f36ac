/*
 * Abstract binder that fills one row's BaseViewHolder from a data item and its position; its two
 * helpers are unchecked generic casts.
 */
package com.vellevan.base.view.rec

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder

abstract class CustomBaseHolder{

    abstract fun <DataType >bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, data: DataType,pos:Int)

    @Suppress("UNCHECKED_CAST")
    fun <H>Any.safeConver():H{
        return this as H
    }

    @Suppress("UNCHECKED_CAST")
    fun <TO,Form>safeConverData(dataList:Form):TO{
        return dataList as TO
    }

}
