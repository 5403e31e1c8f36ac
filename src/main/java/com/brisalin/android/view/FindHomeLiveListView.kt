/*
 * Shows a horizontal strip of live items in a RecyclerView that is itself this view. bindData
 * replaces the shared list and the list-level routeUrl, and the adapter then redraws each row from
 * that list. Tapping a row opens that row's own routeUrl through TaobaoAuthorUtil. Tapping the
 * clRight area, which appears only on the last row, opens the list-level routeUrl through
 * SchemeUtil instead.
 */
package com.brisalin.android.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

class FindHomeLiveListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Backing data for liveAdapter, which is built on this same list; it is refilled in place so
     * the adapter sees each change.
     */
    val list = ArrayList<FindFindItemModel>()

    /**
     * Route for the clRight area, separate from each item's own routeUrl; every bindData call
     * replaces it, even with null.
     */
    var routeUrl: String? = null
    /**
     * Null and empty data both end in an empty strip; otherwise the old items are dropped, data is
     * copied in, and the whole list is redrawn.
     */
    fun bindData(data: List<FindFindItemModel>?, routeUrl: String?) {
        this.routeUrl = routeUrl
        if (data.isNullOrEmpty()) {
            list.clear()
            liveAdapter.notifyDataSetChanged()
        } else {
            list.clear()
            list.addAll(data)
            liveAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Must stay declared after list, because property initializers run in order and the adapter
     * takes list when it is created.
     */
    private val liveAdapter =
        object : BaseQuickAdapter<FindFindItemModel, BaseViewHolder>(R.layout.item_item_find_home_live, list) {
            override fun convert(helper: BaseViewHolder, item: FindFindItemModel) {
                bindLiveItem(helper, item)
            }

            private fun bindLiveItem(helper: BaseViewHolder, item: FindFindItemModel) {
                val viewLeft = helper.getView<View>(R.id.viewLeft)
                val img = helper.getView<ImageView>(R.id.ivImg)
                val tvLiveTitle = helper.getView<TextView>(R.id.tvContent)
                val liveStatusFindView = helper.getView<LiveStatusFindView>(R.id.liveStatusFindView)
                val clRight = helper.getView<ConstraintLayout>(R.id.clRight)

                liveStatusFindView.bindData(item.status, item.liveNum, item.liveTime)
                // Only the first row shows the left spacer and only the last row shows clRight;
                // with a single item, both appear on that one row.
                viewLeft.setVisible(helper.adapterPosition == 0)
                clRight.setVisible(helper.adapterPosition == list.size - 1)

                val options = ImageLoaderOptions.createImageOptions(img, item.coverImg.toString())
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL))
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .build()
                ImageLoaderManager.getInstance().show(mContext, options)
                tvLiveTitle.text = item.title.toString()
                // Registers clRight as a child click target, so its taps reach the child click
                // listener in init rather than the item click listener.
                helper.addOnClickListener(R.id.clRight)
            }
        }

    /**
     * Runs after list and liveAdapter are initialized, so the adapter set here is never null.
     */
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = liveAdapter

        // A click is dropped when DoubleClickUtils.clickAble() returns false. Nothing opens unless
        // the context is an Activity, and an item with forceLogin == 1 opens only for a logged-in
        // account. Otherwise TaobaoAuthorUtil gets the item's routeUrl, titleStr and handleType.
        liveAdapter.setOnItemClickListener { adapter, view, i ->
            //防止重复点击
            if (!DoubleClickUtils.clickAble()) return@setOnItemClickListener
            val model = list[i]
            if (context is Activity) {
                if (model.forceLogin == 1) {
                    if (AccountUtil.getInstance().isLogin(context)) {
                        TaobaoAuthorUtil.getInstens()
                            .taobaoAuthorschemePage(context, model.routeUrl, model.titleStr, model.handleType)
                    }
                } else {
                    TaobaoAuthorUtil.getInstens()
                        .taobaoAuthorschemePage(context, model.routeUrl, model.titleStr, model.handleType)
                }
            }
        }

        liveAdapter.setOnItemChildClickListener { adapter, view, i ->
            //防止重复点击
            if (!DoubleClickUtils.clickAble()) return@setOnItemChildClickListener
            // Only clRight is registered, yet this id check stops any other child view from
            // triggering the list-level route.
            if (view.id == R.id.clRight) {
                SchemeUtil.schemePage(context, routeUrl)
            }
        }
    }
}
