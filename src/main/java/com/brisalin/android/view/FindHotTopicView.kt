/*
 * Shows a two-column grid of hot topics inside an inflated layout and hides itself when there is
 * too little to show. bindData trims the incoming topics to 2 or 4 so the grid holds only full
 * rows. It then copies them into the list the adapter was built on and redraws. A tap logs two
 * analytics events and opens the topic page for the tapped topic's id.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.LiveTopicActivity
import com.brisalin.android.model.FindTopicModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import kotlinx.android.synthetic.main.view_find_hot_topic.view.*

class FindHotTopicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    // Shared with adapter, which is created on this list; bindData changes it in place.
    val list = ArrayList<FindTopicModel>()

    fun bindData(topicList: List<FindTopicModel>?) {
        // Null, empty or single-item input hides the view and leaves list as it was. Sizes map as
        // follows: 2 or 4 are kept whole, 3 is cut to the first 2, and more than 4 is cut to the
        // first 4. For example, 7 topics show the first 4 as two rows of two.
        if (topicList.isNullOrEmpty() || topicList.size <= 1) {
            setVisible(false)
        } else {
            setVisible(true)
            list.clear()
            when {
                topicList.size == 4 || topicList.size == 2 -> list.addAll(topicList)
                topicList.size == 3 -> list.addAll(topicList.subList(0, 2))
                topicList.size > 4 -> list.addAll(topicList.subList(0, 4))
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun initRecyclerView() {
        //最热话题列表
        recyclerViewHotTopic.layoutManager = GridLayoutManager(context, 2)
        recyclerViewHotTopic.adapter = adapter
        // A click passes only when DoubleClickUtils.clickAble() is true. The location sent is
        // 1-based, so the third cell logs "3", and both events are committed before the topic page
        // opens.
        adapter.setOnItemClickListener { adapter, _, i ->
            //防止重复点击
            if (!DoubleClickUtils.clickAble()) return@setOnItemClickListener
            val model = list[i]
            //点击[最热话题]埋点
            DotLog().setEventName("click_findwonderful_findchannel_hottopic")
                .add("location", (i + 1).toString())
                .add("title", model.title.toString())
                .commit()
            //进入话题页面埋点
            DotLog().setEventName("into_findwonderful_topic_page")
                .add("topic_id", model.id.toString())
                .add("title", model.title.toString())
                .add("source", "发现列表")
                .commit()
            LiveTopicActivity.toActivity(context, model.id)
        }
    }

    //最热话题列表
    val adapter: BaseQuickAdapter<FindTopicModel, BaseViewHolder> =
        object : BaseQuickAdapter<FindTopicModel, BaseViewHolder>(R.layout.item_find_hot_topic, list) {
            override fun convert(helper: BaseViewHolder, item: FindTopicModel) {
                bindTopicItem(helper, item)
            }

            private fun bindTopicItem(helper: BaseViewHolder, item: FindTopicModel) {
                val img = helper.getView<ImageView>(R.id.ivImg)
                val tvTag = helper.getView<TextView>(R.id.tvTag)
                val tvJoinCount = helper.getView<TextView>(R.id.tvJoinCount)

                // Cover corners use a 4 dp radius on all sides, and the placeholder image serves
                // for both loading and failure.
                val options = ImageLoaderOptions.createImageOptions(img, item.coverImg.toString())
                    .imageRadius(ImageRadius(4.dp, ImageRadius.RadiusType.ALL))
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .build()
                ImageLoaderManager.getInstance().show(mContext, options)
                // The title gets a leading "#", and the join count is formatted by
                // CommonUtil.formatNumberW before the fixed suffix is appended.
                tvTag.text = "#${item.title}"
                tvJoinCount.text = "${CommonUtil.formatNumberW(item.topicHot)}人参与".toString()
            }
        }

    // The layout is inflated first because recyclerViewHotTopic is looked up from it; adapter,
    // declared above, is already set by the time initRecyclerView uses it.
    init {
        View.inflate(context, R.layout.view_find_hot_topic, this)
        initRecyclerView()
    }
}
