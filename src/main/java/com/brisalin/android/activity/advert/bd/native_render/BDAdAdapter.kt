/*
 * Serves the items of list to a ListView by position, using the position itself as the item id.
 */
package com.brisalin.android.activity.advert.bd.native_render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.brisalin.android.R

/**
 * Rows of the content-ad list, one per delivered item of [list] (the fragment fills it).
 */
class BDAdAdapter(private val context: Context, private val list: List<IBasicCPUData>) : BaseAdapter() {
    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Reuses the recycled row when the ListView offers one. Otherwise it inflates cpu_item_onepic,
     * using the parent for layout params without attaching the row to it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            convertView ?: LayoutInflater.from(context).inflate(R.layout.cpu_item_onepic, parent, false)
}
