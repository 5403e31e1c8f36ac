/*
 * Shows playback goods in a horizontal strip and highlights one row, either when the user taps it
 * or when playback time enters that item's time window. explainGoodsList is the adapter's own
 * backing list, so loadDatas and progressChange both work on the data that convert draws.
 * selectedIndex is the one piece of state that ties clicks, progress updates and rendering
 * together: every change to it is followed by a full notifyDataSetChanged. Tapping an unselected
 * row selects it and reports it through callBack. Tapping the row that is already selected opens
 * the goods detail with liveId.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.callback.ExplainGoodsCallBack
import com.brisalin.android.model.ExplainGoodsModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setSizeText
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * 回放商品列表
 */
class ExplainGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    //回放商品列表
    val explainGoodsList = ArrayList<ExplainGoodsModel>()
    /**
     * -1 means no row is selected. convert compares this with each holder's adapterPosition, so
     * any change must be followed by a full redraw.
     */
    private var selectedIndex = -1
    var callBack: ExplainGoodsCallBack? = null
    var liveId:Long? =null

    /**
     * The adapter wraps explainGoodsList itself rather than a copy, so changing that list and then
     * notifying is how new data reaches the screen.
     */
    val mAdapter: BaseQuickAdapter<ExplainGoodsModel, BaseViewHolder> =
        object : BaseQuickAdapter<ExplainGoodsModel, BaseViewHolder>(
            R.layout.item_playback_goods,
            explainGoodsList
        ) {
            override fun convert(helper: BaseViewHolder, item: ExplainGoodsModel) {

                // Selection goes by position, not by item, so it stays on the same slot even when
                // the list contents are replaced.
                val isSelected = selectedIndex == helper.adapterPosition

                val clBg = helper.getView<ConstraintLayout>(R.id.clBg)
                val tvIndex = helper.getView<TextView>(R.id.tvGoodsIndex)
                val tvExplain = helper.getView<TextView>(R.id.tvExplaining)
                val ivSkip = helper.getView<ImageView>(R.id.ivGoodsSkip)
                val ivCover = helper.getView<ImageView>(R.id.ivGoodsCover)
                val tvTitle = helper.getView<TextView>(R.id.tvGoodsTitle)
                val tvPrice = helper.getView<TextView>(R.id.tvDisCountPrice)

                clBg.isSelected = isSelected
                tvIndex.setVisible(!isSelected)
                // The label is 1-based, so position 0 shows "1".
                tvIndex.text = (helper.adapterPosition + 1).toString()
                tvExplain.setVisible(isSelected)
                ivSkip.setVisible(isSelected)

                // Rows without goodsInfo keep their index and selection state but show a placeholder
                // cover and an empty title and price.
                val goodsInfo = item.goodsInfo ?: run {
                    ivCover.setImageResource(R.mipmap.image_placeholder)
                    tvTitle.text = ""
                    tvPrice.text = ""
                    return
                }

                // Asks the CDN for a square image that is dp_84 on each side, matching the cover
                // size.
                val imageWidth = resources.getDimension(R.dimen.dp_84).toInt()
                val imageOptions = ImageLoaderOptions.createImageOptions(
                    ivCover,
                    CommonUtil.getImageForCDN(goodsInfo.itemPicUrl, imageWidth, imageWidth, 1.0f, true)
                ).placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .imageRadius(
                        ImageRadius(
                            CommonUtil.dip2px(2f),
                            ImageRadius.RadiusType.ALL
                        )
                    )
                    .build()
                ImageLoaderManager.getInstance().show(context, imageOptions)

                tvTitle.text = goodsInfo.itemFullTitle
                val price = "￥" + CommonUtil.getNumber(goodsInfo.itemDiscountPrice)
                // Passes 1.5f and the range from index 1 to the end, which leaves out the leading
                // ￥ sign.
                tvPrice.setSizeText(price, 1.5f, 1, price.length)
            }
        }

    init {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val model = explainGoodsList[position]

            // Rows without goodsInfo ignore clicks entirely and are never selected by a tap.
            model.goodsInfo?:return@setOnItemClickListener

            // The first tap on a row only selects it; a second tap on the same row opens its
            // detail page.
            if(selectedIndex == position){

                context.toGoodsDetail(
                    model.goodsInfo.shopType,
                    model.goodsInfo.itemId,
                    model.goodsInfo.existed,
                    model.goodsInfo.h5Url,
                    liveId
                )

            }else{
                selectedIndex = position
                adapter.notifyDataSetChanged()
                scrollToPosition(selectedIndex)
                // callBack is only notified when the selection changes, not when detail is opened.
                callBack?.onClick(model)
            }
        }
    }

    /**
     * Replaces the whole contents, but selectedIndex is left as it was.
     */
    fun loadDatas(it: MutableList<ExplainGoodsModel>) {
        explainGoodsList.clear()
        explainGoodsList.addAll(it)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * currentPositionPercentage is compared with startOfLive/duration, so it must be a 0..1
     * fraction. For example, start 30000, end 60000 and duration 120000 give the window 0.25..0.5,
     * so 0.3 selects that item.
     */
    fun progressChange(currentPositionPercentage: Double, duration: Long) {

        explainGoodsList.forEachIndexed { index, item ->
            val start = item.startOfLive!!.toFloat() / duration.toFloat()

            // An endOfLive of null or 0 is overwritten in the model with duration, so that item's
            // window runs to the end of playback (end fraction 1.0).
            if(item.endOfLive!= null){
                item.endOfLive.takeIf { it == 0L }?.let {
                    item.endOfLive = duration
                }

            }else{
                item.endOfLive = duration
            }

            val end = item.endOfLive!!.toFloat() / duration.toFloat()

            // Both ends are inclusive, and the loop stops at the first match, so with overlapping
            // windows the earlier item wins.
            if (currentPositionPercentage >= start && currentPositionPercentage <= end) {

                // When the matching row is already selected, it returns without a redraw.
                if (selectedIndex == index)
                    return
                else {
                    chageToPos(index)
                    return
                }

            }
        }
        // If no window matched, the selection is cleared once and not redrawn on later calls.
        if (selectedIndex != -1) {
            chageToPos(-1)
        }
    }

    /**
     * Shared by progressChange. Unlike a tap, it does not call callBack.
     */
    private fun chageToPos(index: Int) {
        selectedIndex = index
        mAdapter.notifyDataSetChanged()
        scrollToPosition(index)
    }

    /**
     * Sets the same liveId that the click handler passes to toGoodsDetail.
     */
    fun bindLiveId(liveId:Long?){
        this.liveId = liveId
    }
}
