/*
 * Binds favorited content items into list rows, drawing a live layout for items with status 1 and
 * a greyed, masked "removed" layout for everything else. setManagerState flips one adapter-wide
 * flag and redraws all rows, so each convert call reads it to show or hide the selection checkbox.
 * The checkbox's ticked state comes from each item's isIfChecked. A bottom line is drawn only on
 * the row at the data's last index.
 */
package com.brisalin.android.activity.me.favorite.money_saving

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemFavoriteMoneySavingBinding
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.utils.date.DateUtil

class FavoriteMoneySavingAdapter : BaseQuickAdapter<ContentListModel, BaseViewHolder>(R.layout.item_favorite_money_saving) {
    /**
     * 管理状态
     */
    private var isManagerState = false

    fun setManagerState(isManagerState: Boolean) {
        this.isManagerState = isManagerState
        // Rows already on screen would keep their old checkbox visibility without this full
        // redraw.
        notifyDataSetChanged()
    }

    override fun convert(
        helper: BaseViewHolder?,
        item: ContentListModel?
    ) {
        helper?.itemView?.run {
            // A binding is created from the recycled row view on every bind rather than being kept
            // on the holder.
            val binding = ItemFavoriteMoneySavingBinding.bind(this)

            // Sets the flag the first time the item is bound; a null item or one already true is
            // left unchanged.
            if (item?.isDotLog==false){
                item.isDotLog=true
            }
            binding.cbSelect.setVisible(isManagerState)
            binding.cbSelect.isChecked = item?.isIfChecked == true

            Glide.with(mContext)
                .load(item?.mainPic?:"")
                .error(R.mipmap.icon_index_default)
                .placeholder(R.mipmap.icon_index_default)
                .into(binding.ivPic)

            binding.tvTitle.text = item?.title?:""

            // Only status 1 counts as live content; any other status, or a null item, takes the
            // removed branch.
            if (item?.status==1){
                binding.tagView.setVisible(true)
                binding.tvTips.setVisible(true)
                binding.layoutExplain.setVisible(true)

                binding.tvRemoveTag.setVisible(false)
                binding.tvRemoveShelf.setVisible(false)
                binding.ivMaskLayer.setVisible(false)
                binding.tvTitle.setTextColor(Color.parseColor("#111111"))
                binding.layoutLeftTag.setVisible(!item.badge.isNullOrBlank())
                binding.tvLeftTag.text = item.badge?:""

                binding.tagView.setData(mContext,item.tags,11f,15f)

                binding.tvTips.text = item.redText?:""
                binding.tvPlatformName.text = item.shopTypeText?:""
                // A null publish time is treated as 0, which turns off both the time and the
                // divider. When the time is positive, the divider follows whether a platform name
                // is present: for example, a positive time with a blank shopTypeText shows the
                // time but not the divider.
                if ((item.publishTime?:0L)>0L){
                    binding.layoutDividingLine.setInVisible(!item.shopTypeText.isNullOrBlank())
                    binding.tvTime.setInVisible(true)

                    binding.tvTime.text = DateUtil.getIntervalDaysStrFind(item.publishTime?:0L)
                }else{
                    binding.layoutDividingLine.setInVisible(false)
                    binding.tvTime.setInVisible(false)
                }
                // A null view count is shown as "0".
                binding.tvHotNumber.text = (item.pv?:0L).toString()
            }else{
                binding.layoutLeftTag.setVisible(false)
                binding.tagView.setVisible(false)
                binding.tvTips.setVisible(false)
                binding.layoutExplain.setVisible(false)

                binding.tvRemoveTag.setVisible(true)
                binding.ivMaskLayer.setVisible(true)
                binding.tvRemoveShelf.setVisible(true)
                binding.tvTitle.setTextColor(Color.parseColor("#999999"))
            }

            // Only the row whose layout position equals the data's last index shows the line. With
            // 3 items, that is position 2.
            if (helper.layoutPosition==data.lastIndex){
                binding.bottomLine.setVisible(true)
            }else{
                binding.bottomLine.setVisible(false)
            }

        }
    }
}
