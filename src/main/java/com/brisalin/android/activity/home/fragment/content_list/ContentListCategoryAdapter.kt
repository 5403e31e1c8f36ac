/*
 * Binds HomeContentTabBean items into category cells that show either a text label or an image.
 * onCreateViewHolder fixes each cell's height from itemHeight. convert then checks both picture
 * fields to choose text or picture mode, shows edge gaps on the first and last cells, and styles
 * the cell by isSelect. In picture mode the image width comes from selectedPicRatio before loading
 * when that ratio is positive. Otherwise the bitmap is loaded at its original size and the width
 * is set after layout from the bitmap's own proportions.
 */
package com.brisalin.android.activity.home.fragment.content_list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemHomeContentListCategoryBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.HomeContentTabBean

/**
 *   内容列表分类
 */
class ContentListCategoryAdapter(private val itemHeight: Float) :
    BaseQuickAdapter<HomeContentTabBean, BaseViewHolder>(R.layout.item_home_content_list_category) {


    /**
     * Only the height of the inflated root is overridden, using CommonUtil.dip2px(itemHeight); if
     * the root has no layout params, an exception is thrown instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder= super.onCreateViewHolder(parent, viewType)
        val itemView = baseViewHolder.itemView
        val layoutParams = itemView?.layoutParams
        if (null==layoutParams){
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }else{
            layoutParams.height = CommonUtil.dip2px(itemHeight)
            itemView.layoutParams = layoutParams
        }
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder?, item: HomeContentTabBean?) {
        if (holder?.itemView==null)return
        val binding = ItemHomeContentListCategoryBinding.bind(holder.itemView)
        binding.run {
            // The gaps follow layoutPosition, so with a single item both the left and right gaps
            // are visible.
            tvLeftGap.setVisible(holder.layoutPosition == 0)
            tvRightGap.setVisible(holder.layoutPosition == data.size - 1)
            // Text mode is used when either picture is null or blank, so picture mode needs both
            // selectedPic and unselectedPic.
            if (item?.selectedPic.isNullOrBlank() || item?.unselectedPic.isNullOrBlank()) {
                tvTitle.setVisible(true)
                ivTitle.setVisible(false)
                //文字分类
                tvTitle.text = item?.tabName ?: ""
                // A null item or a null isSelect counts as unselected.
                if (item?.isSelect == true) {
                    tvTitle.setBackgroundResource(R.drawable.bg_ff0e38_round_4)
                    tvTitle.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvTitle.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r4)
                    tvTitle.setTextColor(Color.parseColor("#444444"))
                }
            } else {
                //图片分类
                tvTitle.setVisible(false)
                ivTitle.setVisible(true)
                // This clears the background that onLoadFailed may have left on a recycled view.
                ivTitle.background = null
                // With a known ratio, width = pixel height × ratio, set before loading. For
                // example, a 40px height and ratio 2.5 gives 100px.
                if (item?.selectedPicRatio ?: 0f > 0) {
                    val lp = ivTitle.layoutParams
                    lp.width =
                        (CommonUtil.dip2px(itemHeight) * (item?.selectedPicRatio ?: 0f)).toInt()//图片宽度
                    if (item?.isSelect == true) {
                        // When selected, unselectedPic is loaded if selectedPic is null.
                        Glide.with(mContext)
                            .load(item.selectedPic ?: item.unselectedPic ?: "")
                            .into(ivTitle)

                    } else {
                        // When unselected, unselectedPic is preferred and selectedPic is used only
                        // if it is null.
                        Glide.with(mContext)
                            .load(
                                if (item?.unselectedPic != null) {
                                    item.unselectedPic ?: ""
                                } else
                                    item?.selectedPic
                                        ?: ""
                            )
                            .into(ivTitle)
                    }
                } else {
                    // With no positive ratio, the raw bitmap is loaded at SIZE_ORIGINAL so its
                    // real width and height can size the view.
                    Glide.with(mContext).asBitmap()
                        .run {
                            if (item?.isSelect == true) {
                                load(item.selectedPic ?: item.unselectedPic ?: "")
                            } else {
                                load(
                                    if (item?.unselectedPic != null) {
                                        item.unselectedPic ?: ""
                                    } else
                                        item?.selectedPic
                                            ?: ""
                                )
                            }

                        }.override(Target.SIZE_ORIGINAL).into(object : CustomViewTarget<ImageView, Bitmap>(ivTitle) {
                            // Holds the posted layout runnable until it runs, so onResourceCleared
                            // can cancel it.
                            private var pendingLayout: Runnable? = null

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val bitmapHeight = resource.height
                                val bitmapWidth = resource.width
                                // The work is posted so that ivTitle.height is measured first.
                                // Width = view height × bitmap width / bitmap height. For example,
                                // a 60px tall view and a 300×100 bitmap give 180px. A non-positive
                                // bitmap height is replaced by itemHeight to avoid dividing by
                                // zero.
                                val layout = Runnable {
                                    val bitmapPerfectHeight =
                                        if (bitmapHeight <= 0) itemHeight.toInt() else bitmapHeight
                                    val bodyImgWidth =
                                        (ivTitle.height * bitmapWidth).toFloat() / bitmapPerfectHeight.toFloat()
                                    val lp = ivTitle.layoutParams
                                    lp.width = bodyImgWidth.toInt()//图片宽度
                                    ivTitle.layoutParams = lp
                                    // The bitmap is set only after the width, so it is drawn into
                                    // the resized view.
                                    ivTitle.setImageBitmap(resource)
                                    pendingLayout = null
                                }
                                pendingLayout = layout
                                ivTitle.post(layout)
                            }

                            // The bitmap is set directly on ivTitle; when the request is released,
                            // the pending layout is dropped and the placeholder replaces the bitmap.
                            override fun onResourceCleared(placeholder: Drawable?) {
                                ivTitle.removeCallbacks(pendingLayout)
                                pendingLayout = null
                                ivTitle.setImageDrawable(placeholder)
                            }
                            // On failure the width falls back to CommonUtil.dip2px(56f) with a
                            // white rounded background. No image is set here.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                val lp = ivTitle.layoutParams
                                lp.width = CommonUtil.dip2px(56f)//图片宽度
                                ivTitle.layoutParams = lp
                                ivTitle.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r4)
                            }
                        })
                }
            }
        }
    }
}
