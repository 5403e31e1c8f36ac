/*
 * Shows a list of image URLs and hides itself when none remain after blank URLs are dropped. A
 * single image goes into a fixed-width ImageView sized from the given ratio; several go into a
 * three-column grid through SavingStrategiesImagesAdapter. Tapping any real image opens
 * ImageBrowseDialog on the image list at the tapped index.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.search.fragment.savings_strategies.SavingStrategiesImagesAdapter
import com.brisalin.android.databinding.ViewMoneySavingStrategyImageBinding
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import kotlin.math.roundToInt

class MoneySavingStrategyImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewMoneySavingStrategyImageBinding? = null

    init {
        binding = ViewMoneySavingStrategyImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(activity: FragmentActivity, imageUrlList: List<String>, imageRatio: Float? = 1f) {
        val imageList = imageUrlList.filter { !it.isNullOrBlank() }
        if (imageList.isEmpty()) {
            binding?.root?.setVisible(false)
            this.setVisible(false)
        } else {
            binding?.root?.setVisible(true)
            this.setVisible(true)
            if (imageList.size == 1) {
                binding?.ivImage?.setVisible(true)
                binding?.recyclerView?.setVisible(false)
                // Sizing is posted to the view's message queue. Width is 32% of the screen and
                // height is width divided by imageRatio: on a 1080-pixel screen with ratio 1.5,
                // width 345.6 becomes 345 and height 230.4 rounds to 230.
                binding?.ivImage?.post {
                    val width = CommonUtil.getScreenWidth() * 0.32
                    if (width > 0) {
                        val layoutParams = binding?.ivImage?.layoutParams
                        layoutParams?.width = width.toInt()
                        layoutParams?.height = (width / (imageRatio ?: 1f)).roundToInt()
                        binding?.ivImage?.layoutParams = layoutParams
                    }
                    binding?.ivImage?.let {
                        // The same placeholder image is shown while loading and when loading
                        // fails.
                        Glide.with(context).load(imageList[0] ?: "").error(R.mipmap.image_placeholder).placeholder(R.mipmap.image_placeholder).into(it)
                        it.onClick {
                            if (!imageList[0].isNullOrBlank()) {
                                val imageBrowseDialog = ImageBrowseDialog.getInstance(imageList, 0)
                                imageBrowseDialog.show(activity.fragmentManager, "ImageBrowseDialog")
                            }
                        }
                    }
                }
            } else {
                binding?.ivImage?.setVisible(false)
                binding?.recyclerView?.setVisible(true)
                // A copy lets a blank cell be inserted without changing imageList, and the click
                // handler indexes this padded list.
                val mutableList = imageList.toMutableList()
                val mAdapter = SavingStrategiesImagesAdapter()
                var isAddEmptyData = false
                // Four images: insert a blank cell so they lay out as two rows in the three-column grid
                if (mutableList.size == 4) {
                    isAddEmptyData = true
                    mutableList.add(2, "")
                }
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    if (mutableList[position].isNullOrBlank()) {
                        return@setOnItemClickListener
                    }
                    val imageBrowseDialog = if (!isAddEmptyData) {
                        ImageBrowseDialog.getInstance(mutableList, position)
                    } else {
                        // Positions after the blank cell shift down by one to match the filtered
                        // list: with images a, b, c, d laid out as a, b, blank, c, d, tapping d at
                        // position 4 opens index 3.
                        if (position < 2) {
                            ImageBrowseDialog.getInstance(mutableList.filter { !it.isNullOrBlank() }, position)
                        } else {
                            ImageBrowseDialog.getInstance(mutableList.filter { !it.isNullOrBlank() }, position - 1)
                        }
                    }
                    imageBrowseDialog.show(activity.fragmentManager, "ImageBrowseDialog")
                }
                binding?.recyclerView?.let {
                    // The padded list goes to the adapter, and 3 is the column count that the
                    // blank-cell layout relies on.
                    KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(it, mutableList, 3, mAdapter, true, 4f)
                }
            }
        }
    }

}
