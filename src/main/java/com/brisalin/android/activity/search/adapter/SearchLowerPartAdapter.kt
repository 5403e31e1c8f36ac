/*
 * Binds each ranking card in the search page's horizontal list. Every item is cast to
 * SearchLowerPartModel and handled by its type: type 1 shows activityList through
 * SearchLowerPartItemEventRankingAdapter, and type 2 shows itemList through
 * SearchLowerPartItemGoodsRankingAdapter. Any other type, a null item or an empty list hides the
 * card. A shown card logs a one-time show event, loads its header image and opens fmsLink when
 * that image is tapped. It also gets a colored background with rounded bottom corners and a
 * nested, non-scrolling vertical list.
 */
package com.brisalin.android.activity.search.adapter

import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemSearchLowerPartBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchLowerPartModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.ColorParse

/**
 * itemWidth is the pixel width applied to every visible card root. activity is used for
 * navigation, the nested layout manager and the nested adapters.
 */
class SearchLowerPartAdapter(private val activity: FragmentActivity, private val itemWidth: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search_lower_part) {

    /**
     * The adapter holds Any, so each item must be a SearchLowerPartModel or null; any other type
     * makes this cast throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder?, item: Any?) {
        convertItem(holder, item as SearchLowerPartModel?)
    }

    private fun convertItem(holder: BaseViewHolder?, item: SearchLowerPartModel?) {
        // The item view is bound anew on each call; with no holder or view, nothing is drawn.
        val binding = holder?.itemView?.let { ItemSearchLowerPartBinding.bind(it) } ?: return
        when(item?.type) {
            1 -> {
                // A null or empty activityList hides the card. The view stays hidden until a later
                // bind with data makes it visible again.
                if (item.activityList.isNullOrEmpty()) {
                    binding.layoutItemRoot.setVisible(false)
                } else {
                    // isDotLog is stored on the model, so the show event is sent once per model
                    // object even when the card scrolls off and is bound again.
                    if (item.isDotLog.not()) {
                        item.isDotLog = true
                        DotLog().setEventName("show_searchpage_page_list")
                            .add("type", item.title ?: "")
                            .commit()
                    }
                    Glide.with(mContext)
                        .load(item.headPic ?: "")
                        .into(binding.ivTopBg)
                    // The tap logs the card id and link, replacing nulls with empty strings, then
                    // hands fmsLink to SchemeUtil for navigation.
                    binding.ivTopBg.onClick {
                        DotLog().setEventName("click_searchpage_page_goodslist_more")
                            .add("id", item.id ?: "")
                            .add("url", item.fmsLink ?: "")
                            .commit()
                        SchemeUtil.schemePage(activity, item.fmsLink)
                    }
                    binding.layoutItemRoot.setVisible(true)
                    // Every visible card gets the same width the fragment used in its height
                    // formula.
                    binding.layoutItemRoot.layoutParams.width = itemWidth
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(ColorParse.parseColor(item.validColor))
                    // GradientDrawable reads eight radii as x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left. The top corners therefore stay square and both
                    // bottom corners are rounded by 12 dp.
                    gradientDrawable.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        CommonUtil.dip2px(12f).toFloat(),
                        CommonUtil.dip2px(12f).toFloat(),
                        CommonUtil.dip2px(12f).toFloat(),
                        CommonUtil.dip2px(12f).toFloat()
                    )
                    binding.layoutList.background = gradientDrawable
                    // Vertical scrolling is turned off so the nested list does not scroll inside
                    // the card. Its rows fit within the height the fragment reserved for the
                    // longest list.
                    val memberLayoutManage: LinearLayoutManager = object : LinearLayoutManager(activity) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    binding.rvItem.layoutManager = memberLayoutManage
                    // A new nested adapter is created on each bind and replaces any adapter set
                    // earlier on this recycled view.
                    val searchLowerPartItemEventRankingAdapter = SearchLowerPartItemEventRankingAdapter(activity)
                    binding.rvItem.adapter = searchLowerPartItemEventRankingAdapter
                    searchLowerPartItemEventRankingAdapter.setNewData(item.activityList)
                }
            }
            2 -> {
                // Same layout as type 1, but the rows come from itemList and use the goods ranking
                // adapter.
                if (item.itemList.isNullOrEmpty()) {
                    binding.layoutItemRoot.setVisible(false)
                } else {
                    if (item.isDotLog.not()) {
                        item.isDotLog = true
                        DotLog().setEventName("show_searchpage_page_list")
                            .add("type", item.title ?: "")
                            .commit()
                    }
                    Glide.with(mContext)
                        .load(item.headPic ?: "")
                        .into(binding.ivTopBg)
                    // Unlike type 1, this click event is committed with no id or url fields.
                    binding.ivTopBg.onClick {
                        DotLog().setEventName("click_searchpage_page_goodslist_more")
                            .commit()
                        SchemeUtil.schemePage(activity, item.fmsLink)
                    }
                    binding.layoutItemRoot.setVisible(true)
                    binding.layoutItemRoot.layoutParams.width = itemWidth
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(ColorParse.parseColor(item.validColor))
                    gradientDrawable.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        CommonUtil.dip2px(12f).toFloat(),
                        CommonUtil.dip2px(12f).toFloat(),
                        CommonUtil.dip2px(12f).toFloat(),
                        CommonUtil.dip2px(12f).toFloat()
                    )
                    binding.layoutList.background = gradientDrawable
                    val memberLayoutManage: LinearLayoutManager = object : LinearLayoutManager(activity) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    binding.rvItem.layoutManager = memberLayoutManage
                    val searchLowerPartItemGoodsRankingAdapter = SearchLowerPartItemGoodsRankingAdapter(activity)
                    binding.rvItem.adapter = searchLowerPartItemGoodsRankingAdapter
                    searchLowerPartItemGoodsRankingAdapter.setNewData(item.itemList)
                }
            }
            else -> {
                // Any type other than 1 or 2, or a null item, hides the card. The fragment's
                // height formula still counts the itemList of such a type.
                binding.layoutItemRoot.setVisible(false)
            }
        }
    }
}
