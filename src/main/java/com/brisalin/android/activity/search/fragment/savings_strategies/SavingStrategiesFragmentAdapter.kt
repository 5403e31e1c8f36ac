/*
 * Binds each search-result article into a list row: author avatar, name, time, rich content, tags,
 * an image strip and a share button. setDotLogData supplies the search word, tab and category
 * attached to every analytics event, so calling it before rows bind gives their events that
 * context. Each item logs an impression only once, through its isDotLog flag, and scene picks
 * which click event the content view reports.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.MoneySavingStrategyShareUtil
import com.brisalin.android.utils.OnMoneySavingStrategyContentListener
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.MoneySavingStrategyContentView
import com.brisalin.android.view.MoneySavingStrategyImageView
import com.brisalin.android.view.roundview.RoundedImageView
import com.brisalin.android.view.save_money_tag.SaveMoneyTagListView
import com.vellevan.base.model.MoneySavingStrategyContentModel
import com.vellevan.base.model.TabMoneySavingStrategyModel

class SavingStrategiesFragmentAdapter(private val activity: FragmentActivity, private val scene: Int) : BaseQuickAdapter<TabMoneySavingStrategyModel, BaseViewHolder>(R.layout.item_search_results_tab_saving_strategies) {

    /**
     * Start as empty strings, but setDotLogData may replace them with null, which is passed to the
     * events unchanged.
     */
    private var searchWord: String? = ""
    private var platformText: String? = ""
    private var categoryText: String? = ""

    fun setDotLogData(searchWord: String?, platformText: String?, categoryText: String?) {
        this.searchWord = searchWord
        this.platformText = platformText
        this.categoryText = categoryText
    }

    override fun convert(helper: BaseViewHolder?, item: TabMoneySavingStrategyModel?) {
        helper?.itemView?.let { view ->
            if (item?.isDotLog == false) {
                item.isDotLog = true
                DotLog().setEventName("show_shopsmart_articlepage_article").add("title", searchWord)
                    .add("tab_title", platformText).add("category", categoryText).add("id", item.id ?: "")
                    .add("location", helper.layoutPosition).commit()
            }
            // A null avatar becomes an empty string, so Glide shows the default header image both
            // while loading and on failure.
            Glide.with(mContext).load(item?.avatar ?: "").placeholder(R.mipmap.ic_auto_poll_default_header)
                .error(R.mipmap.ic_auto_poll_default_header).into(view.findViewById<RoundedImageView>(R.id.ivHeadPic))

            view.findViewById<TextView>(R.id.tvName).text = item?.nickname ?: ""

            view.findViewById<TextView>(R.id.tvTime).text = item?.showTime() ?: ""

            // The listener only logs clicks. Opening or acting on the content is left to
            // MoneySavingStrategyContentView.
            view.findViewById<MoneySavingStrategyContentView>(R.id.mssContent).setData(activity, item?.elements, true, object : OnMoneySavingStrategyContentListener {
                override fun onClickToBugOrGetCoupons(bean: MoneySavingStrategyContentModel?) {
                    // Scene 2 reports the article-page event, and any other scene reports the
                    // search-tab event. The clicked element's text is sent as operation.
                    DotLog().setEventName(if (scene == 2) "click_shopsmart_articlepage_article" else "click_searchpage_shopsmarttab_shopsmart_article")
                        .add("title", searchWord).add("tab_title", platformText).add("category", categoryText)
                        .add("id", item?.id ?: "").add("location", helper.layoutPosition).add("operation", bean?.text ?: "").commit()
                }

                override fun onClickBugOrGetCouponsOtherRegions() {

                }

            }, 16f, 4f, true)


            // The tag list is hidden when tags are null or empty, yet setData still runs with
            // those tags on the next line.
            view.findViewById<SaveMoneyTagListView>(R.id.saveMoneyTagListView).setVisible(!item?.tags.isNullOrEmpty())
            view.findViewById<SaveMoneyTagListView>(R.id.saveMoneyTagListView).setData(mContext, item?.tags)

            // Null and blank URLs are dropped. A null item gives a null list, which hides the
            // image strip like an empty one.
            val images = item?.images?.filter {
                !it.isNullOrBlank()
            }
            if (images.isNullOrEmpty()) {
                view.findViewById<MoneySavingStrategyImageView>(R.id.mssListImage).setVisible(false)
            } else {
                view.findViewById<MoneySavingStrategyImageView>(R.id.mssListImage).setVisible(true)
                view.findViewById<MoneySavingStrategyImageView>(R.id.mssListImage).setData(activity, images.toMutableList(), item!!.imageRatio)
            }

            // The button is shown only when showShareBtn is exactly true, so null hides it.
            if (item?.showShareBtn == true) {
                view.findViewById<ImageView>(R.id.ivShare)?.setVisible(true)
            } else {
                view.findViewById<ImageView>(R.id.ivShare)?.setVisible(false)
            }

            // The listener is replaced on every bind. layoutPosition is read when the click
            // happens, not when the row was bound.
            view.findViewById<ImageView>(R.id.ivShare).onClick {
                DotLog().setEventName("click_shopsmart_articlepage_article_share")
                    .add("title", searchWord).add("tab_title", platformText).add("category", categoryText)
                    .add("id", item?.id ?: "").add("location", helper.layoutPosition).commit()
                // Sharing uses the item's id and shopType. Either may be null.
                MoneySavingStrategyShareUtil().startShare(activity, item?.id, item?.shopType)
            }
        }
    }
}
