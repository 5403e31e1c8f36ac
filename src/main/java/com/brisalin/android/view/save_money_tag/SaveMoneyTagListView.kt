/*
 * Shows a list of strings as tags by feeding one BaseAdapter, created together with the view, to
 * the tag list of its inflated layout. setData replaces the backing list and then notifies that
 * adapter.
 */
package com.brisalin.android.view.save_money_tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.vellevan.base.view.BaseTagView

/** The tags of a money-saving strategy, laid out as a wrapping tag list. */
class SaveMoneyTagListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Backing list of the adapter. setData copies into it, so later changes to the caller's list
     * do not appear.
     */
    private val tags = ArrayList<String>()
    private val adapter = object : BaseAdapter() {
        override fun getCount() = tags.size

        override fun getItem(position: Int) = tags[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses convertView when one is given, so for a recycled view only the text is set.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_save_money_tag, parent, false)
            view.findViewById<TextView>(R.id.tvTag).text = tags[position]
            return view
        }
    }

    init {
        View.inflate(context, R.layout.layout_save_money_tags_list, this)
        // The tag list keeps the first adapter it gets, so one adapter serves every setData.
        findViewById<BaseTagView>(R.id.tagList).setAdapter(adapter)
    }

    fun setData(context: Context, tags: List<String>?) {
        this.tags.clear()
        // A null list leaves no tags.
        tags?.let { this.tags.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
