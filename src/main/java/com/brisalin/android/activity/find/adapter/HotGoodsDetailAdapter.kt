/*
 * Shows a hot-goods detail list in a RecyclerView, with image, video, text and split-line rows.
 * onCreateViewHolder uses viewType as an index into allData and inflates a layout chosen by that
 * item's itemType. onBindView then sets the shared header avatar and the row's own content, and
 * attaches click listeners. Each listener keeps the adapter, its model and the bound position, and
 * passes the whole allData list to HotGoodsHelp. The owner must keep allDataSize set so that the
 * last split line shows its divider.
 */
package com.brisalin.android.activity.find.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.find.help.HotGoodsHelp
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter
import com.brisalin.android.model.HotGoodsDetailModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.loadRoundImageWithMaxWidth
import com.brisalin.android.view.MyViewHolder

class HotGoodsDetailAdapter(context: Context, layoutRes: Int) :
    CustomArrayAdapter<HotGoodsDetailModel, MyViewHolder>(layoutRes) {


    /**
     * Only compared with position when a split-line row is bound. Nothing here updates it, so the
     * owner has to keep it equal to the list size.
     */
    var allDataSize = 0

    /**
     * Every image load and every click handler checks this for null first. Clearing it stops both
     * loading and click handling.
     */
    var context: Context? = context


    /**
     * Compared against HotGoodsDetailModel.itemType, both to pick a layout and to choose how a row
     * is bound.
     */
    companion object {
        const val ITEM_TYPE_IMAGE: Int = 0
        const val ITEM_TYPE_VIDEO: Int = 1
        const val ITEM_TYPE_TEXT: Int = 2
        const val ITEM_TYPE_SPLIT_LINE: Int = 3
    }

    /**
     * Returns no holder. Row views are built in onCreateViewHolder instead, one layout per item
     * type.
     */
    override fun createView(parent: ViewGroup): MyViewHolder? {
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the view type is the item position, see getItemView
        val item = allData[viewType]
        // For example, viewType 3 reads allData[3], and that item's itemType picks the layout.
        val view = getItemView(parent, item)
        return MyViewHolder(view)
    }

    fun getItemView(parent: ViewGroup, hotGoodsDetailModel: HotGoodsDetailModel): View {
        // Stays 0 if itemType is not one of the four constants, and inflate cannot resolve a
        // layout id of 0.
        var layoutResId = 0
        when {
            hotGoodsDetailModel.itemType == ITEM_TYPE_IMAGE -> {
                layoutResId = R.layout.item_hot_goods_image
            }
            hotGoodsDetailModel.itemType == ITEM_TYPE_VIDEO -> {
                layoutResId = R.layout.item_hot_goods_video
            }
            hotGoodsDetailModel.itemType == ITEM_TYPE_TEXT -> {
                layoutResId = R.layout.item_hot_goods_text
            }
            hotGoodsDetailModel.itemType == ITEM_TYPE_SPLIT_LINE -> {
                layoutResId = R.layout.item_hot_goods_split_line
            }
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(context).inflate(layoutResId, parent, false)
    }

    override fun onBindView(holder: MyViewHolder?, item: HotGoodsDetailModel?, position: Int) {
        when {
            // Every row except a split line gets the round header avatar from
            // HotGoodsHelp.headPic, 32dp wide with radius 16f. This is skipped when headPic is
            // empty or context is null.
            item?.itemType != ITEM_TYPE_SPLIT_LINE -> {
                if (context != null && !TextUtils.isEmpty(HotGoodsHelp.headPic)) {
                    context?.let { context ->
                        holder?.getImageView(R.id.itemImageHeaderIv)?.let {
                            it.loadRoundImageWithMaxWidth(context,HotGoodsHelp.headPic,
                                context.resources.getDimension(R.dimen.dp_32)
                                    .toInt(), 16f)
                        }
                    }
                }
            }
        }
        val context: Context? = context
        var itemImageContentIv:ImageView? = null
        // Type-specific binding runs after the avatar step. A null item matches no branch.
        when (item?.itemType) {
            ITEM_TYPE_IMAGE,ITEM_TYPE_VIDEO->{
                itemImageContentIv = holder?.getImageView(R.id.itemImageContentIv)
                context?.let {
                    // Image and video rows share one content image, at most 200dp wide with radius
                    // 4f.
                    itemImageContentIv?.loadRoundImageWithMaxWidth(context,item.imageUrl,context.resources.getDimension(R.dimen.dp_200).toInt(),4f)
                }
                holder?.getImageView(R.id.itemImageDownloadIv)?.setOnClickListener(DownloadClickListener(this,item,position))
                itemImageContentIv?.setOnClickListener(ItemClickListener(this,item,position))
            }
            ITEM_TYPE_TEXT->{
                (holder?.getImageView(R.id.itemImageHeaderIv)?.layoutParams as ConstraintLayout.LayoutParams).run {
                    if (position==0){
                        topMargin = CommonUtil.dip2px(12f)
                    }else{
                        topMargin = CommonUtil.dip2px(0f)
                    }
                }
                holder?.setText(R.id.itemTextTv,item.text)
                holder?.getTextView(R.id.itemCopyTextTv)?.setOnClickListener(CopyTextClickListener(this,item,position))
            }
            ITEM_TYPE_SPLIT_LINE->{
                val viewLine = holder?.getView(R.id.viewLine)
                // For example, with allDataSize 5 only position 4 shows viewLine.
                if (position == allDataSize-1){
                    viewLine?.visibility = View.VISIBLE
                }else{
                    viewLine?.visibility = View.GONE
                }
                val downTv = holder?.getTextView(R.id.downTv)
                downTv?.setOnClickListener(DownTextClickListener(this,item,position))
            }

        }
    }

    /**
     * position is captured at bind time. The click passes the full list, the item type and that
     * position to HotGoodsHelp.onClickDown.
     */
    class DownloadClickListener(private val adapter: HotGoodsDetailAdapter,private val model: HotGoodsDetailModel,private val position:Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.context?.let { HotGoodsHelp.onClickDown(it,adapter.allData,model.itemType,position) }
        }
    }

    /**
     * Tapping the content image opens the item through HotGoodsHelp.onClickItem rather than
     * onClickDown.
     */
    class ItemClickListener(private val adapter: HotGoodsDetailAdapter,private val model: HotGoodsDetailModel,private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.context?.let { HotGoodsHelp.onClickItem(it,adapter.allData,model.itemType,position) }
        }
    }

    /**
     * The copy action on text rows goes to HotGoodsHelp.onClickDown with the text item's type, the
     * same call the download button makes.
     */
    class CopyTextClickListener(private val adapter: HotGoodsDetailAdapter,private val model: HotGoodsDetailModel,private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.context?.let { HotGoodsHelp.onClickDown(it,adapter.allData,model.itemType,position) }
        }
    }

    /**
     * The text button on split-line rows also goes to onClickDown, passing the split-line type and
     * its position.
     */
    class DownTextClickListener(private val adapter: HotGoodsDetailAdapter,private val model: HotGoodsDetailModel,private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.context?.let { HotGoodsHelp.onClickDown(it,adapter.allData,model.itemType,position) }
        }
    }
}
