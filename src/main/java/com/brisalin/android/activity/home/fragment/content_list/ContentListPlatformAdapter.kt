/*
 * Binds a list of platform tabs, showing each tab either as text or as an image sized to a fixed
 * height. When a tab lacks either of its two pictures, its name is shown and styled by selection
 * state. Otherwise Glide loads the picture that matches the selection state. A known ratio gives
 * the image width before loading; without one, the picture is loaded as a bitmap into a custom
 * target and resized once its real size arrives. The adapter keeps one live custom target per
 * image view, so each bind can cancel the previous load and drop late results.
 */
package com.brisalin.android.activity.home.fragment.content_list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import java.util.WeakHashMap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemHomeContentListPlatformBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.HomeContentTabBean

/**
 * itemHeight is used directly as a layout height in pixels for every image tab, and all image
 * widths are derived from it.
 */
class ContentListPlatformAdapter constructor(private val itemHeight: Float) : BaseQuickAdapter<HomeContentTabBean, BaseViewHolder>(R.layout.item_home_content_list_platform) {

    /**
     * Maps each image view to the custom target currently loading into it; keys are held weakly.
     * Bitmap results are checked against this entry, and each bind clears the old entry.
     */
    private val mTargets = WeakHashMap<View, CustomTarget<Bitmap>>()

    /**
     * Called by the adapter for every bind of a recycled row, so all state left by an earlier item
     * (requests, background, size, visibility) must be reset or overwritten here.
     */
    override fun convert(baseViewHolder:BaseViewHolder?, item:HomeContentTabBean?) {
        baseViewHolder?.also { holder ->
            holder.itemView?.also {
                val binding = ItemHomeContentListPlatformBinding.bind(it)
                // Cancels the custom target from this view's previous bind, so its bitmap cannot
                // land on a row now showing another item.
                mTargets.remove(binding.ivPlatform)?.let { old -> Glide.with(mContext).clear(old) }
                // Also clears a request Glide attached straight to the view through
                // into(ImageView), which the known-ratio branch uses and which is never stored in
                // mTargets.
                Glide.with(mContext).clear(binding.ivPlatform)
                // Removes the fallback background that onLoadFailed may have set for an earlier
                // item.
                binding.ivPlatform.background = null

                // Both pictures must be present to use an image. A null item also ends up here and
                // shows empty text.
                if (item?.selectedPic.isNullOrBlank() || item?.unselectedPic.isNullOrBlank()) {
                    binding.tvPlatform.setVisible(true)
                    binding.ivPlatform.setVisible(false)
                    // isSelect is nullable, and null counts as not selected.
                    if (item != null && item.isSelect == true) {
                        binding.tvPlatform.setTextColor(Color.parseColor("#FF0E38"))
                        binding.tvPlatform.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                        binding.ivIndicator.setInVisible(true)
                    } else {
                        binding.tvPlatform.setTextColor(Color.parseColor("#111111"))
                        binding.ivIndicator.setInVisible(false)
                        binding.tvPlatform.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    }
                    binding.tvPlatform.text = item?.tabName ?: ""
                } else {
                    binding.tvPlatform.setVisible(false)
                    binding.ivPlatform.setVisible(true)
                    // With a known ratio the size is set before loading, e.g. itemHeight 40 and
                    // ratio 2.5 give a 100 by 40 view.
                    if ((item?.selectedPicRatio ?: 0F) > 0F) {
                        binding.ivPlatform.layoutParams.height = itemHeight.toInt()
                        binding.ivPlatform.layoutParams.width = (itemHeight * (item?.selectedPicRatio
                                ?: 0F)).toInt()
                        if (item?.isSelect == true) {
                            binding.ivIndicator.setInVisible(true)
                            // Both pictures are non-blank in this branch, so the fallbacks only
                            // matter if a value is null, which the check above already excludes.
                            Glide.with(mContext).load(item.selectedPic ?: item.unselectedPic ?: "")
                                    .into(binding.ivPlatform)
                        } else {
                            binding.ivIndicator.setInVisible(false)
                            Glide.with(mContext)
                                    .load(item?.unselectedPic ?: item?.selectedPic ?: "")
                                    .into(binding.ivPlatform)
                        }
                    } else {
                        if (item?.isSelect == true) {
                            binding.ivIndicator.setInVisible(true)
                            // The returned target is stored so the next bind can clear it and so
                            // its own callback can tell whether it is still current.
                            mTargets[binding.ivPlatform] = Glide.with(mContext).asBitmap()
                                    .load(item.selectedPic ?: item.unselectedPic ?: "")
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(resource:Bitmap, transition:Transition<in Bitmap>?) {
                                            val width = resource.width
                                            val height = resource.height
                                            // Fit the bitmap to itemHeight, keeping its aspect ratio
                                            binding.ivPlatform.post {
                                                // The post runs after the into() call has returned
                                                // and the assignment above is done, even if Glide
                                                // delivered the bitmap during that call. If the row
                                                // was rebound meanwhile, the map holds another
                                                // target or none, and the stale bitmap is dropped.
                                                if (mTargets[binding.ivPlatform] !== this) return@post
                                                // A zero height falls back to itemHeight so the
                                                // division below cannot be by zero.
                                                var newHeight =
                                                        if (height > 0) height else itemHeight.toInt()
                                                var targetHeight: Int
                                                var targetWidth: Int

                                                targetHeight = itemHeight.toInt()
                                                // The width keeps the bitmap's aspect ratio at the
                                                // fixed height, e.g. a 300 by 100 bitmap with
                                                // itemHeight 40 gives 120 by 40.
                                                targetWidth =
                                                        (itemHeight * width / newHeight.toFloat()).toInt()

                                                var params = binding.ivPlatform.layoutParams
                                                // Without layout params the size is left unchanged,
                                                // but the bitmap is still shown.
                                                if (params != null) {
                                                    params.width = targetWidth
                                                    params.height = targetHeight
                                                    binding.ivPlatform.layoutParams = params
                                                }

                                                binding.ivPlatform.setImageBitmap(resource)
                                            }
                                        }

                                        override fun onLoadFailed(errorDrawable:Drawable?) {
                                            super.onLoadFailed(errorDrawable)
                                            var params = binding.ivPlatform.layoutParams
                                            if (params != null) {
                                                params.width = CommonUtil.dip2px(56 * 1F)
                                                params.height = itemHeight.toInt()
                                                binding.ivPlatform.layoutParams = params
                                            }

                                            binding.ivPlatform.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r4)
                                        }

                                        // The bitmap set in onResourceReady is removed from
                                        // the view when the request is cleared.
                                        override fun onLoadCleared(placeholder:Drawable?) {
                                            binding.ivPlatform.setImageDrawable(placeholder)
                                        }
                                    })
                        } else {
                            binding.ivIndicator.setInVisible(false)
                            // Mirrors the selected branch, but prefers the unselected picture and
                            // hides the indicator the other way.
                            mTargets[binding.ivPlatform] = Glide.with(mContext).asBitmap()
                                    .load(item?.unselectedPic ?: item?.selectedPic ?: "")
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(resource:Bitmap, transition:Transition<in Bitmap>?) {
                                            val width = resource.width
                                            val height = resource.height

                                            // Fit the bitmap to itemHeight, keeping its aspect ratio
                                            binding.ivPlatform.post {
                                                // Same staleness check as the selected target: a
                                                // result for a row that has since been rebound is
                                                // ignored.
                                                if (mTargets[binding.ivPlatform] !== this) return@post
                                                var newHeight =
                                                        if (height > 0) height else itemHeight.toInt()
                                                var targetHeight: Int
                                                var targetWidth: Int

                                                targetHeight = itemHeight.toInt()
                                                // Same aspect-preserving width as above: itemHeight
                                                // times bitmap width over bitmap height.
                                                targetWidth =
                                                        (itemHeight * width / newHeight.toFloat()).toInt()

                                                var params = binding.ivPlatform.layoutParams
                                                if (params != null) {
                                                    params.width = targetWidth
                                                    params.height = targetHeight
                                                    binding.ivPlatform.layoutParams = params
                                                }

                                                binding.ivPlatform.setImageBitmap(resource)
                                            }
                                        }

                                        // Same fallback size and background as the selected
                                        // target's failure path.
                                        override fun onLoadFailed(errorDrawable:Drawable?) {
                                            super.onLoadFailed(errorDrawable)
                                            var params = binding.ivPlatform.layoutParams
                                            if (params != null) {
                                                params.width = CommonUtil.dip2px(56 * 1F)
                                                params.height = itemHeight.toInt()
                                                binding.ivPlatform.layoutParams = params
                                            }

                                            binding.ivPlatform.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r4)
                                        }

                                        // Like the selected target, it drops the bitmap from the
                                        // view when this request is cleared by a later bind.
                                        override fun onLoadCleared(placeholder:Drawable?) {
                                            binding.ivPlatform.setImageDrawable(placeholder)
                                        }
                                    })
                        }
                    }
                }

            }
        }



    }

}
