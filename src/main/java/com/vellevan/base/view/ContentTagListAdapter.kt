/*
 * Adapter that builds one tag view per ContentTagListModel, each showing either text or an image.
 * getView inflates a fresh item layout and sets its height from lineHeight in dp. It then fills
 * the text when item.text is non-empty; otherwise it loads item.pic as a bitmap with Glide and
 * widens the image view to keep the bitmap's aspect ratio. A null textSize or lineHeight falls
 * back to 11 or 15, and item ids are simply positions.
 */
package com.vellevan.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vellevan.base.R
import com.vellevan.base.model.ContentTagListModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.visible

class ContentTagListAdapter(
    private val context: Context,
    private var listData: List<ContentTagListModel>,
    private var textSize: Float? = 11f,
    private var lineHeight: Float? = 15f
) :
    BaseAdapter() {
    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): ContentTagListModel {
        return listData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is never reused, so every call inflates a new view. An item with neither text
     * nor pic comes back with its layout defaults only.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = getItem(position)
        // Inflated without a parent, so the root's XML layout params are not applied; the label's
        // params are set just below instead.
        val viewTag: View? = LayoutInflater.from(context).inflate(R.layout.item_content_tags, null)?.let { it }
        val layoutLabel: RelativeLayout? = viewTag?.findViewById(R.id.layoutContentTag)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            CommonUtil.dip2px(lineHeight ?: 15f)
        )
        layoutLabel?.layoutParams = params
        val layoutTagText: LinearLayout? = viewTag?.findViewById(R.id.layoutTagText)
        val tagButton: TextView? = viewTag?.findViewById(R.id.tag_btn)
        val imageView: ImageView? = viewTag?.findViewById(R.id.tag_image)
        // Text wins over pic when both are set.
        if (!item.text.isNullOrEmpty()) {
            layoutTagText?.visible = true
            imageView?.visible = false

            // The size is given in dip, so the default 11 means 11dp.
            tagButton?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize ?: 11f)
            tagButton?.text = item.text ?: ""
        } else if (!item.pic.isNullOrEmpty()) {
            layoutTagText?.visible = false
            Glide.with(context).asBitmap().load(item.pic ?: "")
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView?.visible = true
                        val width = resource.width
                        val height = resource.height
                        // Posted so the image view has been laid out and its height is known
                        // before the width is computed.
                        imageView?.post {
                            // scale the width to keep the bitmap's aspect ratio at the view's height
                            val f = (imageView.height * width).toFloat() / (if (height > 0) height else 1)
                            val lp = imageView.layoutParams
                            // For example, a view height of 45px and a 200x100 bitmap give a width
                            // of 45*200/100 = 90px. A zero bitmap height divides by 1 instead.
                            lp.width = f.toInt()
                            imageView.layoutParams = lp
                            imageView.setImageBitmap(resource)
                        }
                    }

                    // Nothing is removed from the image view here, so the bitmap stays set after
                    // Glide clears the load.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // The text layout is already hidden, so a failed load leaves the tag with
                        // no visible content.
                        imageView?.visible = false
                    }
                })
        }

        return viewTag
    }
}
