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
import com.bumptech.glide.request.target.CustomTarget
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
                // the recycled holder last set them.
                if (!item?.text.isNullOrEmpty()) {
                    layoutTagText.setVisible(true)
                    tagImage.setVisible(false)
                    tagBtn.text = item?.text ?: ""
                } else if (!item?.pic.isNullOrEmpty()) {
                    layoutTagText.setVisible(false)
                    // The image is loaded as a Bitmap so its pixel width and height are known
                    // before it is scaled.
                    Glide.with(activity)
                        .asBitmap() //必须
                        .load(item?.pic ?: "")
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // resource就是glide加载返回的bitmap对象
                                tagImage.setVisible(true)
                                val width = resource.width
                                var imgHeight = resource.height
                                // This runs after layout so that tagImage.height holds the
                                // measured value and not zero.
                                tagImage.post {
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
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // 加载失败的时候gone掉
                                tagImage.setVisible(false)
                            }

                            // Nothing is released here, because the bitmap is handed straight to
                            // the ImageView.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }
}
