/*
 * Shows the shop row of the goods detail page along with an expand/collapse toggle. bindData fills
 * in the shop name and data-source line, or hides the row when there is no shop name. The toggle's
 * selected state drives its label and is passed to collapseCallBack, which callers set before any
 * click or setDefaultStatus call.
 */
package com.brisalin.android.activity.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.GoodsModel

/**
 * @describe 商品详情-商品信息-商铺
 */
class GoodsDetailShopInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    interface CollapseCallBack {
        fun collapse(collapse: Boolean)
    }

    var collapseCallBack: CollapseCallBack? = null

    init {
        View.inflate(context, R.layout.view_goods_detail_shop_info_view, this)
    }

    fun bindData(goods: GoodsModel?) {
        // The listener is set before the blank-name return, so the toggle works even when the shop
        // row is hidden; each bindData call replaces it.
        findViewById<TextView>(R.id.tvShopExpansion).setOnClickListener {
            findViewById<TextView>(R.id.tvShopExpansion).isSelected = !findViewById<TextView>(R.id.tvShopExpansion).isSelected
            findViewById<TextView>(R.id.tvShopExpansion).text = if (findViewById<TextView>(R.id.tvShopExpansion).isSelected) "收起" else "展开"
            // Passes the new selected state, which is true after expanding, when the label reads
            // "收起".
            collapseCallBack?.collapse(findViewById<TextView>(R.id.tvShopExpansion).isSelected)
        }

        //商铺名称为空,隐藏商铺信息
        if (goods?.shopName.isNullOrBlank()) {
            findViewById<ImageView>(R.id.ivShopImg).setVisible(false)
            findViewById<TextView>(R.id.tvShopName).setVisible(false)
            findViewById<View>(R.id.viewDottedLine).setVisible(false)
            return
        }

        findViewById<ImageView>(R.id.ivShopImg).setVisible(true)
        findViewById<TextView>(R.id.tvShopName).setVisible(true)
        // The source line shows only with a non-blank shopType, though its text is set either way.
        findViewById<TextView>(R.id.tvShopInfoSource).setVisible(!goods?.shopType.isNullOrBlank())
        findViewById<TextView>(R.id.tvShopInfoSource).text = "商品数据来源${ShopTypeEnums.queryEnumByKey(goods?.shopType).platform}"
        findViewById<View>(R.id.viewDottedLine).setVisible(true)

        // 渲染数据
        findViewById<ImageView>(R.id.ivShopImg).setImageResource(R.mipmap.detail_icon_defaultshop)
        findViewById<TextView>(R.id.tvShopName).text = goods?.shopName ?: ""
    }

    /**
     * Sets the toggle state without a click but still notifies collapseCallBack, so the callback
     * must be assigned first.
     */
    fun setDefaultStatus(isExpansion: Boolean) {
        findViewById<TextView>(R.id.tvShopExpansion).isSelected = isExpansion
        findViewById<TextView>(R.id.tvShopExpansion).text = if (isExpansion) "收起" else "展开"
        collapseCallBack?.collapse(isExpansion)
    }
}
