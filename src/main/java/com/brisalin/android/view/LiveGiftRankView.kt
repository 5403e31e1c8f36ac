/*
 * Shows gift senders in a horizontal row, each with a round avatar and a formatted coin count.
 * bindData refills the list that the adapter was built on and refreshes the whole adapter. Tapping
 * a row closes any rank dialog already open and opens a new one for that row's model. The view
 * keeps the dialog in a field and closes it when the view is detached from the window.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.dialog.LiveGiftRankDialog
import com.brisalin.android.model.LiveRewardModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

/**
 * 直播礼物排行View
 * @property list ArrayList<LiveRewardModel>
 * @property mAdapter BaseQuickAdapter<LiveRewardModel, BaseViewHolder>
 * @property dialog AlertDialog?
 */
class LiveGiftRankView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FadingRecyclerView(mContext, attrs, defStyleAttr) {

    /**
     * This is the adapter's backing data, and the adapter holds this same instance. It must be
     * changed in place and never reassigned, or the adapter would stop seeing updates.
     */
    val list = arrayListOf<LiveRewardModel>()
    val mAdapter: BaseQuickAdapter<LiveRewardModel, BaseViewHolder> = object: BaseQuickAdapter<LiveRewardModel, BaseViewHolder>(R.layout.item_live_gift_rank, list){
        override fun convert(holder: BaseViewHolder, item: LiveRewardModel) {
            bindRankItem(holder, item)
        }

        /**
         * 绑定礼物排行的数据
         * @param helper BaseViewHolder
         * @param item LiveRewardModel
         */
        protected fun bindRankItem(helper: BaseViewHolder, item: LiveRewardModel) {
            val ivHeader = helper.getView<ImageView>(R.id.ivHeader)
            val tvName = helper.getView<TextView>(R.id.tvCount)
            // coin is cut to an Int before CommonUtil formats it with the "w" argument.
            tvName.text= CommonUtil.getFormatterNumber(item.coin.toInt(),"w").toString()
            //设置头像
            val options = ImageLoaderOptions.createImageOptions(ivHeader, item.avatar)
                    .isCircle(true)
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .error(R.mipmap.avatar_default)
                    .build()

            ImageLoaderManager.getInstance().show(ivHeader, options)
        }
    }
    init {
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter = mAdapter
        // Taps that DoubleClickUtils.clickAble rejects are dropped. Otherwise the previous dialog
        // is dismissed first, so at most one rank dialog from this view stays open.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickUtils.clickAble()) {
                return@setOnItemClickListener
            }
            dialog?.dismiss()
            // position can index list directly because the adapter shows that same list.
            val model = list[position]
            dialog = LiveGiftRankDialog(model, mContext).show()
        }
    }

    /**
     * 绑定礼物排行数据
     * @param datas List<LiveRewardModel>
     */
    public fun bindData(datas: List<LiveRewardModel>){
        list.clear()
        list.addAll(datas)
        // The full refresh redraws every row, since the contents are replaced in one go.
        mAdapter.notifyDataSetChanged()
    }

    var dialog: AlertDialog? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing here stops the dialog from staying on screen after this view leaves the
        // window.
        dialog?.dismiss()
    }
}
