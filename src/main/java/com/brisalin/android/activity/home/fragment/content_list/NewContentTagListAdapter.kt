package com.brisalin.android.activity.home.fragment.content_list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.databinding.ItemContentTagsBinding
import com.vellevan.base.model.ContentTagListModel
import com.vellevan.base.utils.setVisible

/**
 * 内容列表标签Adapter
 */
class NewContentTagListAdapter(private val activity: FragmentActivity) : BaseQuickAdapter<ContentTagListModel, BaseViewHolder>(R.layout.item_content_tags) {

    override fun convert(holder: BaseViewHolder?, item: ContentTagListModel?) {
        holder?.itemView?.run {
            ItemContentTagsBinding.bind(this).apply {
                // Text takes priority over the picture. A tag with neither leaves both views as
                // the recycled holder last set them. A text tag drops the picture load an earlier
                // bind of the recycled holder started.
                if (!item?.text.isNullOrEmpty()) {
                    Glide.with(activity).clear(tagImage)
                    layoutTagText.setVisible(true)
                    tagImage.setVisible(false)
                    tagBtn.text = item?.text ?: ""
                } else if (!item?.pic.isNullOrEmpty()) {
                    layoutTagText.setVisible(false)
                    // The image is loaded as a Bitmap so its pixel width and height are known
                    // before it is scaled. The target is tied to tagImage, so a new load for the
                    // recycled holder cancels the one an earlier bind started.
                    Glide.with(activity)
                        .asBitmap() //必须
                        .load(item?.pic ?: "")
                        .override(Target.SIZE_ORIGINAL)
                        .into(object : CustomViewTarget<ImageView, Bitmap>(tagImage) {
                            private var pendingLayout: Runnable? = null

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // resource就是glide加载返回的bitmap对象
                                tagImage.setVisible(true)
                                val width = resource.width
                                var imgHeight = resource.height
                                // This runs after layout so that tagImage.height holds the
                                // measured value and not zero.
                                val layout = Runnable {
                                    // A height of 1 or more keeps the width ratio below from
                                    // dividing by zero.
                                    if (imgHeight <= 0) {
                                        imgHeight = 1
                                    }
                                    //根据原图资源的大小，等比例放大到最大高度
                                    val w = (tagImage.height * width).toFloat() / imgHeight


                                    val layoutParams = tagImage.layoutParams//调整imageview自身的大小
                                    layoutParams.width = w.toInt()
                                    tagImage.layoutParams = layoutParams
                                    tagImage.setImageBitmap(resource)
                                    pendingLayout = null
                                }
                                pendingLayout = layout
                                tagImage.post(layout)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // 加载失败的时候gone掉
                                tagImage.setVisible(false)
                            }

                            // The bitmap is set directly on tagImage; when the request is released,
                            // the pending layout is dropped and the placeholder replaces the bitmap.
                            override fun onResourceCleared(placeholder: Drawable?) {
                                tagImage.removeCallbacks(pendingLayout)
                                pendingLayout = null
                                tagImage.setImageDrawable(placeholder)
                            }
                        })
                }
            }
        }
    }
}
