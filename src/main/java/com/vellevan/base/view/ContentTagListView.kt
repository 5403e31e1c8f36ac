/*
 * Layout that hosts a tag list and fills it from ContentTagListModel items through
 * ContentTagListAdapter. Each setData call drops the previous children and inflates a fresh
 * binding, so calls replace content rather than append to it.
 */
package com.vellevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellevan.base.databinding.LayoutTagsListBinding
import com.vellevan.base.model.ContentTagListModel
import com.vellevan.base.utils.visible

class ContentTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun setData(context: Context, listData: List<ContentTagListModel>?, textSize: Float? = 11f, lineHeight: Float? = 15f) {
        // Any exception during inflation or adapter setup is swallowed, leaving whatever had been
        // added before the failure.
        try {
            this.removeAllViewsInLayout()
            val binding = LayoutTagsListBinding.inflate(LayoutInflater.from(context), this, true)
            // A null or empty list still leaves the new binding attached, but hidden.
            if (listData.isNullOrEmpty()) {
                binding.root.visible = false
                return
            }
            binding.root.visible = true
            binding.tagList.setShowAll(true)
            val adapter = ContentTagListAdapter(context, listData, textSize, lineHeight)
            binding.tagList.setAdapter(adapter)
        } catch (e: Exception) {
        }
    }
}
