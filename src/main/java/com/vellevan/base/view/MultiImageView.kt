/*
 * Row of overlapping circular images anchored to the right edge. Attributes set the size, count,
 * overlap and placeholder, and initView creates imageCount ImageViews once. Each view sits left of
 * the previous one with a negative right margin, so it overlaps it. setImages then loads up to
 * imageCount URLs into these views through Glide, using a white-bordered circular transform.
 */
package com.vellevan.base.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellevan.base.R
import com.vellevan.base.utils.CommonUtil
import com.vellevan.imagloader.glide.GlideCircleBorderTransform

class MultiImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

	/**
	 * Defaults are raw pixels, while the attributes are read as dimension pixel sizes.
	 */
	private var imageSize = 20
	private var imageCount = 3
	private var overlapLength = 20
	/**
	 * -1 means no placeholder, matching the default passed to getResourceId.
	 */
	private var defaultImageRes = -1

	init {
		initAttr(context, attrs)
		initView()
	}

	private fun initAttr(context: Context, attrs: AttributeSet?) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView)
		imageSize = typedArray.getDimensionPixelSize(R.styleable.MultiImageView_miv_imageSize, imageSize)
		imageCount = typedArray.getInt(R.styleable.MultiImageView_miv_imageCount, imageCount)
		overlapLength = typedArray.getDimensionPixelSize(R.styleable.MultiImageView_miv_overlapLength, overlapLength)
		defaultImageRes = typedArray.getResourceId(R.styleable.MultiImageView_miv_defaultImageRes, -1)
		typedArray.recycle()
	}

	private fun initView() {
		var previousId = -1
		for (i in 1..imageCount) {
			val imageView = ImageView(context).apply {
				// Ids are this view's id plus i, and the LEFT_OF rules rely on them. With no id
				// set (-1), the ids become 0, 1, 2 and so on.
				id = this@MultiImageView.id + i
				layoutParams = RelativeLayout.LayoutParams(imageSize, imageSize).apply {
					if (i == 1) {
						this.addRule(ALIGN_PARENT_END)
					} else {
						this.addRule(LEFT_OF, previousId)
						// LEFT_OF puts this view's right edge at the previous view's left edge,
						// and the negative margin shifts it back. For example, with size 40 and
						// overlap 10, each view covers 10px of its neighbour.
						this.setMargins(0, 0, -overlapLength, 0)
					}
				}

				if (defaultImageRes != -1) {
					setImageResource(defaultImageRes)
				}
			}

			previousId = imageView.id
			addView(imageView)
		}
	}

	fun setImages(imageList: MutableList<String>) {
		// Glide refuses to start loads for a destroyed activity, so those requests are skipped.
		if (context is Activity && (context as Activity).isDestroyed) return

		if (imageList.isNullOrEmpty()) {
			return
		}
		// Reverses the caller's list in place. Child 0 is the rightmost view, so [a,b,c,d] with a
		// count of 3 becomes d,c,b from the right, which shows b,c,d left to right.
		imageList.reverse()

		val options = RequestOptions.bitmapTransform(
			GlideCircleBorderTransform(
				CommonUtil.dip2px(context, 1f),
				Color.WHITE
			)
		)
			.placeholder(defaultImageRes).error(defaultImageRes)
		var imageList0 = imageList
		if (imageList.size > imageCount) {
			imageList0 = imageList.subList(0, imageCount)
		}

		// With fewer URLs than views, the remaining views keep their placeholder or earlier image.
		val cnt = Math.min(imageList0.size, imageCount)
		(0 until cnt).forEach {
			val imageView = getChildAt(it) as ImageView
			Glide.with(context).load(imageList0[it]).apply(options).into(imageView)
		}
	}

}
