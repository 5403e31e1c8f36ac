/*
 * A ViewPager whose pages are ImageViews filled by Glide. Each loaded picture records its
 * height/width ratio by position, and onMeasure sets the pager's height to its width times the
 * current page's ratio. A page change updates the optional "n/total" index text and requests a
 * layout, so the height follows the selected page. Every loadImages form goes through load, which
 * replaces the picture list, clears the ratios and installs a fresh adapter whose taps pass the
 * page position to the given click action.
 */
package com.brisalin.android.activity.goods.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brisalin.android.dialog.ImageBrowseDialog

/**
 * Picture pager whose height follows the shown picture's proportions (square until it loaded).
 * A tap goes to the click listener, or opens the big pictures when the banner was loaded with them.
 */
class DynamicHeightBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    interface ImageOnClickListener {
        fun imageOnClick(position: Int, images: MutableList<String>?)
    }

    private var images: MutableList<String> = ArrayList()
    /**
     * Height/width ratio of each loaded picture, keyed by page position; a position with no entry
     * measures as square.
     */
    private val ratios = HashMap<Int, Float>()
    private var indexText: TextView? = null

    val currentPosition: Int
        get() = currentItem

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex()
                requestLayout()
            }
        })
    }

    fun loadImages(pics: List<String>?, activity: Activity, listener: ImageOnClickListener?) {
        // The listener receives the banner's own copy of the list, not pics itself.
        load(pics, activity) { position -> listener?.imageOnClick(position, images) }
    }

    /** A tap opens [originPics] (the downloadable originals) large; [isJFC] goes on to that dialog. */
    fun loadImages(pics: List<String>?, originPics: List<String>?, activity: Activity?, isJFC: Boolean) {
        load(pics, activity) { position ->
            activity?.let { ImageBrowseDialog.getInstance(images, originPics, isJFC, position).show(it.fragmentManager, "ImageBrowseDialog") }
        }
    }

    /** The shown pictures are also the ones opened large. */
    fun loadImages(pics: List<String>?, activity: Activity?, isJFC: Boolean) = loadImages(pics, pics, activity, isJFC)

    fun setIndexText(textView: TextView) {
        indexText = textView
        showIndex()
    }

    /**
     * size is not used; only the text view is kept.
     */
    fun setIndicator(size: Int?, textView: TextView?) {
        indexText = textView
        showIndex()
    }

    private fun showIndex() {
        // With no pictures the text is left as it was.
        if (images.isNotEmpty()) indexText?.text = "${currentItem + 1}/${images.size}"
    }

    private fun load(pics: List<String>?, activity: Activity?, onClick: (Int) -> Unit) {
        // A new list, so later changes to the caller's list do not reach the pager.
        images = pics?.toMutableList() ?: ArrayList()
        // The old ratios belong to the previous pictures' positions, so they are dropped together
        // with them.
        ratios.clear()
        adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setOnClickListener { onClick(position) }
                container.addView(image)
                // Uses the activity when one is given, otherwise the pager's context.
                Glide.with(activity ?: container.context).load(images[position]).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        image.setImageDrawable(resource)
                        if (resource.intrinsicWidth > 0) {
                            // For example, a 600x900 picture stores 1.5, so a 400 px wide pager
                            // measures 600 px tall.
                            ratios[position] = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth
                            // Only the shown page changes the height; ratios for other pages wait
                            // until those pages are selected.
                            if (position == currentItem) requestLayout()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        showIndex()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A 400 px width with no ratio yet gives a 400 px height.
        val height = (width * (ratios[currentItem] ?: 1f)).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
