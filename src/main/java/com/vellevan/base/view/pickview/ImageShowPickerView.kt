/*
 * A four-column grid of up to nine picked images, with a trailing add cell while below that limit.
 * Callers set a Loader and a listener, call show to attach the grid and adapter, then feed images
 * through addData. The adapter reads this view's own list directly, and a delete removes the image
 * from that list before the listener hears of it. Each cell is built in code as a square
 * FrameLayout holding an ImageView and a TextView that acts as either the plus sign or the delete
 * mark.
 */
package com.vellevan.base.view.pickview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * 图片选择展示：每行 4 个方格，已选图片后面跟一个“+”添加格，最多 maxNum 张；点图片、删除、添加都回调给监听
 */
class ImageShowPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private val list = mutableListOf<ImageShowPickerBean>()

    /** show() 之后可用：data 为已选图片，itemCount 含添加格 */
    var adapter: PickerAdapter? = null
        private set

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
    private var loader: Loader? = null
    private var listener: ImageShowPickerListener? = null
    private val maxNum = 9
    private val spanCount = 4

    fun setImageLoaderInterface(loader: Loader) {
        this.loader = loader
    }

    fun setShowAnim(showAnim: Boolean) {
        recyclerView.itemAnimator = if (showAnim) DefaultItemAnimator() else null
    }

    fun setPickerListener(listener: ImageShowPickerListener) {
        this.listener = listener
    }

    fun show() {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        adapter = PickerAdapter()
        recyclerView.adapter = adapter
    }

    fun addData(data: List<ImageShowPickerBean>?) {
        data ?: return
        for (bean in data) {
            // Example: with 7 images stored, adding 4 keeps the first 2 and drops the other 2.
            if (list.size < maxNum) list.add(bean)
        }
        // Before show there is no adapter yet, but the images are still stored and appear once
        // show attaches one.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Example: with 3 images, 9 - 3 - 1 gives 5.
     */
    private fun remainNum() = maxNum - list.size - 1

    inner class PickerAdapter : RecyclerView.Adapter<ViewHolder>() {
        val data: List<ImageShowPickerBean> get() = list

        /**
         * At 9 images the add cell disappears, so the count stays 9. Below that, one extra
         * position holds the add cell.
         */
        override fun getItemCount() = if (list.size < maxNum) list.size + 1 else list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The cell side is a quarter of the parent width, or of the screen width before the
            // parent is measured. Example: a 1080 px parent gives 270 px cells with 16 px padding.
            val size = (parent.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / spanCount
            val cell = FrameLayout(parent.context)
            cell.layoutParams = RecyclerView.LayoutParams(size, size)
            val image = ImageView(parent.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            val padding = size / 16
            cell.setPadding(padding, padding, padding, padding)
            cell.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            cell.addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
            return object : ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Children are read by index, so the image must stay child 0 and the text child 1, as
            // built in onCreateViewHolder.
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as ImageView
            val text = cell.getChildAt(1) as TextView
            // Holders are reused between the add cell and image cells, so each branch resets every
            // property the other one sets.
            if (position >= list.size) {
                // 添加格
                image.setImageDrawable(null)
                image.setBackgroundColor(Color.parseColor("#F5F5F5"))
                text.text = "+"
                text.textSize = 28f
                text.setTextColor(Color.parseColor("#999999"))
                text.background = null
                (text.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                text.setOnClickListener(null)
                cell.setOnClickListener { listener?.addOnClickListener(remainNum()) }
                return
            }
            image.background = null
            loader?.displayImage(context, list[position].imageShowPickerUrl, image)
            text.text = "×"
            text.textSize = 16f
            text.setTextColor(Color.WHITE)
            text.setBackgroundColor(Color.parseColor("#80000000"))
            (text.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END or Gravity.TOP
            text.setOnClickListener {
                // The position is read at click time, so a delete removes the current item even
                // after earlier deletions shifted positions. The bounds check drops clicks from a
                // holder that no longer has a position.
                val index = holder.adapterPosition
                if (index in list.indices) {
                    list.removeAt(index)
                    notifyDataSetChanged()
                    listener?.delOnClickListener(index, remainNum())
                }
            }
            // The listener receives the picker's own list, not a copy.
            cell.setOnClickListener { listener?.picOnClickListener(list, holder.adapterPosition, remainNum()) }
        }
    }
}
