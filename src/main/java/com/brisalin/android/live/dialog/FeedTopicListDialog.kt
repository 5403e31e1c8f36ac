/*
 * Shows a bottom sheet of feed topics fetched from the server and hands the tapped topic to a
 * SelectCallback. show() builds and styles the AlertDialog, assigns the inherited recyclerView and
 * swipeRefreshLayout fields, sets up the list through initRecyclerView, then calls initData to
 * fetch. initAdapter binds the inherited list, and a tap on a topic name reports that topic and
 * closes the dialog. The dialog field must be set before a topic tap or the close button can
 * dismiss it.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.model.FeedTopic
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil

class FeedTopicListDialog(var context: Context, var selectCallback: SelectCallback) : BaseRecyclerViewDialog<FeedTopic>() {

    var dialog: AlertDialog? = null

    fun show(): AlertDialog? {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_feed_topic_list, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // Full width, with the height fixed at the dp_400 dimension converted to whole pixels.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.dp_400).toInt())
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // These inherited fields must be assigned before initRecyclerView, which receives them as
        // arguments.
        recyclerView = view.findViewById(com.vellevan.promotion.R.id.recyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout)
        ivClose.setOnClickListener(FeedTopicDismissListener(this))

        initRecyclerView(swipeRefreshLayout, recyclerView, context)

        initData()

        return dialog
    }

    override fun initData() {
        HttpHelp.getInstance().requestGet(Urls.FIND_TOPIC_LIST, object : JsonCallback<ResponseData<List<FeedTopic>>>() {
            override fun onSuccess(response: Response<ResponseData<List<FeedTopic>>>?) {
                // A null response, body or data leaves the list unchanged and shows no error.
                response?.body()?.data?.let {
                    loadData(it, true)
                    // The whole topic list comes from a single request, so load-more is ended
                    // right after loading.
                    adapter?.loadMoreEnd(true)
                }
            }

            override fun onError(response: Response<ResponseData<List<FeedTopic>>>?) {
                super.onError(response)
                showLoadError()
                // The empty view, if present, shows the error text from CommonUtil.
                emptyView?.updateErrorText(CommonUtil.getErrorText(response))
            }

        })
    }

    override fun initAdapter() {
        adapter = object : BaseQuickAdapter<FeedTopic, BaseViewHolder>(R.layout.item_feed_topic, list) {
            override fun convert(holder: BaseViewHolder, item: FeedTopic) {
                holder.setText(R.id.tv_topic_name_rl, "#" + item.title)
                holder.addOnClickListener(R.id.tv_topic_name_rl)
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tv_topic_name_rl -> {
                    // list[i] uses the adapter position against the same list the adapter was
                    // built on.
                    selectCallback.selectTopic(list[i])
                    dialog?.dismiss()
                }
            }
        }
    }

    interface SelectCallback {

        fun selectTopic(topic: FeedTopic)
    }
}
