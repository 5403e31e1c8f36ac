/*
 * Shows a paged list of users who newly followed the current user, and lets the viewer follow or
 * unfollow each one. BaseRecyclerViewActivity drives the screen through the overridden layout,
 * RecyclerView, adapter and refresh-layout hooks. initData posts a type-2 message list request,
 * and its result goes to loadData or showLoadError. The adapter, the click handlers and
 * requestFollow all read and change the same inherited list, so a follow toggle updates the models
 * in place and then redraws. Closing the screen posts FindMessageEvent(2) on the default EventBus.
 */
package com.brisalin.android.live

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindMessageContentModel
import com.brisalin.android.model.event.FindMessageEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

import org.greenrobot.eventbus.EventBus

class FindMessageNewFollowActivity : BaseRecyclerViewActivity<FindMessageContentModel>() {

    override fun getContentView(): Int {
        return R.layout.activity_find_message_new_follow
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<FindMessageContentModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeRefreshLayout)
    }

    /**
     * Binds each row from the shared list: a circular avatar with a default image on load or
     * error, the nickname, relative date text and the follow button. Avatar and follow-button
     * clicks are routed to the item-child listener set in initLogic.
     */
    val mAdapter: BaseQuickAdapter<FindMessageContentModel, BaseViewHolder> = object : BaseQuickAdapter<FindMessageContentModel, BaseViewHolder>(
        R.layout.item_find_message_new_follow,list) {
        override fun convert(helper: BaseViewHolder, item: FindMessageContentModel) {
            val ivHeader = helper.getView<ImageView>(R.id.iv_header)
            val tvNikeName = helper.getView<TextView>(R.id.tv_nickname)
            val tvSubTitle = helper.getView<TextView>(com.vellevan.res.R.id.tvSubTitle)
            val tvFollow: TextView = helper.getView(R.id.tv_follow)
            
            val option = ImageLoaderOptions.createImageOptions(ivHeader,
                item.sendAvatar.toString())
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .isCircle(true)
                .build()
            ImageLoaderManager.getInstance().show(mContext, option)
            tvNikeName.text = "${item.sendNickname}"

            // The subtitle wraps DateUtil.getIntervalDaysStr(createTime) in fixed text, so all of
            // the interval wording comes from that helper.
            tvSubTitle.text = "于"+ DateUtil.getIntervalDaysStr(item.createTime) +"关注了你"
            // The button is selected while the user is not yet followed, and its label switches
            // between the two states to match.
            tvFollow.isSelected = !item.isFollowed
            tvFollow.text = (if (item.isFollowed) "已关注" else "+ 关注")
            helper.addOnClickListener(R.id.iv_header)
                .addOnClickListener(R.id.tv_follow)
        }
    }

    override fun initData() {
        // Sends page and pageSize as strings, with type fixed at 2; the same code 2 is posted in
        // onDestroy.
        val params = HashMap<String, String>()
        params["type"] = "2"
        params["page"] = page.toString() + ""
        params["size"] = pageSize.toString() + ""
        HttpHelp.getInstance(true).requestPost(
            this, Urls.FIND_MESSAGE_LIST, params,
            object : JsonCallback<ResponseData<ListData<FindMessageContentModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<FindMessageContentModel>>>) {
                    // A null response, a null body, or an isSuccess that is false or null all
                    // count as a load failure, so loadData only runs with a successful body.
                    if (response == null || response.body() == null || true != response.body().isSuccess) {
                        showLoadError()
                        return
                    }
                    // isEndPage tells the base class whether more pages can be loaded after this
                    // one.
                    loadData(response.body().data.list, response.body().data.isEndPage)
                }

                // Network or parse errors show the server error text as a toast, then fall into
                // the same load-error state as a failed body.
                override fun onError(response: Response<ResponseData<ListData<FindMessageContentModel>>>) {
                    super.onError(response)
                    ToastUtil.showToast(
                        this@FindMessageNewFollowActivity,
                        CommonUtil.getErrorText(response)
                    )
                    showLoadError()
                }
            })
    }

    override fun initRecyclerViewEnd() {
        emptyView?.textEmpty = "暂无消息"
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
    }

    override fun initLogic() {
        initData()
        // Both handlers look up the row by position in the shared list, so the position must still
        // match the list at click time.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_header ->{
                    //判断登录状态
                    if (DoubleClickUtils.clickAble()) {
                        dotLog("用户头像")
                        val accountUtil = AccountUtil.getInstance()
                        if (accountUtil!!.isLogin) {
                            var followModel = list[position]
                            MyRecommendActivity.toActivity(this,followModel.sendUserId)
                        }else{
                            AccountUtil.getInstance().isLogin(this)
                        }
                    }

                }
                R.id.tv_follow ->{
                    val followModel = list[position]
                    // Unfollowing asks for confirmation first, while following is sent at once.
                    if(followModel.isFollowed){
                        showRecommendSelectDialog("确定取消关注吗") {
                            requestFollow(position)
                        }
                    }else{
                        requestFollow(position)
                    }
                }

            }
        }
    }

    /**
     * Sends status 2 when the row is already followed and 1 when it is not. For example, a
     * followed user gives anchorUserId set to its sendUserId and status=2, and logs the matching
     * operation name. The progress dialog stays up until either callback hides it.
     */
    fun requestFollow(position: Int) {
        val followModel = list[position]
        val params = HashMap<String, String>()
        params["anchorUserId"] = followModel.sendUserId.toString()
        params["status"] = (if (followModel.isFollowed) 2 else 1).toString()
        dotLog(if (followModel.isFollowed) "不再关注" else "关注")
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_FOLLOW_UNFOLLOW, params,
            object : JsonCallback<ResponseData<Any>>() {

                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    hideProgressDialog()
                    // Flips isFollowed on every row with the same sendUserId, not just the tapped
                    // one, because one user can appear in several rows and all of them must show
                    // the same state; the full redraw then refreshes them.
                    list.forEach {
                        if(it.sendUserId == list[position].sendUserId){
                            it. isFollowed = !it.isFollowed
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }

                // On failure the model is left unchanged, so the button keeps its old state.
                override fun onError(response: Response<ResponseData<Any>>) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@FindMessageNewFollowActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    override fun init() {
        setTitleText("新增关注")
        setBack(R.mipmap.btn_back_black)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy with code 2, matching the type used for the list request.
        EventBus.getDefault().post(FindMessageEvent(2))
    }
    /**
     * Commits one click event under a fixed event name, with the operation label as its only added
     * field.
     */
    fun dotLog(operation: String?) {
        DotLog()
            .setEventName("click_app_findwonderful_noticelist_newfollower") //点击事件
            .add("operation", operation.toString())
            .commit()
    }
}
