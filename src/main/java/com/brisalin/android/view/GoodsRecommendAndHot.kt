package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.goods.FragmentGoodsDetailRecommendAndHot
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.vellevan.base.model.GoodsModel
import com.brisalin.android.model.RecommendGoodsModel
import com.brisalin.android.model.result.ResponseData

/**
 * Goods recommended with the goods of a detail page, under a tab. Stays hidden until the server
 * returns some; they are reported as shown once the page scrolls them into sight.
 */
class GoodsRecommendAndHot @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var fragment: FragmentGoodsDetailRecommendAndHot? = null
    private var dotDone = false

    init {
        View.inflate(context, R.layout.view_goods_recommend_and_hot, this)
        visibility = View.GONE
    }

    /** [detail] and [shopView] are the page's goods and shop block, which sit above this view. */
    fun loadDatas(manager: FragmentManager, shopType: String?, itemId: String?, detail: GoodsModel?, shopView: View?) {
        val params = hashMapOf("itemId" to (itemId ?: ""), "shopType" to (shopType ?: ""), "page" to "1", "size" to "10")
        HttpHelp.getInstance().requestPost(context, Urls.URL_GOODS_DETAIL_RECOMMEND, params, object : JsonCallback<ResponseData<RecommendGoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<RecommendGoodsModel>>?) {
                val list = response?.body()?.data?.list
                if (list.isNullOrEmpty()) return
                show(manager, FragmentGoodsDetailRecommendAndHot.newInstance(list, true, itemId, shopType))
            }
        })
    }

    private fun show(manager: FragmentManager, page: FragmentGoodsDetailRecommendAndHot) {
        fragment = page
        visibility = View.VISIBLE
        val pager = findViewById<AutoHeightViewPager>(R.id.vpGoodsRecommendAndHot)
        pager.adapter = object : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1

            override fun getItem(position: Int): Fragment = page

            override fun getPageTitle(position: Int) = "为你推荐"
        }
        findViewById<TabLayout>(R.id.tabLayoutGoodsRecommendAndHot).setupWithViewPager(pager)
    }

    /** [scrollY] is the detail page's scroll; the goods count as shown once this view's top is on screen. */
    fun showDot(scrollY: Int) {
        val page = fragment ?: return
        if (!dotDone && scrollY + resources.displayMetrics.heightPixels > top) {
            dotDone = true
            page.showDot()
        }
    }
}
