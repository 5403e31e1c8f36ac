/*
 * Shows a paged list of follow relations for one type and user and lets the user follow or
 * unfollow people in it. initLogic reads the user id, registers for EventBus events, asks for a
 * refresh and builds the adapter over the base class's list. getData fetches a page and hands it
 * to loadData. A follow change runs from openCancelFollowDialog through cancelOrFollow to
 * followOperation, which edits the same list in place and redraws it. The isLoading flag allows
 * only one page request at a time.
 */
package com.brisalin.android.activity.super_in.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.activity.super_in.adpater.FollowIAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FollowModel
import com.brisalin.android.model.event.MyRecommandEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.RecommendDialogCallBack
import com.vellevan.base.utils.RecommendDialogManager
import com.vellevan.base.view.MyEmptyView
import com.vellevan.promotion.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * DES:推荐关注的列表
 * The default gives the framework the no-arg constructor it re-creates the fragment with after a
 * rotation or process restore; FollowActivity's pager then shows new pages of each type.
 */
class FollowItemFragment(private var type: Int = 0) : BaseRecyclerViewFragment<FollowModel>() {

    /**
     * Set in initLogic from the arguments: 0 when the key is missing, null when there are no
     * arguments.
     */
    var userId: Long? = null
    /**
     * Set before each page request and cleared in both callbacks; getData and onLoadMoreRequested
     * return early while it is true.
     */
    private var isLoading: Boolean = false
    var adapter: FollowIAdapter? = null  //推荐的人的Adapter
    private var ResultCode: Int = 3000

    override fun getContentView(): Int = com.brisalin.android.R.layout.fragment_item_list //子类的布局id

    override fun pageRecyclerView(): RecyclerView = findViewById(R.id.recyclerView) //recyclerview

    /**
     * Stays null until initLogic creates the adapter.
     */
    override fun pageAdapter(): BaseQuickAdapter<FollowModel, BaseViewHolder>? = adapter //Adapter

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout) //下拉刷新

    override fun initData() {
        getData()
    }

    override fun initLogic() {
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID", 0)
        // The check stops a second register call for the same fragment, because EventBus throws if
        // a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        onRefresh()

        adapter = FollowIAdapter(list, this)
        // The position i indexes the same list the adapter was built with. Tapping the icon or the
        // right-hand area opens MyRecommendActivity for that row's user.
        adapter?.setOnItemChildClickListener { _, view, i ->
            val bean = list[i]
            when (view.id) {
                com.brisalin.android.R.id.item_icon_iv,
                com.brisalin.android.R.id.item_right -> {
                    MyRecommendActivity.toActivity(context!!, bean.userId.toLong())
                }
            }
        }
    }

    /**
     * Any posted MyRecommandEvent reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(myRecommandEvent: MyRecommandEvent) {
        onRefresh()
    }

    fun openCancelFollowDialog(followModel: FollowModel) {
        // Entries with tagType 1 cannot be unfollowed, so the user gets a toast and no dialog
        // opens.
        if (followModel.tagType == 1) {
            ToastUtil.showToast(activity,
                    com.brisalin.android.R.string.toast_not_cancel_invit_follow)
            return
        }
        RecommendDialogManager(activity)
                .addTitle(getString(com.brisalin.android.R.string.title_true_cannel_follow))
                .addStrCancel(getString(com.brisalin.android.R.string.button_cancel))
                .addStrOk(getString(com.brisalin.android.R.string.button_confirm))
                .addIsCancel(true)
                .show(object : RecommendDialogCallBack {

                    // Only the OK button sends the unfollow request. Cancel does nothing.
                    override fun onClickOk() {
                        cancelOrFollow(followModel, false)

                    }

                    override fun onClickCancel() {
                    }

                })
    }

    //取关是false,关注是true
    fun cancelOrFollow(followModel: FollowModel, isfollow: Boolean) {
        // The request body carries only the target userId. isfollow chooses which endpoint gets
        // it.
        val map = mutableMapOf<String, String>()
        map["userId"] = followModel.userId
        HttpHelp.getInstance().requestPost(activity,
                if (isfollow) Urls.URL_RECOMMEND_USER_FOLLOW else Urls.URL_CANCEL_USER_FOLLOW,
                map,
                object : JsonCallback<ResponseData<Any>>() {
                    // On success the list is changed locally and not reloaded from the server.
                    override fun onSuccess(response: Response<ResponseData<Any>>) {
                        followOperation(followModel, isfollow)
                    }

                    // On failure the server's error text appears as a toast and the list stays as
                    // it was.
                    override fun onError(response: Response<ResponseData<Any>>) {
                        ToastUtil.showToast(context,
                                CommonUtil.getErrorText(response))
                    }
                })
    }

    fun followOperation(followModel: FollowModel, isfollow: Boolean) {
        // For type 1, an unfollow removes the row and a follow leaves the list as it is.
        if (type == 1) {
            if (!isfollow)
                list.remove(followModel)
        }
        // For type 2 the status moves as follows: following a row with status 1 sets it to 3;
        // unfollowing turns 3 back to 1 and removes a row with status 2. A follow on any status
        // other than 1, or an unfollow on any status other than 2 or 3, leaves the row as it is.
        if (type == 2) {
            if (isfollow) {//关注
                if (followModel.followStatus==1) {
                    followModel.followStatus=3
                }
            } else {//取消关注
                if (followModel.followStatus==3) {
                    followModel.followStatus=1
                }else if (followModel.followStatus==2) {
                    list.remove(followModel)
                }
            }
        }
        // The rows were changed in place, so the view must be redrawn for the change to show.
        super.notifyDataSetChanged()
    }

    fun getData() {
        // A call made while a request is still running is dropped, not queued.
        if (isLoading) return
        isLoading = true

        val map = mutableMapOf<String, String>()
        map["type"] = type.toString()
        // page and pageSize come from the base class, which moves them forward for refresh and
        // load-more.
        map["page"] = page.toString()
        map["userId"] = userId.toString()
        map["size"] = pageSize.toString()

        HttpHelp.getInstance().requestGet(activity,
                Urls.URL_FOLLOW_FRENDS_LIST,
                map,
                object : JsonCallback<ResponseData<ListData<FollowModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<FollowModel>>>) {
                        // loadData gets the page's rows and the end-of-list flag. isLoading is
                        // cleared only after that call.
                        loadData(response.body().data.list, response.body().data.isEndPage)
                        isLoading = false
                    }

                    override fun onError(response: Response<ResponseData<ListData<FollowModel>>>) {
                        // On failure the error text goes into the empty view and the list is not
                        // changed.
                        emptyView?.updateErrorText(CommonUtil.getErrorText(response))
                        isLoading = false
                    }
                })
    }

    override fun onLoadMoreRequested() {
        // This skips the base class's load-more while a page request is still running.
        if (isLoading) return
        super.onLoadMoreRequested()
    }

    /**
     * The empty view shows a fixed message and image when there are no rows.
     */
    override fun pageEmptyView(): MyEmptyView = MyEmptyView(activity!!).apply {
        textEmpty = resources.getString(com.brisalin.android.R.string.emptyview_error_null)
        imageEmpty = com.brisalin.android.R.mipmap.icon_null
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregister matches the registration in initLogic, so the event bus stops calling a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
