/*
 * Binds each favorite GoodsModel to a row that shows a full goods card for valid items, or an
 * image-and-title card otherwise. A selection checkbox appears only in manager mode. The source
 * passed in decides whether showing a row sends an analytics event. Each item is reported at most
 * once, because its isBuriedPoint flag is set on the first report. setManagerState redraws every
 * row so the checkboxes follow the new mode, and only the last row shows its bottom divider.
 */
package com.brisalin.android.activity.me.favorite.cashback

import android.graphics.Color

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemFavorite2Binding
import com.brisalin.android.dot.DotLog
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.goods.holder.GoodsFeedViewHolder
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.setVisible

class NewFavoriteAdapter(private val source: Int) : BaseQuickAdapter<GoodsModel, GoodsFeedViewHolder>(R.layout.item_favorite2) {

    private var isManagerState: Boolean = false

    // 配置图片的参数
    private val options: RequestOptions by lazy {
        RequestOptions().placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
    }

    private val feedImageWidth: Int by lazy {
        GoodsHelper.getInstance().feedImageWidth //获得图片宽度
    }

    fun setManagerState(manager: Boolean) {
        isManagerState = manager
        notifyDataSetChanged()
    }
    override fun convert(helper: GoodsFeedViewHolder?, item: GoodsModel?) {
         helper?.itemView?.let {
            val bindingt: ItemFavorite2Binding = ItemFavorite2Binding.bind(it)

             //整个条目的背景颜色
             bindingt.root.setBackgroundColor(
                 Color.parseColor("#ffffff")
             )

             //仅限收藏页面列表的上报
             if (source == FAVORITES_LIST_PAGE && item != null && item.isBuriedPoint != true){
                 LogUtil.debugLog("埋点","我是埋点哈哈哈${helper.layoutPosition}")
                 // The flag is set before commit, so rebinding a recycled row does not send the
                 // event again. A null flag counts as not yet reported.
                 item.isBuriedPoint = true
                 DotLog()
                     .setEventName("show_mine_myfavorites_goods_list") //收藏列表商品展示
                     .add("location", helper.layoutPosition) //条目的位置
                     .add("item_id", item.id)
                     .add("item_title", item.titleStr) //商品标题
                     .commit()

             }else{
                 // Also reached for list-page items that were already reported, or for a null
                 // item.
                 LogUtil.debugLog("埋点", "搜索结果页列表暂时不埋点")
             }


            bindingt.cbSelect.setVisible(isManagerState)

            // The checkbox is reset from the model on every bind, so a recycled row does not keep
            // another row's tick. A null item shows as unchecked.
            bindingt.cbSelect.isChecked = item?.isIfChecked == true  //设置选中状态为初始状态


             //商品RV的封装
             //收藏 商品RV
            if (item?.isValid == true) {
                bindingt.goodsValid.root.setVisible(true)
                bindingt.goodsInvalid.root.setVisible(false)
                helper.bindData(mContext,item,feedImageWidth)
            } else {
                // Reached when the item is null or isValid is not true. For a null item, this
                // branch only logs.
                bindingt.goodsValid.root.setVisible(false)
                bindingt.goodsInvalid.root.setVisible(true)

                item?.run {
                    bindingt.goodsInvalid.givMainImage.setImageData(item, feedImageWidth, options)
                    GoodsHelper.getInstance().setGoodsTitleWithoutDefaultIcon(mContext, bindingt.goodsInvalid.tvInvalidGoodsTitle , fullTitleStr, shopType)
                }?: run {
                    LogUtil.debugLog("提示","数据为空")
                }
            }

             //分割线处理
            when(helper.layoutPosition == data.lastIndex){
                // Compares the row position with the last data index. For example, with 5 items
                // only position 4 shows both bottom lines.
                true->{
                    // 最后一条item，显示底部视线
                    bindingt.goodsValid.bottomLine.setVisible(true)
                    bindingt.goodsInvalid.bottomLine.setVisible(true)
                }

                else->{
                    bindingt.goodsValid.bottomLine.setVisible(false)
                    bindingt.goodsInvalid.bottomLine.setVisible(false)
                }
            }
        }
    }
        /**
         * 0- 列表页
         * 1- 搜索结果页
         */
        companion object {
            const val  FAVORITES_LIST_PAGE= 0 //列表页埋点
            const val FAVORITES_SEARCH_RESULTS_PAGE = 1 //搜索结果没有埋点
        }
}
