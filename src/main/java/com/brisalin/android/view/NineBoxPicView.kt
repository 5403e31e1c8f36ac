/*
 * Shows a list of image URLs in a six-span grid whose layout depends on the count. One image fills
 * the row at up to imageMaxSize with its proportions kept, two share the row at three spans each,
 * and three or more sit three per row at two spans each. The adapter is built on the same list
 * this view owns, so bindImages refills it in place and calls notifyDataSetChanged. Both the span
 * lookup and the cell width come from list.size, so they stay in step. Tapping a cell opens
 * ImageBrowseDialog at that position.
 */
package com.brisalin.android.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil

class NineBoxPicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context,attrs,defStyleAttr) {
    private val list = arrayListOf<String>()
    val imageMaxSize = resources.getDimension(R.dimen.dp_200).toInt()
    val gapSize = resources.getDimension(R.dimen.dp_2)

    val mAdapter = object :
        BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_nine_box, list) {
        override fun convert(helper:BaseViewHolder, item: String) {
            val imageView: ImageView = helper.getView(R.id.layoutContainer)
            // Cell edge for multi-image rows is the available width minus one gap for two cells or
            // two gaps for three, split evenly; e.g. mWidth 1080 and gap 6 give 537 for two and
            // 356 for three.
            val imageWidth = when {
               list.size == 1 -> imageMaxSize
               list.size == 2 -> ((mWidth - gapSize) / 2).toInt()
               else           -> ((mWidth - gapSize * 2) / 3).toInt()
           }
            // A single image uses wrap_content so the bitmap's own proportions decide the cell
            // size; several images get fixed square params of imageWidth.
            val conParams = ConstraintLayout.LayoutParams(
                if (list.size == 1) ViewGroup.LayoutParams.WRAP_CONTENT else imageWidth,
                if (list.size == 1) ViewGroup.LayoutParams.WRAP_CONTENT else imageWidth)
            imageView.layoutParams = conParams
            if(list.size == 1) {
                val options: RequestOptions = RequestOptions()
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .override(imageMaxSize)
                    .downsample(GlideNinePicDownsampleStrategy(list.size == 1, imageMaxSize.toFloat()))
                    .transforms(RoundedCorners(CommonUtil.dip2px(4F)))
                Glide.with(mContext).asBitmap().apply(options)
                    .load(CommonUtil.getNewCDN(item, imageMaxSize, imageMaxSize))
                    .into(imageView)
            }else{
                // CenterCrop runs before RoundedCorners, so the corners are cut on the
                // already-square bitmap.
                val options: RequestOptions = RequestOptions()
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .override(imageWidth)
                    .transforms(CenterCrop(),RoundedCorners(CommonUtil.dip2px(4F)))
                Glide.with(mContext).asBitmap().apply(options)
                    .load(CommonUtil.getNewCDN(item, imageWidth, imageWidth))
                    .into(imageView)
            }
        }

        override fun createBaseViewHolder(view: View): com.chad.library.adapter.base.BaseViewHolder {
            val baseViewHolder = super.createBaseViewHolder(view)
            return baseViewHolder
        }
    }

    /**
     * Assigned in init after mAdapter exists; convert only reads it at bind time, after init has
     * finished. It is the screen width minus the keyWidth attribute, which defaults to 0.
     */
    var mWidth: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NineBoxPicView)
        val keyWidth = ta.getDimension(R.styleable.NineBoxPicView_keyWidth, 0f)
        ta.recycle()
        mWidth = (ConfigUtil.getScreenWidth(context)-keyWidth).toInt()
        layoutManager = GridLayoutManager(context,6)
        adapter = mAdapter
        mAdapter.apply {
            spanSizeLookup = BaseQuickAdapter.SpanSizeLookup { gridLayoutManager, position ->
                if (list.size == 1) {
                    6
                } else {
                    if (list.size == 2) {
                        3
                    } else 2
                }
            }
            onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // Needs a live Activity for its fragment manager; any other context, or a
                    // destroyed Activity, ignores the tap.
                    if(context is Activity){
                        if(context.isDestroyed) {
                            return
                        }
                        ImageBrowseDialog.getInstance(list,position).show(context.fragmentManager, "ImageBrowseDialog")
                    }
                }
            }

        }

        // Lets an enclosing scroll container handle scrolling instead of this grid.
        isNestedScrollingEnabled = false
    }

    fun bindImages(images:List<String>){
        list.clear()
        list.addAll(images)

        mAdapter.notifyDataSetChanged()
    }

}
