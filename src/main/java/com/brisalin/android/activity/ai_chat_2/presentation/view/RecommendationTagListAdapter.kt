/*
 * Supplies one tag row per string to an AdapterView, setting each row's container height and text
 * size from constructor values.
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
import com.vellevan.base.utils.CommonUtil

internal class RecommendationTagListAdapter(
    private val context: Context,
    private val listData: List<String>,
    private val textSize: Float = 14F,
    private val lineHeight: Float = 34F
) : BaseAdapter() {
    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): String {
        return listData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {

        // Inflates a fresh row on every call with a null parent and ignores contentView, so no row
        // is reused and the layout params must be set by hand below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_chat_recommendation_tag, null)
        val str = getItem(position)
        val layoutContent = view.findViewById<LinearLayout>(R.id.layoutContentTag)
        // Width wraps the tag, and height is lineHeight passed through CommonUtil.dip2px,
        // replacing whatever params the inflated layout had.
        layoutContent.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtil.dip2px(lineHeight))
        val textView = view.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)
        // Size is applied in dip units, so the default 14 means 14dp and does not follow the
        // user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        textView.text = str

        return view
    }
}
