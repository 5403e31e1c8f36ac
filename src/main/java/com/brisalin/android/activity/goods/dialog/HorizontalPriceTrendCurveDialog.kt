/*
 * Shows a price curve chart in a dialog turned sideways, with a row of tags above it for choosing
 * which curve to plot. getInstance stores the model and the starting tag key in companion fields,
 * then shows a new dialog. onShowDialog rotates the root view 90 degrees and swaps its width and
 * height. It then fills the tag list and draws the chart for the current key. Tapping a tag
 * rewrites the shared key and redraws the chart from the same stored model.
 */
package com.brisalin.android.activity.goods.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.adapter.HorizontalPriceTrendCurveSelectModel
import com.brisalin.android.activity.goods.adapter.HorizontalPriceTrendCurveSelectTypeAdapter
import com.brisalin.android.databinding.DialogHorizontalPriceTrendCurveBinding
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.PriceCurveSubModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.view.price_chart.PriceChartModel
import com.vellevan.base.base.viewmodel.BaseViewModel

class HorizontalPriceTrendCurveDialog : BaseNewDialog<DialogHorizontalPriceTrendCurveBinding, BaseViewModel>(
    DialogHorizontalPriceTrendCurveBinding::inflate, BaseViewModel::class.java
) {

    /**
     * Created in initData; onShowDialog later hands it to the list setup.
     */
    private var mAdapter: HorizontalPriceTrendCurveSelectTypeAdapter? = null
    /**
     * Set by getInstance before show, and run only after the close button dismisses the dialog.
     */
    private var method: (() -> Unit)? = null

    /**
     * Written by the animation's start action and read by its end action, which swaps them.
     */
    private var originalWidth = 0
    private var originalHeight = 0

    override fun getWidthAndHeightPercent(): MutableList<Float> {
        return mutableListOf(0.917197452f, 0.84f)
    }

    override fun initData() {
        // Rewrites the companion key, so the last chosen tag is still selected if a dialog is
        // shown again without a new key.
        mAdapter = HorizontalPriceTrendCurveSelectTypeAdapter { bean ->
            key = bean.curveTagId
            //确定有数据   选中某一个标题  要调用到此方法更新数据
            val datalist: ArrayList<PriceCurveSubModel> = ArrayList()
            // A sub-result goes into the curve when its tagIds list holds the chosen tag; a null
            // tagIds list never matches.
            mPriceCurveModel?.subResults?.forEach { subModel ->
                if (subModel.tagIds?.contains(bean.curveTagId) == true) {
                    datalist.add(subModel)
                }
            }

            updateChartData(datalist, bean.curveTagId)

        }
        binding?.ivClose?.onClick {
            dismissAllowingStateLoss()
            method?.invoke()
        }

    }

    private fun updateChartData(data: List<PriceCurveSubModel>?, key: Int) {
        // A null date or price becomes 0, and the date is multiplied by 1000, so a date of 5 is
        // plotted at 5000.
        val list = data?.map {
            PriceChartModel((it.date ?: 0) * 1000, it.price ?: 0, it.getHeightLightTxt())
        }?.toMutableList() ?: arrayListOf()
        binding?.priceChartView?.setData(key, list)

    }

    override fun onShowDialog() {
        super.onShowDialog()
        // Posted so the root already has its measured size when the start action reads it.
        binding?.layoutRoot?.post {
            (binding?.layoutRoot?.parent as? ViewGroup)?.setClipChildren(false)
            // A zero-length rotation turns the view at once; the parent stops clipping so the
            // rotated content is not cut off.
            binding?.layoutRoot?.animate()?.rotationBy(90f)?.setDuration(0)?.withStartAction {
                //动画开始前调用
                originalWidth = binding?.layoutRoot?.width ?: 0
                originalHeight = binding?.layoutRoot?.height ?: 0
            }?.withEndAction {
                //动画结束后调用
                val params = binding?.layoutRoot?.layoutParams
                params?.let {
                    // After a 90-degree turn the old width becomes the height, so a 300 by 200
                    // view is laid out as 200 by 300.
                    params.height = originalWidth // 新的高度值
                    params.width = originalHeight  // 新的宽度值
                    binding?.layoutRoot?.layoutParams = params //更新控件宽高
                    binding?.layoutRoot?.requestLayout()
                }
                //数据处理
                if (mPriceCurveModel?.subResults?.isNotEmpty() == true) {
                    val datalist: MutableList<HorizontalPriceTrendCurveSelectModel> =
                        mPriceCurveModel?.getCurveTagResultList()?.map { it.copy() }?.toMutableList() ?: arrayListOf()
                    // A key of 0 means no tag was chosen, so the first tag becomes the default.
                    if (key == 0 && datalist.isNotEmpty()) {
                        //选中缺省值
                        val firstTag = datalist.firstOrNull()
                        key = firstTag?.curveTagId ?: 0
                    }
                    // Exactly the tags whose id equals key are marked as selected.
                    datalist.forEach { model ->
                        (model.curveTagId == key).apply {
                            model.isSelect = this
                        }
                    }
                    binding?.rvList?.let {
                        KotlinExecutorsUtil.initHorizontalAndAddData(it, datalist, 0, mAdapter, false)
                    }

                    val curDatalist: ArrayList<PriceCurveSubModel> = ArrayList()
                    mPriceCurveModel?.subResults?.forEach { subModel ->
                        if (subModel.tagIds?.contains(key) == true) {
                            curDatalist.add(subModel)
                        }
                    }

                    // If key is still 0 and no sub-result carries tag 0, the whole sub-result list
                    // is charted instead of an empty one.
                    if (key == 0 && curDatalist.isEmpty()) {
                        updateChartData(mPriceCurveModel?.subResults, key)
                    } else {
                        updateChartData(curDatalist, key)
                    }
                }
            }?.start()
        }
    }


    companion object {
        /**
         * Shared by every instance, so getInstance has to set it before show; onShowDialog and the
         * tag callback read it.
         */
        private var mPriceCurveModel: PriceCurveModel? = null
        private var key = 0

        fun getInstance(
            activity: FragmentActivity?,
            key: Int,
            priceCurveModel: PriceCurveModel,
            method: (() -> Unit)? = null
        ) {
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                return
            }
            val subResult = priceCurveModel.subResults
            // No dialog is shown when there are no sub-results, because nothing could be charted.
            if (subResult.isNullOrEmpty()) return
            this.mPriceCurveModel = priceCurveModel
            this.key = key
            // The callback stays with this dialog, so nothing static holds the caller's activity.
            HorizontalPriceTrendCurveDialog().also { it.method = method }.show(activity, "HorizontalPriceTrendCurveDialog")
        }
    }
}
