/*
 * A vertical LinearLayout sits inside the scroll view. addTabs rebuilds its rows from the models,
 * and select restyles every row but notifies listeners only on taps. Listeners are called in the
 * order they were added.
 */
package com.brisalin.android.activity.vip.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.brisalin.android.R
import com.brisalin.android.model.TabTextModel

/**
 * Column of equity tabs beside the VIP equity list. Tapping a tab selects it (bold) and tells the
 * listeners; a tab with a red dot shows it after its name.
 */
class EquityVerticalTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, tabView: TextView?)
    }

    /**
     * It is the scroll view's single child, which a NestedScrollView requires, so all tab rows are
     * added here.
     */
    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val listeners = ArrayList<OnTabSelectedListener>()

    init {
        isVerticalScrollBarEnabled = false
        addView(container)
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    fun addTabs(tabs: List<TabTextModel>) {
        // Clearing first makes a repeat call replace the tabs rather than append. Child indices
        // then match list indices, which select relies on.
        container.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_view_tablayout, container, false)
            val text = item.findViewById<TextView>(R.id.tvTabText)
            text.text = tab.tabName
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (tab.isdot) R.drawable.shape_ff0e38_point else 0, 0)
            // The captured index is the position listeners receive, equal to the tab's place in
            // the list.
            item.setOnClickListener { select(index, true) }
            container.addView(item)
        }
        // The first tab is styled as selected without notifying listeners. With an empty list, the
        // loop in select does nothing.
        select(0, false)
    }

    private fun select(position: Int, notify: Boolean) {
        for (i in 0 until container.childCount) {
            val text = container.getChildAt(i).findViewById<TextView>(R.id.tvTabText)
            text.isSelected = i == position
            text.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        if (notify) {
            // getChildAt returns null for an out-of-range position, so tabView can be null.
            val tabView = container.getChildAt(position)?.findViewById<TextView>(R.id.tvTabText)
            listeners.forEach { it.onTabSelected(position, tabView) }
        }
    }
}
