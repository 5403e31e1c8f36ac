/*
 * Renders similar-recommendation cards and routes taps on them. The init block registers an
 * item-click listener that ignores rapid repeat taps, records the article as read and opens its
 * routeUrl through SchemeUtil. convert delegates to bindRecommendItem, which fills the cover,
 * title, price lines and failure overlay from each SimilarRecommendBean. The read state lives in
 * two places: ConfigUtil.findScoopReadList and the title's selected flag, which binding later
 * resets from isBrowse.
 */
package com.brisalin.android.activity.super_in.adpater

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.SimilarRecommendBean
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showImageWithRadius
import com.vellevan.imagloader.ImageRadius

class SimilarRecommendAdapter(private val activity: Activity) :
    BaseQuickAdapter<SimilarRecommendBean?, BaseViewHolder>(R.layout.item_find_home_similar_recommend) {

    init {
        setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickUtils.clickAble()) {
                return@setOnItemClickListener
            }
            val bean = getData()[position]
            bean!!.run {
                // A blank routeUrl makes the tap do nothing. The article is added to
                // findScoopReadList only when articleId is also present. The title is selected at
                // once so the row looks read without a rebind.
                if (routeUrl.isNullOrBlank().not()) {
                    if (articleId.isNullOrBlank().not()) {
                        ConfigUtil.findScoopReadList.add(articleId)
                        view.findViewById<TextView>(R.id.tvTitle)?.isSelected = true
                    }
                    SchemeUtil.schemePage(activity, routeUrl, title, null, null)
                }
            }
        }
    }

    public override fun convert(helper: BaseViewHolder?, item: SimilarRecommendBean?) {
        bindRecommendItem(helper, item)
    }

    protected fun bindRecommendItem(helper: BaseViewHolder?, bean: SimilarRecommendBean?) {
        helper?.let { holder : BaseViewHolder ->
            bean?.run {
                // The failure group shows only for validStatus 0 and is hidden for every other
                // value.
                setVisible(holder.itemView.findViewById(R.id.groupFailure), validStatus == 0)

                holder.itemView.findViewById<ImageView>(R.id.ivCoverImage).showImageWithRadius(coverImg, 8f, ImageRadius.RadiusType.ALL)
                holder.itemView.findViewById<TextView>(R.id.tvTitle).text =  title ?: ""
                // On rebind, isBrowse overwrites any selection a click set directly on the view.
                holder.itemView.findViewById<TextView>(R.id.tvTitle).isSelected =  isBrowse

                // The goods price line appears only for a nonzero itemPrice. The label prefers
                // shopName, falling back to the platform name looked up from shopType, with ""
                // when shopType is null. For example, a formatted price X with platform name N
                // gives "X元(N单价)". If both names are blank, it gives just "X元".
                if (goodsInfo != null && 0L != goodsInfo!!.itemPrice) {
                    setVisible(holder.itemView.findViewById(R.id.tvItemPrice), true)
                    val title = if (goodsInfo!!.shopName.isNullOrBlank()) ShopTypeEnums.queryPlatform(goodsInfo!!.shopType ?: "") else goodsInfo!!.shopName
                    holder.itemView.findViewById<TextView>(R.id.tvItemPrice).text = if (title.isNullOrBlank()) "${goodsInfo!!.itemPrice.toNumber()}元" else "${goodsInfo!!.itemPrice.toNumber()}元(${title}单价)"
                } else {
                    setVisible(holder.itemView.findViewById(R.id.tvItemPrice), false)
                }

                // A null price hides the line. Otherwise the price is converted with toLong before
                // formatting.
                if (price == null) holder.itemView.findViewById<TextView>(R.id.tvPrice).visibility = View.GONE
                else {
                    holder.itemView.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tvPrice).text = "${price!!.toLong().toNumber()}元"
                }

                // Selling points appear in parentheses only when present and not blank. A null
                // goodsInfo also hides them.
                if (goodsInfo?.sellingPoints.isNullOrBlank()) setVisible(holder.itemView.findViewById(R.id.tvPriceRemarks), false)
                else {
                    setVisible(holder.itemView.findViewById(R.id.tvPriceRemarks), true)
                    holder.itemView.findViewById<TextView>(R.id.tvPriceRemarks).text ="(${goodsInfo?.sellingPoints})"
                }
            }
        }
    }

    /**
     * Shared formatter for both price lines, delegating to CommonUtil.getNumber.
     */
    private fun Long.toNumber() : String {
        return CommonUtil.getNumber(this)
    }
}
