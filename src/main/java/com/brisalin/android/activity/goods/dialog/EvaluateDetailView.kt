/*
 * Provides a comment panel that slides in from the right edge of the screen. show copies the
 * comments into list, builds the RecyclerView and adapter on the first call and only refreshes
 * them on later calls, then animates translationX to 0; hide animates the panel back off-screen. A
 * scroll listener slides the tvToTaoQueryAllComment button down while the list scrolls and back
 * when it stops, and taps on that button go to myClickListener.
 */
package com.brisalin.android.activity.goods.dialog

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.callback.MyClickListener
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.NineBoxPicView
import com.vellevan.base.model.GoodsComment

class EvaluateDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Screen width plus one pixel, so at this translationX the panel sits wholly past the right
     * edge.
     */
    val animWidth: Float
    /**
     * The adapter is built over this same list, so show refills it in place rather than replacing
     * it.
     */
    val list = ArrayList<GoodsComment>()
    var adapter: BaseQuickAdapter<GoodsComment, BaseViewHolder>? = null
    var myClickListener: MyClickListener? = null

    init {
        animWidth = ConfigUtil.getScreenWidth(context).toFloat() + 1
        LayoutInflater.from(context).inflate(R.layout.view_goods_detail_evaluate, this)
        translationX = animWidth
    }

    fun show(data: ArrayList<GoodsComment>) {
        setVisible(true)
        // Listeners are set again on every call; setOnClickListener replaces the previous
        // listener, so they do not pile up.
        findViewById<ImageView>(R.id.ivGoodsDetailEvaluateBack).setOnClickListener {
            hide()
        }

        list.clear()
        list.addAll(data)
        // The first call creates the adapter, which also adds the footer and scroll listener
        // exactly once. Later calls only notify, because list already holds the new data.
        if (adapter == null) {
            initRecyclerView()
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Slides in over 250 ms; hide uses the same duration.
        animate().translationX(0f).setDuration(250).start()

        findViewById<TextView>(R.id.tvToTaoQueryAllComment).setOnClickListener {
            myClickListener?.myOnClick()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerViewEvaluate).apply {
            layoutManager = LinearLayoutManager(context)
        }
        adapter = object :
            BaseQuickAdapter<GoodsComment, BaseViewHolder>(R.layout.item_goods_detail_evaluate, list) {
            override fun convert(helper: BaseViewHolder, item: GoodsComment) {
                helper.setText(R.id.tvRecommendPersonName, item.nickname)
                    .setVisible(R.id.tvRecommendPersonName, !TextUtils.isEmpty(item.nickname))
                    .setText(
                        R.id.tvPublishTime,
                        CommonUtil.getTimeTransformDate(
                            item.commentTime,
                            CommonUtil.DATE_FORMATTER_YYYY_MM_DD
                        )
                    )
                    .setText(R.id.tvEvaluateContent, item.comment)
                val ivRecommendHeader = helper.getView<ImageView>(R.id.ivRecommendHeader)
                val nineBoxPicView = helper.getView<NineBoxPicView>(R.id.nineBoxPicView)
                val options: RequestOptions =
                    RequestOptions().placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default)
                        .transforms(CenterCrop(), CircleCrop())
                Glide.with(mContext).load(item.headPic).apply(options).into(ivRecommendHeader)
                val pics = ArrayList<String>()
                // Null or empty image paths are dropped, and a comment with no images binds an
                // empty list.
                item.commentImages?.filter {
                    !TextUtils.isEmpty(it)
                }?.also {
                    pics.addAll(it)
                }
                nineBoxPicView.bindImages(pics)
            }
        }

        val footerView = LayoutInflater.from(context).inflate(R.layout.footer_goods_detail_comment, null)
        // The footer sits after the last comment and is added only here, so it appears once.
        adapter?.addFooterView(footerView)
        findViewById<RecyclerView>(R.id.recyclerViewEvaluate).adapter = adapter

        findViewById<RecyclerView>(R.id.recyclerViewEvaluate)?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state other than idle, such as dragging or settling, hides the button;
                    // it comes back only once scrolling stops.
                    updateRecommendAnim(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            })
    }

    fun hide() {
        animate().translationX(animWidth).setDuration(250).start()
    }

    /**
     * Returns true only after the slide-in has finished; during either animation translationX lies
     * between 0 and animWidth, so this returns false.
     */
    fun isShow(): Boolean {
        return translationX == 0f
    }

    private fun updateRecommendAnim(isOpen: Boolean) {
        if (isOpen) {
            findViewById<TextView>(R.id.tvToTaoQueryAllComment).animate().translationY(0f).setDuration(400).start()
        } else {
            // Moves the button 500 px down over 400 ms; the idle branch above restores it to 0.
            findViewById<TextView>(R.id.tvToTaoQueryAllComment).animate().translationY(500f).setDuration(400).start()
        }
    }
}
