/*
 * Shows the interaction notice list. One unpaged GET fills the rows, and tapping a row opens its
 * route and logs a click event. The adapter binds rows from the base class's list, so
 * list[position] in the click handler reads the same item the row shows. The screen registers on
 * the default EventBus in initView and unregisters in onDestroy. While it is registered, each
 * FindMessageEvent sends a clear request for the event's type, and a successful clear calls
 * onRefresh to reload the list; FindMessageLikeAndCollectActivity posts FindMessageEvent(1) when
 * it is destroyed.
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
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindMessageModel
import com.brisalin.android.model.event.FindMessageEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：互动通知
 */
class FindMessageActivity :
    BaseRecyclerViewActivity<FindMessageModel>() {
    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.ViewId.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<FindMessageModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.ViewId.swipeRefreshLayout)
    }

    /**
     * Fetches every notice row in one request with no page parameters. A failed business result
     * and a network error both end in showLoadError, and the error path also toasts the text from
     * CommonUtil.getErrorText.
     */
    override fun initData() {
        HttpHelp.getInstance()
            .requestGet(Urls.FIND_MESSAGE_HOME, object : JsonCallback<ResponseData<ListData<FindMessageModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<FindMessageModel>>>?) {
                    if (response != null && response.body()?.isSuccess == true) {
                        // Passes true where the paged screen passes the server's isEndPage, so
                        // this list loads as a single final page.
                        loadData(response.body().data.list, true)
                    } else {
                        showLoadError()
                    }
                }


                override fun onError(response: Response<ResponseData<ListData<FindMessageModel>>>?) {
                    super.onError(response)
                    ToastUtil.showToast(this@FindMessageActivity, CommonUtil.getErrorText(response))
                    showLoadError()
                }
            })
    }

    override fun initView() {
        super.initView()
        // This registration must stay paired with the unregister in onDestroy, or the default
        // EventBus keeps a reference to this activity.
        EventBus.getDefault().register(this)
    }

    override fun initLogic() {
        initData()
    }

    override fun init() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("互动通知")
    }

    override fun initListener() {
        // position indexes the shared list, and the logged operation is the tapped row's title.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            SchemeUtil.schemePage(this@FindMessageActivity, list[position].route)
            DotLog().setEventName("click_app_findwonderful_noticelist")
                    .add("operation", "${list[position].title}").commit()
        }
    }

    /**
     * Built on the base class's list field, so rows added through loadData appear in this adapter.
     */
    private val mAdapter: BaseQuickAdapter<FindMessageModel, BaseViewHolder> =
        object : BaseQuickAdapter<FindMessageModel, BaseViewHolder>(R.layout.item_find_message, list) {
            override fun convert(helper: BaseViewHolder, item: FindMessageModel) {
                bindItemView(helper, item)
            }

            protected fun bindItemView(helper: BaseViewHolder, item: FindMessageModel) {
                val ivHintIcon = helper.getView<ImageView>(R.ViewId.ivHintIcon)
                val tvMessageTitle = helper.getView<TextView>(R.ViewId.tvMessageTitle)
                val tvMessageContent = helper.getView<TextView>(R.ViewId.tvMessageContent)
                val tvMessageTime = helper.getView<TextView>(R.ViewId.tvMessageTime)
                val tvUnReadCount = helper.getView<TextView>(R.ViewId.tvUnReadCount)
                val options = ImageLoaderOptions.createImageOptions(ivHintIcon, "${item.icon}")
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .imageRadius(
                        ImageRadius(
                            CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL
                        )
                    )
                    .build()
                ImageLoaderManager.getInstance().show(mContext, options)
                tvMessageTitle.text = "${item.title}"
                tvMessageContent.text = "${item.content}"
                tvMessageTime.text = "${DateUtil.getIntervalDaysStr(item.createTime)}"
                // The badge is hidden for zero or negative counts, though its text is still set
                // below.
                tvUnReadCount.setVisible(item.unread > 0)
                // Counts up to 99 show as they are and larger ones are capped: 7 shows "7" and 150
                // shows "99+".
                tvUnReadCount.text = if (item.unread < 100) "${item.unread}" else "99+"
            }
        }

    override fun getContentView(): Int {
        return R.layout.activity_find_message
    }

    /**
     * EventBus delivers on the main thread, so the clear request and the later refresh start from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnreadMessage(event: FindMessageEvent) {
        clearUnReadMessage(event.type)
    }

    /**
     * Asks the server to clear unread notices of the given type, then reloads the list so the
     * badges match the cleared state.
     */
    private fun clearUnReadMessage(type: Int) {
        val map = HashMap<String, String>()
        map["type"] = "$type"
        // Skips the request while the activity is closing. The check is repeated in the callback
        // because the activity can finish while the request is in flight.
        if (!isDestroyed && !isFinishing) {
            HttpHelp.getInstance()
                .requestPost(this, Urls.FIND_MESSAGE_CLEAR, map, object : JsonCallback<ResponseData<Any>>() {
                    override fun onSuccess(response: Response<ResponseData<Any>>?) {
                        if (!isDestroyed && !isFinishing) {
                            // Only success reloads the list. Errors fall through to JsonCallback's
                            // default handling.
                            this@FindMessageActivity.onRefresh()
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }
}
