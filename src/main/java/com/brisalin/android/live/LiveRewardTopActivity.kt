/*
 * Paged ranking of the users who rewarded one live session, showing rank, avatar, nickname and
 * coin count per row. toActivity puts liveId in the intent, init reads it back, and initLogic
 * fetches a page through initData. Paging state such as page, pageSize, list and loadData comes
 * from BaseRecyclerViewActivity, and the three page* overrides give that base class this screen's
 * RecyclerView, adapter and refresh layout. Each successful response passes its list and isEndPage
 * flag to loadData, and a failed one switches the empty view to its error state.
 */
package com.brisalin.android.live

import android.content.Context
import android.content.Intent
import android.widget.ImageView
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
import com.brisalin.android.live.model.Reward
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import kotlinx.android.synthetic.main.activity_live_reward_top.*
import java.util.HashMap

class LiveRewardTopActivity : BaseRecyclerViewActivity<Reward>() {
    var liveId: Long? = null
    override fun pageRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun pageAdapter(): BaseQuickAdapter<Reward, BaseViewHolder> {
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return swipeRefreshLayout
    }

    /**
     * Backed by the inherited list, so every row it binds is an entry that paging has stored
     * there.
     */
    val adapter: BaseQuickAdapter<Reward, BaseViewHolder> =
        object : BaseQuickAdapter<Reward, BaseViewHolder>(R.layout.item_user_reward, list) {
            override fun convert(helper: BaseViewHolder, item: Reward) {
                helper.setTextColor(R.id.tvIndex, resources.getColor(R.color.color_assist_333333))
                    .setTextColor(R.id.tvNick, resources.getColor(R.color.color_assist_333333))
                    .setTextColor(R.id.tvCount, resources.getColor(R.color.color_assist_333333))

                // adapterPosition is zero-based, so the first row reads 1; the rank comes from row
                // position, not from any Reward field.
                helper.setText(R.id.tvIndex, (helper.adapterPosition + 1).toString())
                helper.setText(R.id.tvNick, item.nickname)
                helper.setText(R.id.tvCount, item.coin.toString())

                ImageLoaderManager.getInstance().show(
                    this@LiveRewardTopActivity, ImageLoaderOptions.createImageOptions(
                        helper.getView<ImageView>(
                            R.id.avatar_view
                        ), item.avatar
                    ).error(R.mipmap.avatar_default).isCircle(true).build()
                )
            }
        }

    override fun initData() {
        // Sends page, pageSize and liveId as string form fields; liveId is set in init, so init
        // must run before this call or the field is sent as "null".
        val params: MutableMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["size"] = pageSize.toString()
        params["liveId"] = liveId.toString()
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_REWARD_TOP, params, object : JsonCallback<ResponseData<ListData<Reward>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<Reward>>>?) {
                // A success whose body, data or list is null is ignored: no rows are loaded and no
                // error view is shown.
                if (response?.body()?.data?.list != null) {
                    loadData(response?.body()?.data?.list!!, response?.body()?.data?.isEndPage)
                }
            }

            override fun onError(response: Response<ResponseData<ListData<Reward>>>?) {
                super.onError(response)
                // The error state's text is replaced with the message CommonUtil.getErrorText
                // derives from the failed response.
                showLoadError()
                emptyView?.updateErrorText(CommonUtil.getErrorText(response))
            }
        })
    }

    override fun initLogic() {
        initData()
    }

    override fun init() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("直播详细信息")

        // A missing extra yields 0, so liveId is never null after this line.
        liveId = intent.getLongExtra("liveId", 0)
    }

    override fun getContentView(): Int {
        return R.layout.activity_live_reward_top
    }

    companion object {
        /**
         * @param liveId 直播间liveId
         */
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?) {
            val intent = Intent(context, LiveRewardTopActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }
    }
}
