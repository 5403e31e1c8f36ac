/*
 * Renders each feedback category row: an icon chosen by category type, the title and tip text, and
 * a nested two-column grid of that category's options. A tap on an option passes the category
 * model and the option's index to the constructor callback, which the dialog uses to log and
 * submit that option.
 */
package com.brisalin.android.activity.home.fragment.content_list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemContentFeedbackBinding
import com.brisalin.android.model.ContentFeedbackModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.setVisible

class ContentFeedbackAdapter(
  private val method: (contentFeedbackModel: ContentFeedbackModel, position: Int) -> Unit
) : BaseQuickAdapter<ContentFeedbackModel, BaseViewHolder>(R.layout.item_content_feedback) {


  override fun convert(holder: BaseViewHolder?, item: ContentFeedbackModel?) {
    holder?.itemView?.run {
      // Rows are recycled, so each branch below sets visibility (and the image where shown) on
      // every bind; this keeps a previous item's state from leaking into this row.
      val binding = ItemContentFeedbackBinding.bind(this)
      //icon 类型 1、2 显示各自图标，其他类型隐藏
      when (item?.optionItemCateType) {
        1 -> {
          binding.ivIcon.setVisible(true)
          binding.ivIcon.setImageResource(R.mipmap.icon_nolike)
        }
        2 -> {
          binding.ivIcon.setVisible(true)
          binding.ivIcon.setImageResource(R.mipmap.icon_blfk)
        }
        else -> {
          binding.ivIcon.setVisible(false)
        }
      }
      binding.tvTitle.text = item?.optionItemCateName ?: ""
      binding.tvPrompt.text = item?.optionItemCateTips ?: ""

      // A null item or an empty option list hides the grid, and no inner adapter or click listener
      // is created.
      if (item?.feedbackOptionItems.isNullOrEmpty()) {
        binding.rvOptionList.setVisible(false)
      } else {
        binding.rvOptionList.setVisible(true)
        // A new inner adapter is built on each bind, and the listener below captures this row's
        // item, so taps always report against the category currently shown.
        val adapter = ContentFeedbackItemAdapter()
        KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(
          recyclerView = binding.rvOptionList,
          list = item?.feedbackOptionItems,
          columns = 2,
          adapter = adapter,
          isCancelMinHeight = true,
          hDividerHeightDp = 14f
        )
        // Position is the index within this category's feedbackOptionItems; for example, tapping
        // the second option gives 1.
        adapter.setOnItemClickListener { _, _, position ->
          if (item != null)
            method.invoke(item, position)
        }
      }

    }

  }

}
