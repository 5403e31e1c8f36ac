/*
 * Shows a paged "guess you like" goods list in a two-column grid, relying on the base fragment for
 * paging state and list handling. initLogic wires item clicks to the goods detail screen and
 * starts the first request. Only after that does it attach an optional scroll listener. initData
 * posts page, size, device id and, when a Taobao session exists, the user's nick and id. It then
 * hands the result and its end-page flag to loadData. Goods from the first page are also cached
 * through AccountLoginGuard.
 */
package com.brisalin.android.activity.home.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.ali.auth.third.core.model.Session
import com.alibaba.alibclogin.AlibcLogin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountLoginGuard
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.home.adapter.HomeGuessYouLikeAdapter
import com.brisalin.android.callback.CanRefreshFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.GoodsModel
import com.brisalin.android.model.request.LikeRequest
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtils2

class HomeGuessYouLikeFragment : BaseRecyclerViewFragment<GoodsModel>(), CanRefreshFragment {

    /**
     * Built at construction with the base class's list. The click handler indexes that same list
     * by adapter position, so the two must stay in step.
     */
    var adapter = HomeGuessYouLikeAdapter(this, list)

    /**
     * This is only attached in initLogic, so it must be assigned before initLogic runs to take
     * effect.
     */
    var scrollerListener: RecyclerView.OnScrollListener? = null

    override fun pageRecyclerView(): RecyclerView? {
        return findViewById(R.id.vp_guess_like) as RecyclerView?
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder>? {
        return adapter
    }

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 2 matches the left/right column padding that the item adapter applies by
        // position parity.
        return GridLayoutManager(activity, 2)
    }

    override fun initLogic() {
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position is used directly as an index into list, with no header offset
                // applied.
                val model: GoodsModel = list[position]
                GoodsDetailActivity.startActivity(context, model.itemIdStr, model.shopType, model.existed)
            }
        }

        initData()

        if (scrollerListener != null) {
            pageRecyclerView()?.addOnScrollListener(scrollerListener!!)
        }
    }

    override fun initData() {
        val request = LikeRequest()
        request.page = page
        request.size = pageSize
        request.did = CommonUtils2.getDeviceId()
        request.type = 1

        // 获取淘宝用户信息
        val userInFo = getTbUserInFo()
        // Without a logged-in session, the request is sent with only the page, size, device id and
        // type. Each field is also skipped on its own when it is empty.
        if (userInFo != null) {
            if (!TextUtils.isEmpty(userInFo.nick)) {
                request.tbNick = userInFo.nick
            }
            if (!TextUtils.isEmpty(userInFo.userid)) {
                request.tbUserId = userInFo.userid
            }
        }

        HttpHelp.getInstance().requestPost(activity, Urls.URL_LIKE, request, object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {

            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>) {
                // loadData receives the page's goods and the endPage value from the response body.
                loadData(response.body().data.list, response.body().data.endPage)

                // 缓存第一页商品
                if (page == initialPage) {
                    AccountLoginGuard.getInstance().cacheLikeList(response.body().data.list)
                }
            }

            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                // Any request failure routes to the base class's load-error display, and no data
                // is changed here.
                showLoadError()
            }
        })
    }

    /**
     * Returns null when Alibc reports no login, so callers never read a session from a logged-out
     * instance.
     */
    private fun getTbUserInFo(): Session? {
        val instance = AlibcLogin.getInstance()
        if (!instance.isLogin) {
            return null
        }
        return instance.session
    }

    override fun onToTop() {
        // Jumps straight to the first item without animation. It does nothing if the RecyclerView
        // is not found.
        pageRecyclerView()?.scrollToPosition(0)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_guess_like
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        // No swipe-refresh container is used on this page.
        return null
    }
}
