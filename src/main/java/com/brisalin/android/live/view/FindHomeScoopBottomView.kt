/*
 * Fills a scoop item footer from a FindFindItemModel: buyer avatars, a buying label, a heat
 * percentage and a comment count.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible

import kotlinx.android.synthetic.main.view_item_find_scoop_bottom.view.*

class FindHomeScoopBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_item_find_scoop_bottom, this)
    }

    fun bindData(item: FindFindItemModel) {
        threeHeaderView.bandImage(item.purchaseUserList)
        tvBuying.setVisible(item.purchaseUserList != null && item.purchaseUserList.size > 0)
        // A hot value of zero or below shows a bare "0" with no percent sign, while 85 shows
        // "85%".
        if (item.hot <= 0) {
            tvContentPraise.text = "0"
        } else {
            tvContentPraise.text = "${item.hot}%"
        }
        // With no comments the text stays empty; a positive count is truncated to Int and
        // formatted by CommonUtil.getSaleNumber.
        if (item.commentNum <= 0) {
            tvContentComment.text = ""
        } else {
            tvContentComment.text =  CommonUtil.getSaleNumber(item.commentNum.toInt())
        }
    }
}
