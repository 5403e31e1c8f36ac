/*
 * Tab layout that changes private TabLayout members through reflection. Each constructor lowers
 * the minimum width of scrollable tabs, and each tab added through addTab has its view stretched
 * to share the row by equal weight. Any reflection failure is printed and then ignored, which
 * leaves that part of the default sizing in place.
 */
package com.brisalin.android.activity.search.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

class SpaceTabLayout : TabLayout {

    constructor(context: Context) : super(context) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMinWidth()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initMinWidth()
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        setTab(tab)
    }

    private fun initMinWidth() {
        try {
            val field: Field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            // The value 12 is stored as is, with no dp-to-pixel conversion.
            field.set(this, 12)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setTab(tab: Tab) {
        try {
            val tabField: Field = Tab::class.java.getDeclaredField("view")
            tabField.isAccessible = true
            // If the tab's view is not a LinearLayout, the cast throws and falls into the catch
            // block.
            val view = tabField[tab] as LinearLayout
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // With weight 1 on every tab view, the row is split evenly among them.
            params.weight = 1f
            view.layoutParams = params
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
