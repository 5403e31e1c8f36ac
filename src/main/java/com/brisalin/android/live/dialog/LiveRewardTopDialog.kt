/*
 * Shows a bottom sheet that ranks the rewards given in one live session. The data is fetched page
 * by page from the server, and each row shows a rank, nickname, coin count and round avatar. show
 * builds and styles the dialog, hands the RecyclerView and SwipeRefreshLayout to the inherited
 * setup, and then calls initData for the first request. initData posts the inherited page and
 * pageSize together with liveId. It passes the result list and end-page flag to loadData, or
 * switches the empty view to an error state. initAdapter supplies the row binder for the shared
 * list.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.model.Reward
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import java.util.HashMap

class LiveRewardTopDialog(var context: Context, var liveId: Long) :
    BaseRecyclerViewDialog<Reward>() {

    /**
     * Returns the shown dialog so the caller can dismiss it; each call builds a new dialog and
     * sends a new request for the page value held at that moment.
     */
    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_reward_top, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        // Size, dim, gravity and background are set after show(), once the dialog's window content
        // exists; the width fills the screen and the height is the dp_286 dimension cut to whole
        // pixels.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.dp_286).toInt()
        )
        dialog.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_purple_round_top_12dp))
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        // The inherited fields are filled here so that the same views are passed to
        // initRecyclerView below.
        recyclerView = view.findViewById(R.id.recyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        initRecyclerView(swipeRefreshLayout, recyclerView, context)
        // Read into a local after initRecyclerView, so the colour is changed only if the inherited
        // empty view exists; the transparent colour lets the rounded window background show
        // through.
        val emptyView = emptyView
        emptyView?.updateBgColor(Color.TRANSPARENT)

        initData()
        return dialog
    }

    override fun initData() {

        // All parameters are sent as strings, and page and pageSize are read from the inherited
        // state each time the request is built.
        val register: MutableMap<String, String> = HashMap()
        register["page"] = page.toString()
        register["size"] = pageSize.toString()
        register["liveId"] = liveId.toString()
        HttpHelp.getInstance().requestPost(context,
            Urls.LIVE_REWARD_TOP,
            register, object : JsonCallback<ResponseData<ListData<Reward>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<Reward>>>?) {
                    // If the response, body, data or list is null, nothing is loaded and no error
                    // is shown; the end-page flag may also be null and is passed on as it is.
                    response?.body()?.data?.list?.let {
                        loadData(it, response?.body()?.data?.run { isEndPage })
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<Reward>>>?) {
                    super.onError(response)
                    // The error state is shown first, and then its text is replaced with one taken
                    // from the failed response.
                    showLoadError()
                    emptyView?.updateErrorText(CommonUtil.getErrorText(response))
                }
            })
    }

    override fun initAdapter() {
        adapter = object :
            BaseQuickAdapter<Reward, BaseViewHolder>(R.layout.item_user_reward, list) {
            override fun convert(helper: BaseViewHolder, item: Reward) {
                bindReward(helper, item)
            }

            protected fun bindReward(helper: BaseViewHolder, item: Reward) {

                // The rank comes from list order, not from a field of the reward: the row at
                // position 0 reads 1 and position 9 reads 10.
                helper.setText(R.id.tvIndex, (helper.adapterPosition + 1).toString())
                helper.setText(R.id.tvName, item.nickname)
                helper.setText(R.id.tvCount, item.coin.toString())

                // The avatar is drawn as a circle and falls back to the default avatar image if
                // loading fails.
                val options = ImageLoaderOptions.createImageOptions(
                    helper.getView<ImageView>(R.id.ivUserIcon),
                    item.avatar
                )
                    .error(R.mipmap.avatar_default)
                    .isCircle(true)
                    .build()
                ImageLoaderManager.getInstance().show(context, options)
            }
        }
    }

}
