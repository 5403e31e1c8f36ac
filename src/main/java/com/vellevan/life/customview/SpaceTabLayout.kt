/*
 * A TabLayout whose private minimum scrollable tab width and tab start and end paddings are
 * written through reflection. It can also hold a tab data list. setTabData stores the list and
 * returns the layout so calls can be chained.
 */
package com.vellevan.life.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.vellevan.base.utils.CommonUtil

open class SpaceTabLayout : TabLayout {

    var tabList: List<*>? = null

    constructor(context: Context) : super(context) {
        // Each constructor applies the smaller minimum width, whichever way the view is created.
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initMinWidth()
    }

    /**
     * A failed reflective write is only printed, so the view keeps TabLayout's own minimum width.
     */
    private fun initMinWidth() {
        try {
            val field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            // 12 is stored as-is. It is not passed through dip2px like the paddings.
            field.set(this, 12)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setTabPaddingStart(paddingStart: Float) {
        // The value is in dp and converted to pixels before it is written into TabLayout's field.
        val start = CommonUtil.dip2px(paddingStart)
        val field = TabLayout::class.java.getDeclaredField("tabPaddingStart")
        field.isAccessible = true
        field.set(this, start)
    }

    fun setTabPaddingEnd(paddingEnd: Float) {
        val end = CommonUtil.dip2px(paddingEnd)
        val field = TabLayout::class.java.getDeclaredField("tabPaddingEnd")
        field.isAccessible = true
        field.set(this, end)
    }


    fun <TabDataType> setTabData(tabDataType: List<TabDataType>): SpaceTabLayout {
        this.tabList = tabDataType
        return this
    }


    fun <TO, Form> safeConverData(dataList: Form): TO? {
        // Returns the input cast to the type the caller asks for.
        return dataList as? TO?
    }

}
