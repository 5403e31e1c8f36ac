/*
 * Fills a promotion section from a NavigationModuleSortModel. If the model has no non-null
 * sub-modules, the whole section is hidden. Otherwise it sets a background image or color and
 * gives the main list an adapter. Each sub-module is then routed by its type string to the header
 * banner, to the main list's data, or to one of two grids in the footer. When sub-modules of
 * different types come in, the order of the list decides what ends up visible.
 */
package com.brisalin.android.activity.home.view.rec

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.ResourceModel
import com.vellevan.base.utils.ColorParse
import kotlin.jvm.JvmStatic

class HandlePubRecData {

    companion object {

        var isShow = false

        @JvmStatic
        fun handleBigPromotionData(activity: Activity, bpView: View, modle: NavigationModuleSortModel) {

            val layout = bpView.findViewById<ConstraintLayout>(R.id.bigPromotionCT)

            // Null entries are dropped, so a null sub-module list and one that holds only nulls
            // both take the hidden branch below.
            val list = modle.subModuleList?.filterNotNull()
            if (list.isNullOrEmpty()) {
                layout.visibility = View.GONE
                return
            }

            layout.visibility = View.VISIBLE

            val ivBg = bpView.findViewById<ImageView>(R.id.ivBg)
            // A non-empty image URL wins and the color is ignored. Without one, the image view is
            // hidden and the layout is painted with bgColor instead.
            if (!modle.bgPicUrl.isNullOrEmpty()) {
                setVisible(ivBg, true)
                Glide.with(activity).load(modle.bgPicUrl).centerCrop().into(ivBg)
            } else {
                setVisible(ivBg, false)
                layout.setBackgroundColor(ColorParse.parseColor(modle.bgColor))
            }

            val bigPromotionRecCT = bpView.findViewById<ConstraintLayout>(R.id.bigPromotionRecCT)
            bigPromotionRecCT.setBackgroundColor(ColorParse.parseColor(modle.bottomColor))
            val recyclerview = bpView.findViewById<PubRecyclerview>(R.id.bigPromotionRec)
            // This must run before the loop. It creates the adapter that the 2N_banner branch
            // fills, and it moves the header and footer views into that adapter. addNewData throws
            // if no adapter has been set.
            recyclerview.addHolder<ResourceModel>(Grid2BigPromotionHolder())

            list.forEachIndexed { index, moduleList ->
                when (moduleList.subModuleType) {
                    "top_bar" -> {
                        // The list must have been inflated with a header layout, because the !!
                        // throws when headView is null.
                        val headView = recyclerview.headView!!.findViewById<BpBannerView>(R.id.bpBanner_view)
                        val headBannerCT = recyclerview.headView!!.findViewById<ConstraintLayout>(R.id.headBannerCT)
                        headBannerCT.visibility = View.VISIBLE
                        val resourceList = moduleList.resourceList
                        if (!resourceList.isNullOrEmpty() && resourceList.isNotEmpty() && resourceList.size > 0) {
                            val list = ArrayList<ResourceModel>()
                            list.addAll(resourceList)

                            val params = headView.layoutParams as ViewGroup.MarginLayoutParams
                            val screenProperty = CommonUtil.getScreenProperty(activity)
                            val width = screenProperty.x - CommonUtil.dip2px(24f)

                            //自定义的 如有 aspectRatio的有效值则设置 宽高比等于 aspectRatio
                            val aspectRatio = if (resourceList[0].aspectRatio == 0f) 4.17f else resourceList[0].aspectRatio
                            // Only the first resource's ratio is used, and 0 falls back to 4.17.
                            // For example, a width of 1000px after subtracting the 24dp inset
                            // gives 1000 / 4.17 = 239.8, which truncates to a height of 239.
                            params.height = (width / aspectRatio).toInt()
                            headView.layoutParams = params
                            headView.setData(list)
                        } else {
                            // With no resources, both the banner and its container are hidden, so
                            // no empty header space remains.
                            headBannerCT.visibility = View.GONE
                            headView.visibility = View.GONE
                        }
                    }
                    "2N_banner" -> {
                        val resourceList = moduleList.resourceList
                        if (!resourceList.isNullOrEmpty() && resourceList.isNotEmpty()) {
                            recyclerview.addNewData(resourceList)
                        }
                    }
                    "4N_banner" -> {
                        // This return is inside an inline forEachIndexed, so it exits
                        // handleBigPromotionData itself. Any sub-modules after this one are left
                        // unprocessed when the list has no footer view.
                        val foodView = recyclerview.foodView ?: return
                        foodView.findViewById<ConstraintLayout>(R.id.foodCT).visibility = View.VISIBLE

                        val foodRec = foodView.findViewById<PubRecyclerview>(R.id.foodRec)
                        if (foodRec != null) {
                            // The 4N and 3N branches each show their own grid and hide the other.
                            // If both types are present, whichever comes later in the list stays
                            // visible.
                            setVisible(foodRec, false)
                        }
                        val foodRec4 = foodView.findViewById<PubRecyclerview>(R.id.foodRec4)
                        if (foodRec4 != null) {
                            setVisible(foodRec4, true)
                            val resourceList = moduleList.resourceList
                            if (!resourceList.isNullOrEmpty() && resourceList.isNotEmpty()) {
                                // Each addHolder call builds a new adapter on foodRec4 before the
                                // data is set, so earlier data on this grid is replaced.
                                foodRec4.addHolder<ResourceModel>(Grid4BigPromotionHolder()).addNewData(resourceList)
                            }
                        }
                    }
                    "3N_banner" -> {
                        val foodView = recyclerview.foodView ?: return
                        foodView.findViewById<ConstraintLayout>(R.id.foodCT).visibility = View.VISIBLE

                        val foodRec = foodView.findViewById<PubRecyclerview>(R.id.foodRec)
                        val foodRec4 = foodView.findViewById<PubRecyclerview>(R.id.foodRec4)
                        if (foodRec4 != null) {
                            setVisible(foodRec4, false)
                        }
                        if (foodRec != null) {
                            setVisible(foodRec, true)
                            val resourceList = moduleList.resourceList
                            if (!resourceList.isNullOrEmpty() && resourceList.isNotEmpty()) {
                                foodRec.addHolder<ResourceModel>(Grid3BigPromotionHolder()).addNewData(resourceList)
                            }
                        }

                    }
                }
            }
        }
    }
}
