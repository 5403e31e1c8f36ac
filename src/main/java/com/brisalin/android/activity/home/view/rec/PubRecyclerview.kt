/*
 * Provides a grid-based RecyclerView. initLogic picks a layout manager and inflates optional
 * header and footer layouts. addHolder builds a new adapter from a holder and an item layout, then
 * attaches the header and footer to it. addNewData passes a list to that adapter, so addHolder
 * must be called first, and each later addHolder call replaces the previous adapter.
 */
package com.brisalin.android.activity.home.view.rec

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.activity.home.view.rec.base.CustomBaseRecView
import com.vellevan.base.view.rec.AutoGridLayoutManager

class PubRecyclerview : CustomBaseRecView {

    constructor(context: Context,attributeSet: AttributeSet?) : super(context,attributeSet) {
    }

    /**
     * 默认的 Adapt
     */
    class DefaultAdapt<T>(ctx : Context,layoutId:Int) : CustomBaseQuickAdapter<T>(ctx,layoutId) {
    }


    /**
     * init 子类可根据具体需求
     */
    override fun initLogic() {
        //设置 Layoutmanager
        if(gridOrientation){
            // When gridOrientation is true, the grid scrolls horizontally with gridColumn rows.
            // Otherwise a plain GridLayoutManager lays out gridColumn vertical columns.
            layoutManager = AutoGridLayoutManager(context,gridColumn,GridLayoutManager.HORIZONTAL,false)
        }else{
            layoutManager = GridLayoutManager(context, gridColumn)
        }

        //设置 HeadView
        if(headViewID != -1){
            // A value of -1 means no header layout is configured, so headView is left unchanged.
            headView = infalterLayout(headViewID)
        }

        //设置 FoodView
        if(foodViewID != -1){
            foodView = infalterLayout(foodViewID)
        }
    }


    /**
     * This stays null until addHolder runs, and addNewData throws while it is null.
     */
    var adapt: CustomBaseQuickAdapter<*>? = null

    private fun addHeadFood() {
        //将 HeadView / FoodView 从原父布局移除后添加到适配器
        adapt?.isUseEmpty(false)
        adapt?.bindToRecyclerView(this)
        if(headViewID != -1){
            // A view that still has a parent, such as a header from an earlier adapter, cannot be
            // added again, so it is detached first.
            if(headView?.parent!=null)
                (headView?.parent as? ViewGroup)?.removeView(headView)
            adapt?.addHeaderView(headView)
        }
        if(foodViewID != -1){
            if(foodView?.parent != null)
                (foodView?.parent as? ViewGroup)?.removeView(foodView)
            adapt?.addFooterView(foodView)
        }
    }

    /**
     * Rec 的重点 1 需要调用 addHolder 才可以 执行操作
     * 添加条目,内容样式 和 点击事件
     */
    fun <DataType> addHolder(holderBlock: CustomBaseHolder, vararg layoutID: Int): PubRecyclerview {
        if(layoutID.isNotEmpty()){
            // Only the last layout id passed is used. With none, itemViewID keeps its current
            // value.
            itemViewID = layoutID[layoutID.size - 1]
        }

        if(itemViewID == -1){
            throw  RuntimeException("PubRecyclerview 没有设置layoutID、或在XML中设置itemViewLayout属性........")
        }
        adapt = DefaultAdapt<DataType>(context,itemViewID)
        adapt?.hodler = holderBlock
        addHeadFood()
        return this
    }



    /**
     * Rec 的重点 2 需要 添加 数据  Data是 可以更改的，类型 需要一致，上面设置了 DataType但为防止出错 再次添加泛型
     * 更新数据
     */
    @Suppress("UNCHECKED_CAST")
    fun <Data> addNewData(data: List<Data>?): PubRecyclerview {
        if(adapt == null){
            throw  RuntimeException("PubRecyclerview 没有设置Adapter,请先调用-> addHolder 设置默认适配器........")
        }
        (adapt as CustomBaseQuickAdapter<Data>?)?.setNewData(data)
        return this
    }


}
