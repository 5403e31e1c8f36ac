/*
 * Adapter that hands every row's binding to a pluggable CustomBaseHolder: the library calls
 * convert for each item shown, which passes context, adapter, holder, item and adapter position on
 * to bindData.
 */
package com.vellevan.base.view.rec

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class CustomBaseQuickAdapter<DataType >(val ctx: Context, layoutResId: Int) : BaseQuickAdapter<DataType, BaseViewHolder>(layoutResId){

    var hodler:CustomBaseHolder?=null

    var otherhalf:Int=0
    var hGap=20
    var hGapHalf=20/2
    var vGap=20

    override fun convert(holder: BaseViewHolder, item: DataType) {
        // Without a holder, rows stay unbound and only a message is printed.
        if(hodler==null) println("itemData   CustomBaseQuickAdapter isnull }")
        this.hodler?.bindData(ctx,this,holder,item,holder.adapterPosition)

    }

    @Suppress("UNCHECKED_CAST")
    fun <H:CustomBaseHolder > safeConver(holder:CustomBaseHolder?):H?{
        return if(holder==null) null else holder as H?
    }

}
