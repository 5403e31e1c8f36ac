/*
 * Shows a paged list of recommended goods related to one item, identified by the item id and shop
 * type in the launching intent. The base recycler activity takes the recycler view, adapter, swipe
 * layout and layout manager from the page* overrides, and it owns the page counter. initLogic sets
 * the title, spacing, a spacer header and item clicks, then calls initData. initData posts the
 * current page and passes the result to loadData or showLoadError. Tapping an item opens its
 * detail screen and logs a click event.
 */
package com.brisalin.android.activity.goods

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.goods.adapter.GoodsDetailRecommendAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.RecommendGoodsModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.view.recyclerview.decoration.HomeSelectItemDecoration
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CommonUtil

class GoodsDetailRecommendActivity : BaseRecyclerViewActivity<GoodsModel>() {

    /**
     * pageAdapter returns this single adapter instance, and the header and click listener are also
     * attached to it, so all of them work on the same list.
     */
    private val adapter = GoodsDetailRecommendAdapter()


    override fun pageRecyclerView(): RecyclerView {
        // Throws if the layout has no view with this id.
        return findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder> {
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    }

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun init() {

    }

    override fun initLogic() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("粉象推荐")
        pageRecyclerView().addItemDecoration(HomeSelectItemDecoration(8, 8, 12))
        adapter.addHeaderView(getHeaderView())
        initData()

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as GoodsModel

            // Opens the detail screen for the tapped item, using its id, shop type and existed
            // flag.
            GoodsDetailActivity.startActivity(this, data.itemId, data.shopType, data.existed)

            DotLog()
                    .setEventName("click_goodsdetail_fenxiangcommend")
                    .add("location", position + 1)
                    .add("item_id", data.getItemIdStr())
                    .add("price", data.getFinalPrice().toString())
                    .add("discount", data.getDiscount().toString())
                    .add("rate", data.getRate().toString())
                    .add("title", data.getItemTitle())
                    .commit()
        }
    }

    /**
     * An empty view 8dp tall used as a header, which leaves space above the first item.
     */
    private fun getHeaderView(): View {
        val view = View(this)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(8f))
        return view
    }

    /**
     * Reads the inherited page counter on every call, so each request asks for whatever page the
     * base class has set, always with 10 items.
     */
    override fun initData() {

        val itemId = intent.getStringExtra("BUNDLE_ITEM_ID")
        val shopType = intent.getStringExtra("BUNDLE_SHOP_TYPE")

        val params = HashMap<String, String>()
        // Missing extras are sent as empty strings rather than left out.
        params["itemId"] = itemId ?: ""
        params["shopType"] = shopType ?: ""
        params["page"] = page.toString()
        params["size"] = "10"

        HttpHelp.getInstance().requestPost(this, Urls.URL_GOODS_DETAIL_RECOMMEND, params, object : JsonCallback<ResponseData<RecommendGoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<RecommendGoodsModel>>?) {
                // Comparing with true makes a null response, null body or null flag count as a
                // failure, just like a false flag.
                if(true == response?.body()?.isSuccess){
                    // The list and the end-of-page flag from the body go to the base class's
                    // loadData.
                    loadData(response.body().data.list,response.body().data.isEndPage)
                }else{
                    showLoadError()
                }

            }

            override fun onError(response: Response<ResponseData<RecommendGoodsModel>>?) {
                super.onError(response)
                // The app's own CommonUtil is named in full here because the imported CommonUtil,
                // from the base module, is the one used for dip2px.
                ToastUtil.showToast(this@GoodsDetailRecommendActivity, com.brisalin.android.utils.CommonUtil.getErrorText(response))
                showLoadError()
            }
        })

    }

    override fun getContentView() = R.layout.activity_goods_detail_recommend

    companion object {
        /**
         * Starts the screen with the two extras that initData reads.
         */
        fun toGoodsDetailRecommendActivity(context: Context, itemId: String, shopType: String) {
            val intent = Intent(context, GoodsDetailRecommendActivity::class.java)
            intent.putExtra("BUNDLE_ITEM_ID", itemId)
            intent.putExtra("BUNDLE_SHOP_TYPE", shopType)
            context.startActivity(intent)
        }
    }
}
