/*
 * Supplies a list of tag models to an adapter-backed view, turning each model into a one-tag row
 * whose layout depends on the model's type. Each row's height and text size come from constructor
 * values given in dp, with 15 and 11 used when they are null.
 */
package com.vellevan.base.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.vellevan.base.R
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CommonUtil

class TagListAdapter(
    private val context: Context,
    private var listData: MutableList<TagListModel>,
    private var textSize: Float? = 11f,
    private var lineHeight: Float? = 15f
) : BaseAdapter() {

    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(pos: Int): TagListModel {
        return listData[pos]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(pos: Int, view: View?, parent: ViewGroup?): View {
        val itemData = getItem(pos)
        // A new row is inflated on each call: types 1 and 3 to 9 have their own layouts, and 2 or
        // any other value uses item_tags_2. Every layout needs a layoutContentTag LinearLayout and
        // a tag_btn TextView, or the lookups below fail.
        val convertView = when (itemData.type) {
            1 -> LayoutInflater.from(context).inflate(R.layout.item_tags_1, null)
            3 -> LayoutInflater.from(context).inflate(R.layout.item_tags_3, null)
            4 -> LayoutInflater.from(context).inflate(R.layout.item_tags_4, null)
            5 -> LayoutInflater.from(context).inflate(R.layout.item_tags_5, null)
            6 -> LayoutInflater.from(context).inflate(R.layout.item_tags_6, null)
            7 -> LayoutInflater.from(context).inflate(R.layout.item_tags_7, null)
            8 -> LayoutInflater.from(context).inflate(R.layout.item_tags_8, null)
            9 -> LayoutInflater.from(context).inflate(R.layout.item_tags_9, null)
            else -> LayoutInflater.from(context).inflate(R.layout.item_tags_2, null)
        }

        val contentTagLayout = convertView.findViewById<LinearLayout>(R.id.layoutContentTag)

        // lineHeight is converted from dp to pixels, so the default of 15 gives 15 dp of row
        // height.
        contentTagLayout.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                CommonUtil.dip2px(lineHeight ?: 15f)
            )

        val tvTag = convertView.findViewById<TextView>(R.id.tag_btn)
        tvTag.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize ?: 11f
        )

        // A null tag string shows as an empty tag rather than the text "null".
        tvTag.text = itemData.tagStr ?: ""

        return convertView
    }
}
