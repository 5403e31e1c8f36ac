/*
 * Builds one tag view per TagListModel, picking a layout by the model's type and sizing it from an
 * optional text size and line height. Callers such as GoodsCardTagScrollView use it only as a view
 * factory: they call getView for each position and add the result to their own container.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CommonUtil

internal class GoodsCardTagAdapter(
    private val context: Context,
    private val listData: List<TagListModel>,
    private val textSize: Float? = 11f,
    private val lineHeight: Float? = 15f,
) : BaseAdapter() {

    override fun getCount(): Int = listData.size

    override fun getItem(position: Int): TagListModel = listData[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val model = getItem(position)
        // Type values 1 and 3 through 9 each select their own layout; 2 and any other value, for
        // example 0, fall through to item_tags_2.
        val view = when (model.type) {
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
        val layout = view.findViewById<LinearLayout>(R.id.layoutContentTag)
        // The height is fixed rather than wrap-content. A null lineHeight falls back to 15f before
        // going through CommonUtil.dip2px, the same default the constructor uses.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            CommonUtil.dip2px(lineHeight ?: 15f)
        )
        layoutParams.rightMargin = CommonUtil.dip2px(4f)
        layout.layoutParams = layoutParams
        val tagBtn = view.findViewById<TextView>(R.id.tag_btn)
        // The size is set in dip units, so the default 11f scales with screen density; a null
        // tagStr shows as empty text rather than the literal "null".
        tagBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize ?: 11f)
        tagBtn.text = model.tagStr ?: ""
        return view
    }
}
