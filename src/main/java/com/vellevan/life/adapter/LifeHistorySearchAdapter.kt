/*
 * Keeps its own list of search terms. setNewData replaces that list and tells the layout to
 * redraw. getView fills one label per term, binding to a recycled view when one is passed in and
 * inflating a new one otherwise.
 */
package com.vellevan.life.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.vellevan.life.databinding.ItemLifeHistorySearchBinding

/**
 * 历史搜索标签（FlowLayout 的适配器）：每个搜索词一个标签，顺序与传入的列表相同。
 */
class LifeHistorySearchAdapter(private val context: Context) : BaseAdapter() {
    private val data = mutableListOf<String>()

    /**
     * A null list leaves the adapter empty. Items are copied into the internal list, so later
     * edits to the caller's list show only after the next setNewData.
     */
    fun setNewData(list: List<String>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): String = data[position]

    /**
     * The position serves as the id, so an id can point to a different term after new data
     * arrives.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) ItemLifeHistorySearchBinding.inflate(LayoutInflater.from(context), parent, false)
        else ItemLifeHistorySearchBinding.bind(convertView)
        binding.tvHistoryText.text = data[position]
        return binding.root
    }
}
