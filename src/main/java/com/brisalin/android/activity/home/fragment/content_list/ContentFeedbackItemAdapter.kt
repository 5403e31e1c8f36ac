/*
 * Binds one option cell in a category's grid. It shows only the option's name, or empty text when
 * the item or name is null; taps are handled by the listener the category adapter sets.
 */
package com.brisalin.android.activity.home.fragment.content_list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemContentFeedbackItemBinding
import com.brisalin.android.model.FeedbackOptionItemsModel

class ContentFeedbackItemAdapter :
  BaseQuickAdapter<FeedbackOptionItemsModel, BaseViewHolder>(R.layout.item_content_feedback_item) {


  override fun convert(holder: BaseViewHolder?, item: FeedbackOptionItemsModel?) {
    holder?.itemView?.run {
      ItemContentFeedbackItemBinding.bind(this).apply {
        tvOption.text = item?.optionItemName ?: ""
      }
    }
  }

}
