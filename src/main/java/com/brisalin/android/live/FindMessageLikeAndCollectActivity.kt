/*
 * Shows the paged list of like and collect notifications and lets the user act on each row.
 * initData posts type 1 with the current page and size, and the server's isEndPage tells the base
 * class whether more pages follow. Tapping the avatar opens the sender's recommendation page for a
 * logged-in user and otherwise goes to the login check. Tapping the row opens the row's route,
 * marks the row read on screen and asks the server to clear it by id. When the screen is destroyed
 * it posts FindMessageEvent(1), which makes the notice list screen clear type 1 and reload.
 */
package com.brisalin.android.live

import android.view.View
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
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * 类描述：赞和收藏
 */
class FindMessageLikeAndCollectActivity : BaseRecyclerViewActivity<FindMessageContentModel>() {
    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.ViewId.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<FindMessageContentModel, BaseViewHolder>? {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.ViewId.swipeRefreshLayout)
    }

    override fun initData() {
        // type is fixed at 1. page and pageSize come from the base class, so each load requests
        // whichever page the base class is on.
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["page"] = "${page}"
        map["size"] = "${pageSize}"
        HttpHelp.getInstance(true)
            .requestPost(this, Urls.FIND_MESSAGE_LIST, map,
                object : JsonCallback<ResponseData<ListData<FindMessageContentModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<FindMessageContentModel>>>?) {
                        if (response != null && response.body()?.isSuccess == true) {
                            // isEndPage from the response tells loadData whether to stop paging.
                            loadData(response.body().data.list, response.body().data.isEndPage)
                        } else {
                            showLoadError()
                        }
                    }

                    override fun onError(response: Response<ResponseData<ListData<FindMessageContentModel>>>?) {
                        super.onError(response)
                        ToastUtil.showToast(
                            this@FindMessageLikeAndCollectActivity,
                            CommonUtil.getErrorText(response)
                        )

                        showLoadError()
                    }
                })
    }

    /**
     * Sets the empty-state text and icon and attaches both click listeners once the base class has
     * set up the list.
     */
    override fun initRecyclerViewEnd() {
        emptyView?.textEmpty = "暂无消息"
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Only ivAvatar is handled. It receives child clicks because bindItemView
                // registers it with addOnClickListener.
                when (view.id) {
                    R.id.ivAvatar -> {
                        // Taps for which DoubleClickUtils.clickAble returns false are dropped, and
                        // so is their tracking event.
                        if (DoubleClickUtils.clickAble()) {
                            DotLog().setEventName("click_app_findwonderful_noticelist_favorite")
                                    .add("operation","用户头像").commit()
                            val instance = AccountUtil.getInstance()
                            // Only a logged-in user can open the sender's page. Otherwise the
                            // activity is passed to the isLogin overload that takes a context.
                            if (instance.isLogin()) {
                                MyRecommendActivity.toActivity(
                                    this@FindMessageLikeAndCollectActivity,
                                    list[position].sendUserId,
                                )
                            } else {
                                AccountUtil.getInstance().isLogin(this@FindMessageLikeAndCollectActivity)
                            }
                        }
                    }

                }
            }

        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickUtils.clickAble()) {
                return@setOnItemClickListener
            }
            DotLog().setEventName("click_app_findwonderful_noticelist_favorite")
                    .add("operation","列表区域").commit()
            val model = list[position]
            TaobaoAuthorUtil.getInstens()
                .taobaoAuthorschemePage(this@FindMessageLikeAndCollectActivity, model.extra?.routeUrl, "", 0)
            // The row is marked read and redrawn at once, which hides its unread dot (bound from
            // readStatus == 0) without waiting for the clear request.
            model.readStatus = 1
            mAdapter.notifyItemChanged(position)
            clearUnReadMessage("${model.id}")

        }


    }

    /**
     * Clears a single notification by id. The success callback is empty, so the local readStatus
     * change made before the call is the only update and the list is not reloaded.
     */
    private fun clearUnReadMessage(id: String) {
        val map = HashMap<String, String>()
        map["id"] = "$id"
        // No request is sent once the activity is finishing or destroyed.
        if (!isDestroyed && !isFinishing) {
            HttpHelp.getInstance()
                .requestPost(this, Urls.FIND_MESSAGE_CLEAR, map, object : JsonCallback<ResponseData<Any>>() {
                    override fun onSuccess(response: Response<ResponseData<Any>>?) {

                    }
                })
        }
    }

    override fun initLogic() {
        initData()
    }

    override fun init() {
        setTitleText("赞和收藏")
        setBack(R.mipmap.btn_back_black)
    }

    override fun getContentView(): Int {
        return R.layout.activity_find_message_like_and_collect
    }

    /**
     * Shares the base class's list, so list[position] in the listeners and the item bound in
     * convert are the same object.
     */
    val mAdapter: BaseQuickAdapter<FindMessageContentModel, BaseViewHolder> =
        object : BaseQuickAdapter<FindMessageContentModel, BaseViewHolder>(
            R.layout.item_find_message_like_and_collect,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: FindMessageContentModel) {
                bindItemView(helper, item)
            }

            protected fun bindItemView(helper: BaseViewHolder, item: FindMessageContentModel) {
                val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
                val tvNikeName = helper.getView<TextView>(R.id.tvNickName)
                val tvAction = helper.getView<TextView>(R.id.tvType)
                val tvTime = helper.getView<TextView>(R.id.tvMessageTime)
                val viewPoint = helper.getView<View>(R.ViewId.viewPoint)
                val viewCommentLeft = helper.getView<View>(R.ViewId.viewCommentLeft)
                val tvCommentContent = helper.getView<TextView>(R.ViewId.tvCommentContent)
                val ivImg = helper.getView<ImageView>(R.id.ivImg)
                val options = ImageLoaderOptions.createImageOptions(ivAvatar, "${item.sendAvatar}")
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .isCircle(true)
                    .build()
                ImageLoaderManager.getInstance().show(mContext, options)
                tvNikeName.text = "${item.sendNickname}"
                // The action text depends on type and commentId. Type 1 with a commentId reads
                // "赞了你的评论", type 1 without one reads "赞了你的创作", and any other type reads "收藏了你的创作".
                val content = if (item.extra?.commentId != null) "评论" else "创作"
                tvAction.text = "${if (item.type == 1) "赞了你的$content" else "收藏了你的创作"}"
                tvTime.text = DateUtil.getIntervalDaysStr(item.createTime)
                // The dot shows only for readStatus 0, and a row click sets it to 1.
                viewPoint.setVisible(item.readStatus == 0)
                // The comment block and its left bar appear only for comment notifications, which
                // are those whose extra carries a commentId.
                viewCommentLeft.setVisible(item.extra?.commentId != null)
                tvCommentContent.setVisible(item.extra?.commentId != null)
                tvCommentContent.text = "${item.extra?.content}"
                val options_img =
                    ImageLoaderOptions.createImageOptions(
                        ivImg,
                        "${item.extra?.coverImg ?: null.toString()}"
                    )
                        .imageRadius(
                            ImageRadius(
                                CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL
                            )
                        )
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .build()
                ImageLoaderManager.getInstance().show(mContext, options_img)
                // Registers the avatar for the child clicks handled in initRecyclerViewEnd;
                // without it that listener never fires.
                helper.addOnClickListener(R.id.ivAvatar)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after the base onDestroy. FindMessageActivity, if still registered, clears type 1
        // unread counts and refreshes in response.
        EventBus.getDefault().post(FindMessageEvent(1))
    }

}
