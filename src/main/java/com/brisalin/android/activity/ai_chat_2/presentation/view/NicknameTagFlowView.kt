/*
 * Shows nickname strings as a wrapping tag list and highlights the tag that equals a given text.
 * setData inflates a fresh LayoutTagsListBinding on each call and stores the BaseTagView and the
 * tag list. refreshSelection later restyles the children of that stored view, so it has an effect
 * only after a non-empty setData call.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.databinding.LayoutTagsListBinding
import com.vellevan.base.view.BaseTagView

class NicknameTagFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var tagListView: BaseTagView? = null
    private var currentTags: List<String> = emptyList()

    fun setData(tags: List<String>, onTagClick: (String) -> Unit) {
        try {
            // Clears the previous binding's views first, because the inflate below attaches a new
            // one to this layout on every call.
            removeAllViewsInLayout()

            val layoutTagsListBinding = LayoutTagsListBinding.inflate(LayoutInflater.from(context), this, true)
            // An empty list hides the new root and drops the stored view and tags, which turns
            // refreshSelection into a no-op.
            if (tags.isEmpty()) {
                layoutTagsListBinding.root.setVisibility(GONE)
                tagListView = null
                currentTags = emptyList()
                return
            }
            layoutTagsListBinding.root.setVisibility(VISIBLE)
            val tagListView = layoutTagsListBinding.tagList
            tagListView.setShowAll(true)
            tagListView.setLineSpacing(CommonUtil.dip2px(10f))
            tagListView.setTagSpacing(CommonUtil.dip2px(10f))
            val adapter = NicknameTagAdapter(context, tags)
            tagListView.setAdapter(adapter)
            tagListView.setItemClickListener { position ->
                if (position in tags.indices) {
                    onTagClick(tags[position])
                }
            }

            this.tagListView = tagListView
            this.currentTags = tags
        } catch (e: Exception) {
        }
    }

    fun refreshSelection(currentText: String) {
        val tagListView = tagListView ?: return
        // 在内部缓存这些常量颜色值，避免在循环类重复创建
        val selectedColor = Color.parseColor("#ff2427")
        val unselectedColor = ContextCompat.getColor(context, R.color.color_assist_222222)

        // Children are matched to currentTags by index, and a child past the end of the list is
        // skipped. For tags ["a","b"] and currentText "b", child 1 gets the highlighted background
        // and selected color and child 0 the plain ones. Matching is exact string equality.
        val count = tagListView.childCount
        for (i in 0 until count) {
            val tagText = currentTags.getOrNull(i) ?: continue
            val isSelected = (tagText == currentText)
            
            // 1. 处理背景
            val bgId = if (isSelected) {
                R.drawable.shape_rect_solid_ffeeee_r8_stroke_ffb4b5_1dp
            } else {
                R.drawable.shape_rect_solid_f5f5f5_r8_stroke_dddddd_1dp
            }
            tagListView.getChildAt(i)?.let {
                it.setBackgroundResource(bgId)
                
                // 2. 💡 关键点：同步更新文字颜色
                it.findViewById<TextView>(R.id.tag_btn)?.let { textView ->
                    textView.setTextColor(if (isSelected) selectedColor else unselectedColor)
                }
            }
        }
    }
}
