/*
 * Shows tag models as one horizontal row. setData clears the row and wraps a copy of the list in a
 * TagListAdapter, where a null list becomes empty. It adds each view the adapter builds without a
 * recycled view, sized to wrap its content with a 4dp right margin.
 */
package com.vellevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CommonUtil

/**
 * 单行商品标签，每个标签的样式由 TagListAdapter 按 type 决定，放不下的标签被裁掉
 */
class TagListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    @JvmOverloads
    fun setData(context: Context, list: List<TagListModel>?, textSize: Float = 11f, lineHeight: Float = 15f) {
        removeAllViews()
        val adapter = TagListAdapter(context, list?.toMutableList() ?: mutableListOf(), textSize, lineHeight)
        for (i in 0 until adapter.count) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.rightMargin = CommonUtil.dip2px(4f)
            addView(adapter.getView(i, null, this), params)
        }
    }
}
