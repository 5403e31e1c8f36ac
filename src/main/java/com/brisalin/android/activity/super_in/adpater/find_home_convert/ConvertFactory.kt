/*
 * Declares the one binding step that fills a discovery-list row's views from a FindFindItemModel,
 * with one subclass per row layout.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.model.FindFindItemModel

abstract class ConvertFactory {

    abstract fun convertData(context:Context, holder: BaseViewHolder, item: FindFindItemModel)
}
