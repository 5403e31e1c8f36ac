/*
 * Renders a ranked list of goods search results. Each row shows a rank badge and a 1-based number
 * taken from its position, the goods image, a title led by a shop-type icon, tag chips, and the
 * final price with a smaller fractional part. convert handles each bind and calls the three
 * private helpers to fill the title, tags and price. Tapping the share button or the row logs an
 * event with the row's 1-based position, then opens either the share page or the goods detail page
 * with the host activity.
 */
package com.brisalin.android.activity.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.databinding.ItemSearchLowerPartGoodsRankBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.DirectlyShareUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.enums.GoodsTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.view.TagListView

import java.util.ArrayList

class SearchLowerPartItemGoodsRankingAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_search_lower_part_goods_rank) {
    /**
     * Shared by every row. The same placeholder image is shown while loading and when loading
     * fails.
     */
    private var mOptions: RequestOptions? = RequestOptions().placeholder(R.mipmap.image_placeholder)
        .error(R.mipmap.image_placeholder)

    @SuppressLint("ResourceAsColor", "InflateParams")
    override fun convert(holder: BaseViewHolder?, item: GoodsModel?) {

        holder?.let {

            // The view binding is rebuilt from the recycled item view on every convert. If that
            // view is null, the row is left untouched.
            val binding = holder.itemView?.let { it1 -> ItemSearchLowerPartGoodsRankBinding.bind(it1) } ?: return

            item?.let {
                // 排名角标
                if (holder.layoutPosition == 0) {
                    binding.ivRank.setBackgroundResource(R.mipmap.search_icon_top1)
                } else if (holder.layoutPosition == 1) {
                    binding.ivRank.setBackgroundResource(R.mipmap.search_icon_top2)
                } else if (holder.layoutPosition ==2) {
                    binding.ivRank.setBackgroundResource(R.mipmap.search_icon_top3)
                } else {
                    binding.ivRank.setBackgroundResource(R.mipmap.search_icon_top10)
                }
                binding.tvRank.text = (holder.layoutPosition + 1).toString()

                mOptions?.let {
                    // A null image URL is passed as an empty string, so the request is still made
                    // with mOptions applied.
                    Glide.with(mContext)
                        .load(item.guidePicUrl?:"")
                        .apply(it)
                        .into(binding.ivGoodsImg)
                }

                setGoodsTitle(mContext, binding.tvTitle, item)

                setTagListView(mContext, item, binding.tagListView)

                setDiscountPrice(
                    CommonUtil.getNumber(item.finalPrice), binding.tvFinalPrice
                )
                // The position is read when the click happens, not when the row was bound, so the
                // logged location reflects the row's current place in the list.
                binding.btnShare.onClick {
                    DotLog().setEventName("click_searchpage_page_goodslist_share")
                        .add("item_id", item.itemId?:"")
                        .add("title", item.titleStr?:"").add(
                            "shop_type", item.shopType?:""
                        ).add("location", holder.layoutPosition+1).commit()
                    // The card type is written onto the model held in the adapter's list before it
                    // goes to the share page, so the change stays on that item afterwards.
                    item.cardResourceType = GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_14.type
                    DirectlyShareUtil().toSharePage(activity, item)

                }
                binding.root.onClick {
                   DotLog().setEventName("click_searchpage_page_goodslist")
                       .add("item_id", item.itemId?:"")
                       .add("title", item.titleStr?:"").add(
                           "shop_type", item.shopType?:""
                       ).add("location", holder.layoutPosition+1).commit()
                    // Opens the detail page with the ids this item carries. The null slots are
                    // arguments this list never supplies.
                    GoodsDetailActivity.startActivity(
                        activity,
                        item.itemId,
                        item.shopType, item.existed,
                        null, item.pddSearchId, null, item.pddListId, item.zsDuoId
                    )

                }

            }
        }
    }

    private fun setGoodsTitle(context: Context, tvTitle: TextView?, data: GoodsModel) {
        val title = data.titleStr
        // The icon is chosen from both the shop type and the jdSale flag, not from the shop type
        // alone.
        val icon = ShopTypeEnums.queryEnumByKeyAndJdSale(data.shopType, data.jdSale).icon

        val spannableString = SpannableStringBuilder()
        // The first space is replaced by the icon span below, and the second keeps a gap between
        // the icon and the title. With a null title, the text is just the icon and one space.
        spannableString.append("  ")
            .append(title?:"")
        val drawable = context.getDrawable(icon)
        drawable?.let { img ->
            if (spannableString.isNotEmpty()) {
                // A drawable's bounds must be set before it is wrapped in a span; otherwise it has
                // zero size and is not drawn.
                img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                // The span covers only index 0, the first space, so no title character is
                // replaced.
                spannableString.setSpan(CenterImSpan(img), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tvTitle?.text = spannableString
    }

    /**
     * Shrinks everything from the first decimal point to the end to 12dp. For "19.90" the point is
     * at index 2, so the span covers ".90". "19" and ".5" get no span, because the point is
     * missing or at index 0. Any exception falls back to the unstyled string.
     */
    private fun setDiscountPrice(finalPrice: String, tvNowPrice: TextView?) {
        try {
            SpannableStringBuilder(finalPrice).apply {
                val point = finalPrice.indexOf(".")
                if (point > 0) {
                    this.setSpan(AbsoluteSizeSpan(12, true), point, finalPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvNowPrice?.text = this
            }
        } catch (e: Exception) {
            tvNowPrice?.text = finalPrice
        }
    }

    private fun setTagListView(
        context: Context,
        data: GoodsModel,
        tagListView: TagListView?
    ) {
        // Tags are collected in display order: the subsidy tag text, then the subsidy commission
        // for isDY shops, the commission tag, the coupon amount, and finally each promotion tag.
        val tags: MutableList<TagListModel> = ArrayList()

        // 获取所有券后四大标签集合
        // 获取普通券后补贴标签
        if (!data.noneCpsSubsidyTag.isNullOrBlank()) {
            tags.add(TagListModel(2, data.noneCpsSubsidyTag))
        }
        // 获取预估赚浪币金额
        var totalCommission: Long = 0
        if (ShopTypeEnums.isDY(data.shopType)) {
            if (data.subsidyCommission > 0) {
                tags.add(
                    TagListModel(
                        5,
                        "¥" + CommonUtil.getNumber(data.subsidyCommission)
                    )
                )
            }
            // isDY shops use baseCommission for the return tag, while other shops use totalComm
            // with null treated as zero. In both cases the tag is added only when the amount is
            // above zero.
            totalCommission = data.baseCommission
        } else {
            totalCommission = (data.totalComm ?: 0).toLong()
        }
        if (totalCommission > 0) {
            tags.add(
                TagListModel(
                    2,
                    "返¥" + CommonUtil.getNumber(totalCommission)
                )
            )
        }
        // 当前是否有可以使用的优惠券
        if (GoodsHelper.getInstance().couponAvailable(data.couponStatus, data.coupon)) {
            // data.coupon is read only after couponAvailable accepts both the coupon status and
            // the coupon.
            tags.add(TagListModel(4, CommonUtil.getNumber(data.coupon.couponMoney) + "元"))
        }
        // 判断有没有推广标签
        if (data.promotionTagList?.size ?: 0 > 0) {
            data.promotionTagList?.forEach {
                tags.add(TagListModel(3, it))
            }

        }
        // When no tags were collected, the view is hidden instead of being given an empty list.
        if (tags.isNullOrEmpty()) {
            tagListView?.setVisible(false)
        } else {
            tagListView?.setVisible(true)
            tagListView?.setData(context, tags)
        }
    }

}
