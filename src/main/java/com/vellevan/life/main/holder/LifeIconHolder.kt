/*
 * Binds one life-section icon item. It converts the item to an IconListModel and sets its left
 * margin, title and Glide-loaded picture. On a click it records a click event and opens the icon's
 * scheme page.
 */
package com.vellevan.life.main.holder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.life.databinding.AdapterLifeRecIconItemBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.LifeModel

class LifeIconHolder(val fragmentActivity: FragmentActivity?) : CustomBaseHolder() {
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // When safeConverData returns null the method returns before touching the view.
        val it: LifeModel.IconListModel = safeConverData(item) ?: return
        val binding = AdapterLifeRecIconItemBinding.bind(holder.itemView)
        val params = (binding.ctLifeIconItem.layoutParams) as? ViewGroup.MarginLayoutParams
        // Positions 0 and 1 get a 12dp left margin and every later position gets 5dp.
        if (holder.adapterPosition == 0 || holder.adapterPosition == 1) {
            params?.leftMargin = CommonUtil.dip2px(context, 12f)
        } else {
            params?.leftMargin = CommonUtil.dip2px(context, 5f)
        }
        binding.ctLifeIconItem.layoutParams = params

        binding.tvTitle.text = it.title ?: ""
        Glide.with(context).load(it.picUrl).into(binding.imIcon)
        binding.ctLifeIconItem.setOnClickListener { _ ->
            if (DoubleClickUtils.clickAble()) {
                // A null fragmentActivity ignores the click; adapterPosition is read at click
                // time, so it gives the current position.
                fragmentActivity?.run {
                    DotPost.dotLifeIconClick(it, holder.adapterPosition)
                    // The context passed to bindData is cast here, not fragmentActivity.
                    Scheme.schemePage(
                            context as FragmentActivity,
                            it.url,
                            it.title,
                            null,
                            null,
                            it.forceLogin,
                        it.handleType
                    )
                }
            }
        }
    }
}
