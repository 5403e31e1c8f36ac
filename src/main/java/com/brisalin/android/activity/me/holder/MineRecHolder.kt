/*
 * Binds one titled group on the page: it sets the group's tag as its title, adjusts spacing and
 * background by the row's adapter position, and fills an inner PubRecyclerview with the group's
 * icons. A group with no icons keeps only its title and hides the inner list.
 */
package com.brisalin.android.activity.me.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.view.rec.PubRecyclerview
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.model.AccountMePageInfo

class MineRecHolder : CustomBaseHolder(){

    override fun <DataType : Any?> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // Items that are not MyPageBottomIconListBean are skipped without changes.
        val converData = safeConverData<AccountMePageInfo.MyPageBottomIconListBean, DataType>(item)?:return

        //取代itemview为具体item
        val itemRoot = holder.getView<ConstraintLayout>(R.id.recMineItemCT)
        val itemTitle = holder.getView<TextView>(R.id.tvMineRecItemTitle)
        val layoutParams = itemTitle.layoutParams as? ViewGroup.MarginLayoutParams

        // Only the row at adapter position 1 drops its title's top margin; every other row gets
        // 12dp.
        if(holder.adapterPosition == 1){
            layoutParams?.topMargin = 0
        }else{
            layoutParams?.topMargin = CommonUtil.dip2px(12f)
        }
        itemTitle.layoutParams = layoutParams

        val itemBinding = holder.getView<PubRecyclerview>(R.id.recMineItemRec)
        // A row whose adapter position equals the data size gets the rounded-bottom shape; e.g.
        // with 4 data items, the row at position 4. All others get a plain white fill.
        if(adapter.data.size == holder.adapterPosition){
            itemRoot.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_rbot12)
        }else{
            itemRoot.setBackgroundColor(Color.WHITE)
        }

        converData.iconList?.let {
            if(it.size > 0){
                itemBinding.visibility = View.VISIBLE
                itemTitle.text = converData.tag

                // Each icon in the group is bound by a MineRecItemRecHolder, which receives the
                // group tag.
                itemBinding?.addHolder<Any>(MineRecItemRecHolder(converData.tag))?.addNewData(it)
                // The early return skips the GONE branch below, which a null or empty list reaches.
                return
            }
        }
        // Reached only when iconList is null or empty, leaving the title visible and the empty
        // inner list hidden.
        run{
            itemTitle.text = converData.tag
            itemBinding.visibility = View.GONE
        }
    }

}
