/*
 * Binds an empty-state row that shows a hint, hides tvSet and gives ctEmpty a 30 dp top margin.
 * The hint is kept in hintStr, so a hint set before binding is applied at bind time, while one set
 * after binding updates the bound view at once. A null hint falls back to the fixed default
 * message in both paths.
 */
package com.vellevan.life.fragment.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.life.databinding.LayoutRecomentEmptyHeadBinding

class EmptyHolder : CustomBaseHolder() {
    private var layoutRecommendEmptyHeadBinding: LayoutRecomentEmptyHeadBinding? = null
    private var hintStr: String? = ""
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        dataList: DataType,
        pos: Int
    ) {
        // The binding is kept in a field so setEmptyHint can reach the view after binding.
        layoutRecommendEmptyHeadBinding = LayoutRecomentEmptyHeadBinding.bind(holder.itemView)
        // The safe cast yields null when ctEmpty's params lack margins, and the margin write is
        // then skipped.
        var flm: ViewGroup.MarginLayoutParams? =
            layoutRecommendEmptyHeadBinding?.ctEmpty?.layoutParams as? ViewGroup.MarginLayoutParams
        flm?.topMargin = CommonUtil.dip2px(30F)
        layoutRecommendEmptyHeadBinding?.tvEmptyHint?.text = hintStr ?: "您所在地区暂无商品，先看看其他分类吧~"
        layoutRecommendEmptyHeadBinding?.tvSet?.visibility = View.GONE
        // Reassigning the params makes the view apply the changed margin.
        layoutRecommendEmptyHeadBinding?.ctEmpty?.layoutParams = flm
    }

    fun setEmptyHint(hint: String?) {
        // Stored first so a later rebind shows this same hint.
        hintStr = hint
        layoutRecommendEmptyHeadBinding?.tvEmptyHint?.text = hint ?: "您所在地区暂无商品，先看看其他分类吧~"
    }
}
