/*
 * Shows a list of image URLs as a swipeable ViewPager2 banner with a "current/total" label, and
 * opens an image browser dialog when an image is tapped. The view inflates its layout in init, but
 * the pager stays empty until setImageResources is called. Each call installs a new adapter and
 * swaps the page callback. The adapter reports Int.MAX_VALUE items and maps every position to an
 * image by position modulo list size. The callback uses the same arithmetic, so the label always
 * matches the image shown.
 */
package com.brisalin.android.activity.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.databinding.ViewGoodsDetailTopImagesBannerBinding
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class GoodsDetailTopImagesBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewGoodsDetailTopImagesBannerBinding? = null
    private lateinit var adapter: InfiniteImagePagerAdapter
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        binding =
            ViewGoodsDetailTopImagesBannerBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setImageResources(activity: FragmentActivity?, imageResIds: List<String>?) {
        // An empty or null list, or a missing or destroyed activity, returns early and leaves
        // whatever the banner showed before untouched.
        if (imageResIds.isNullOrEmpty() || activity == null || activity.isDestroyed) return
        binding?.apply {
            // With a single image there is nothing to page to, so swiping is disabled and the
            // label is hidden.
            if (imageResIds.size <= 1) {
                tvBannerIndicator.setVisible(false)
                viewPager.isUserInputEnabled = false
            } else {
                tvBannerIndicator.setVisible(true)
                viewPager.isUserInputEnabled = true
                // Sets the label for the first page before any selection event has updated it.
                tvBannerIndicator.text = "1/${imageResIds.size}"
            }
            adapter = InfiniteImagePagerAdapter(activity,viewPager, imageResIds)
            viewPager.adapter = adapter

            // 监听页面切换以更新指示器
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (imageResIds.isNotEmpty()) {
                        // Example: with 3 images, position 7 gives 7 % 3 = 1, so the label reads
                        // "2/3".
                        val actualIndex = position % imageResIds.size
                        tvBannerIndicator.text = "${actualIndex + 1}/${imageResIds.size}"
                    }
                }
            }
            pageChangeCallback = callback
            viewPager.registerOnPageChangeCallback(callback)
        }
    }

    private class InfiniteImagePagerAdapter(
        private val activity: FragmentActivity,
        private val viewPager2: ViewPager2,
        private val imageResIds: List<String>
    ) : RecyclerView.Adapter<InfiniteImagePagerAdapter.ImageViewHolder>() {

        /**
         * These options are built once and shared by every bind: the placeholder shows while
         * loading and on error, and images are center-cropped.
         */
        private val requestOptions = RequestOptions()
            .error(R.mipmap.image_placeholder)
            .placeholder(R.mipmap.image_placeholder)
            .centerCrop()

        inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val layoutRoot: ConstraintLayout = view.findViewById(R.id.layoutRoot)
            val imageView: ImageView = view.findViewById(R.id.ivImage)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_goods_detail_top_image,parent,false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
             // Wraps the virtual position onto the real list, matching the page callback's index.
             val actualIndex = position % imageResIds.size
            Glide.with(activity).load(imageResIds[actualIndex]).apply(requestOptions).into(holder.imageView)

            holder.layoutRoot.onClick {
                // Opens the browser at the real index of the tapped image, not at the virtual
                // pager position.
                ImageBrowseDialog.getInstance(imageResIds, null, actualIndex)
                    .show(activity.fragmentManager, "ImageBrowseDialog")
            }
        }

        // Practically endless paging; positions wrap around the image list
        override fun getItemCount() = Int.MAX_VALUE
    }
}
