/*
 * RecyclerView that builds its own adapter from a holder and an item layout, adding the header and
 * footer views given in XML. During construction, initLogic picks the layout manager and inflates
 * the header and footer. addHolder must come before addNewData, which throws when there is no
 * adapter. Both return this so they can be chained.
 */
package com.vellevan.base.view.rec

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class PubRecyclerview(context: Context,attributeSet: AttributeSet?):CustomBaseRecView(context,attributeSet){

    var adapt:CustomBaseQuickAdapter<*>?=null

    override fun initLogic() {
        if(gridOrientation)
            layoutManager= AutoGridLayoutManager(this.context,gridColumn,RecyclerView.HORIZONTAL,false)
        else
            layoutManager= CustomGridLayoutManager(context,gridColumn)

        if(headViewID!=-1) headView=infalterLayout(headViewID)

        if(foodViewID!=-1) foodView=infalterLayout(foodViewID)
    }


    class DefaultAdapt<T>(ctx: Context, layoutId:Int):CustomBaseQuickAdapter<T>(ctx,layoutId)

    /**
     * Scrolling down to within [preloadCount] items of the end asks for more, with the last visible position.
     */
    abstract class PreloadingStrategyListener(private val tabName: String = "", private val preloadCount: Int = 0) : RecyclerView.OnScrollListener() {
        abstract fun onLoadMore(tabName: String, toastPosition: Int)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only LinearLayoutManager and its subclasses are handled; any other manager makes
            // this return without loading.
            val manager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
            val last = manager.findLastVisibleItemPosition()
            // Example: itemCount 20 and preloadCount 3 give a threshold of 16, so every downward
            // scroll event with the last visible position at 16 or more calls onLoadMore again.
            if (dy > 0 && last >= manager.itemCount - 1 - preloadCount) onLoadMore(tabName, last)
        }
    }


    private fun addHeadFood(){
        // bindToRecyclerView attaches the adapter to this view before the inflated header and
        // footer are added.
        adapt?.isUseEmpty(false)
        adapt?.bindToRecyclerView(this)
        if(headViewID!=-1)adapt?.addHeaderView(headView)
        if(foodViewID!=-1)adapt?.addFooterView(foodView)
    }

    fun <DataType>addHolder(holderBlock: CustomBaseHolder, vararg layoutID: Int):PubRecyclerview{

        if(layoutID.isNotEmpty()){
            // Only the last of the given ids is used; with none, the XML itemViewLayout stays in
            // effect.
            itemViewID=layoutID[layoutID.size-1]
        }

        if(itemViewID==-1) throw RuntimeException("PubRecyclerview 没有设置layoutID、或在XML中设置itemViewLayout属性........")

        adapt=DefaultAdapt<DataType>(context,itemViewID)

        adapt?.hodler=holderBlock

        addHeadFood()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <Data>addNewData(data:List<Data>?):PubRecyclerview{
        if(adapt==null) throw RuntimeException("PubRecyclerview 没有设置Adapter,请先调用-> addHolder 设置默认适配器........")
        // The cast to List<Nothing>? is unchecked, so the items' real type must match the DataType
        // given to addHolder or binding will fail later.
        adapt?.setNewData(data as List<Nothing>?)
        return this
    }

}
