/*
 * Feeds a multi-type home goods list made of banners, a video block and two waterfall goods
 * styles. init registers each type with its layout, and onCreateDefViewHolder builds one holder
 * class per view type. convert tells the holders apart by class and passes each the matching part
 * of the model, together with one image width read at construction.
 */
package com.brisalin.android.activity.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.adapter.holder.BannerViewHolder
import com.brisalin.android.activity.home.adapter.holder.NewHomeGoods13ViewHolder
import com.brisalin.android.activity.home.adapter.holder.NewHomeGoods14ViewHolder
import com.brisalin.android.activity.home.adapter.holder.NewHomeVideoViewHolder
import com.brisalin.android.model.ChoiceGoodsListModel
import com.vellevan.base.databinding.ItemGoodsBannerBinding
import com.vellevan.base.databinding.ItemNewHomeGoods13Binding
import com.vellevan.base.databinding.ItemNewHomeGoods14Binding
import com.vellevan.base.databinding.ItemNewHomeVideoBinding
import com.vellevan.base.enums.GoodsTypeEnums
import com.vellevan.base.goods.GoodsHelper

class HomeGoodsAdapter(
    private val activity: FragmentActivity?,
    private var context: Context,
    data: List<ChoiceGoodsListModel>,
) : BaseMultiItemQuickAdapter<ChoiceGoodsListModel, BaseViewHolder>(data) {

    /**
     * Read once in init from the GoodsHelper instance and shared by every holder, so later changes
     * to that width do not reach an existing adapter.
     */
    private var imageWidth: Int

    init {
        /**
         * banner模块
         */
        addItemType(GoodsTypeEnums.BANNER_GOODS.type, R.layout.item_goods_banner)

        /**
         * 视频模块
         */
        addItemType(GoodsTypeEnums.NEW_HOME_VIDEO.type, R.layout.item_new_home_video)

        /**
         * 商品瀑布流样式13
         */
        addItemType(GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_13.type, R.layout.item_new_home_goods_13)

        /**
         * 商品瀑布流样式14
         */
        addItemType(GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_14.type, R.layout.item_new_home_goods_14)

        imageWidth = GoodsHelper.getInstance().goodsItemWidth
    }

    /**
     * Plain index into the adapter's data, so a position outside 0 until data.size throws
     * IndexOutOfBoundsException.
     */
    fun getItemAt(position: Int): ChoiceGoodsListModel {
        return data[position]
    }

    /**
     * onCreateDefViewHolder chose the holder's class from the view type, so each branch here
     * matches one registered type. When the field a branch needs (bannerList, associationGoods or
     * goods) is null, the holder is not bound and keeps whatever a recycled view last showed.
     */
    override fun convert(holder: BaseViewHolder?, model: ChoiceGoodsListModel) {
        if (null == holder) {
            return
        }
        if (holder is BannerViewHolder) {
            val bannerList = model.bannerList
            if (null != bannerList) {
                holder.bindData(context, bannerList, imageWidth)
            }
        } else if (holder is NewHomeVideoViewHolder) {
            //视频视图
            val associationGoods = model.associationGoods
            if (null != associationGoods) {
                holder.bindData(context, associationGoods, imageWidth)
            }
        } else if (holder is NewHomeGoods13ViewHolder) {
            val goods = model.goods
            if (null != goods) {
                // Goods styles 13 and 14 also receive layoutPosition, the holder's position at the
                // time of binding.
                holder.bindData(context, goods, imageWidth, holder.layoutPosition)
            }
        } else if (holder is NewHomeGoods14ViewHolder) {
            val goods = model.goods
            if (null != goods) {
                holder.bindData(context, goods, imageWidth, holder.layoutPosition)
            }
        }
    }

    /**
     * Inflates each known layout through its view binding and wraps the root in the matching
     * holder; the video and goods holders also get the activity, which may be null.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
        val holder: BaseViewHolder?
        if (viewType == GoodsTypeEnums.BANNER_GOODS.type) {
            val bannerView = ItemGoodsBannerBinding.inflate(mLayoutInflater, parent, false).root
            holder = BannerViewHolder(bannerView)
        } else if (viewType == GoodsTypeEnums.NEW_HOME_VIDEO.type) {
            val bannerView = ItemNewHomeVideoBinding.inflate(
                mLayoutInflater,
                parent,
                false
            ).root
            holder = NewHomeVideoViewHolder(activity, bannerView)
        } else if (viewType == GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_13.type) {
            val bannerView = ItemNewHomeGoods13Binding.inflate(mLayoutInflater, parent, false).root
            holder = NewHomeGoods13ViewHolder(activity, bannerView)
        } else if (viewType == GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_14.type) {
            val bannerView = ItemNewHomeGoods14Binding.inflate(mLayoutInflater, parent, false).root
            holder = NewHomeGoods14ViewHolder(activity, bannerView)
        } else {
            // Any view type not registered in init gets no holder here, and null is returned.
            holder = null
        }
        return holder
    }

}
