/*
 * Binds SearchBrandsModel items to brand tiles, loading each picture with Glide behind a
 * placeholder and marking a selected brand with a bordered background. Margins are set by position
 * so the strip has 12dp at both outer edges and 8dp between tiles.
 */
package com.brisalin.android.activity.search.adapter

import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemSearchTopBrandsBinding
import com.brisalin.android.model.SearchBrandsModel
import com.brisalin.android.utils.CommonUtil

class SearchBrandsAdapter : BaseQuickAdapter<SearchBrandsModel, BaseViewHolder>(R.layout.item_search_top_brands) {

    override fun convert(holder: BaseViewHolder?, item: SearchBrandsModel?) {

        holder?.itemView?.let {

            // The binding is created from the recycled item view on every bind rather than kept in
            // the holder.
            val mBinding: ItemSearchTopBrandsBinding = ItemSearchTopBrandsBinding.bind(it)
            Glide.with(mContext).load(item?.pic ?: "")
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .into(mBinding.ivPic)

            mBinding.tvBrand.text = item?.title ?: ""
            if (item != null && item.isSelect) {
                mBinding.layoutRoot.setBackgroundResource(R.drawable.bg_white_stoken_ff0e38_4)
            }else{
                mBinding.layoutRoot.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r4)
            }
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            // The first row is matched before data.lastIndex, so with a single item it gets only
            // the 12dp left margin and no right margin.
            when (holder.layoutPosition) {
                0 -> lp.setMargins(
                    CommonUtil.dip2px(12f), 0, 0, 0
                )
                data.lastIndex -> lp.setMargins(
                    CommonUtil.dip2px(8f), 0, CommonUtil.dip2px(12f), 0
                )
                else -> lp.setMargins(
                    CommonUtil.dip2px(8f), 0, 0, 0
                )
            }
            // Reassigning the params makes the view lay out again with the changed margins.
            it.layoutParams = lp
        }
    }
}
