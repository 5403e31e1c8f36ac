/*
 * Shows a dialog for choosing a product SKU and passes the chosen skuId to a caller-supplied
 * callback. getInstance stores the activity, preselected id, detail data and callback in companion
 * fields, then shows a new instance. initData reads those fields and builds a NewSkuDataManager
 * whose callback refreshes the picture, price, spec text and skuId. It also links the property
 * list adapter to that manager. Confirming calls the callback only when skuId is non-empty, and
 * onDismiss clears the companion fields, so each showing needs a fresh getInstance call.
 */
package com.brisalin.android.activity.goods.dialog.sku_select

import android.app.Activity
import android.content.DialogInterface
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogSkuSelectBinding
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.SKUSelectDetailResult

/**
 * @Description：SKU选择
 */
class SKUSelectDialog : BaseNewDialog<DialogSkuSelectBinding, BaseViewModel>(DialogSkuSelectBinding::inflate, BaseViewModel::class.java) {

    /**
     * Set only by the manager callback; while empty, the confirm button shows a toast and keeps
     * the dialog open.
     */
    var skuId: String = ""
    private var skuDataManager: NewSkuDataManager? = null
    override fun initData() {
        //根据数据判断sku规格有无图片
        val hasImage = detailResult?.itemPropertyList?.let {
            it[0]?.itemPropertyValues?.any { propertyValue ->
                !propertyValue.pic.isNullOrEmpty()
            }
        } ?: false
        binding?.ivGoodsImage?.setVisible(hasImage)
        // The manager calls back with the current SKU, possibly null; each call refreshes the
        // header views and skuId together.
        skuDataManager = NewSkuDataManager(skuSelectId, detailResult) {
            if (hasImage) {
                binding?.ivGoodsImage?.let { imageView ->
                    Glide.with(requireContext())
                        .load(it?.skuPicUrl ?: "")
                        .error(R.color.color_assist_f5f5f5)
                        .placeholder(R.color.color_assist_f5f5f5)
                        .into(imageView)
                    // The click listener is re-registered on every callback, so a tap opens the
                    // picture of the latest SKU; an empty URL makes the tap do nothing.
                    imageView.onClick { _ ->
                        //打开大图
                        if (!it?.skuPicUrl.isNullOrEmpty()) {
                            ImageBrowseDialog.getInstance(
                                mutableListOf(it?.skuPicUrl ?: ""),
                                null,
                                0
                            ).show(mActivity?.fragmentManager, "ImageBrowseDialog")
                        }

                    }

                }
            }
            // Elvis binds tighter than >, so a null SKU or null price becomes 0 and, like a price
            // of 0, shows "- -" instead of a formatted number.
            binding?.tvPrice?.text = if (it?.finalPrice ?: 0L > 0) {
                CommonUtil.getNumber(it?.finalPrice ?: 0L)
            } else {
                "- -"
            }
            // tvPrompt is shown only while there is a non-empty spec name next to it.
            binding?.tvSpecifications?.text = if (it?.skuName.isNullOrEmpty()) {
                binding?.tvPrompt?.setVisible(false)
                ""
            } else {
                binding?.tvPrompt?.setVisible(true)
                it?.skuName
            }
            skuId = it?.skuId ?: ""
        }
        initRecycleView()
    }

    override fun initListener() {
        super.initListener()
        //关闭弹窗
        binding?.ivClose?.onClick {
            dismissAllowingStateLoss()
        }
        //关闭弹窗
        binding?.viewSemiTransparent?.onClick {
            dismissAllowingStateLoss()
        }
        //重置
        binding?.tvReset?.onClick {
            // Reset state lives entirely in the manager; the dialog only forwards the tap.
            skuDataManager?.reset()
        }
        //确定
        binding?.tvSure?.onClick {
            if (skuId.isEmpty()) {
                ToastUtil.showToast(context, "您还有规格未选择!")
                return@onClick
            }
            method?.invoke(skuId)
            dismissAllowingStateLoss()
        }
    }

    private fun initRecycleView() {
        detailResult?.itemPropertyList?.let {
            // Adapter and manager reference each other: the adapter is built with the manager and
            // then registered on it, before the list is filled with the property list.
            val skuPropertyAdapter = SkuPropertyListAdapter(skuDataManager)
            skuDataManager?.setAdapter(skuPropertyAdapter)
            binding?.rvList?.let { it1 ->
                KotlinExecutorsUtil.initVerticalAndAddData(
                    it1,
                    it,
                    skuPropertyAdapter
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears every companion field so the static state no longer holds the Activity, the
        // detail data or the callback after the dialog closes.
        mActivity = null
        skuSelectId = null
        detailResult = null
        method = null
    }


    companion object {
        var mActivity: Activity? = null
        /**
         * These fields carry arguments from getInstance into the new instance, so they are shared
         * by all instances and hold only the most recent call's values.
         */
        private var skuSelectId: String? = ""
        private var detailResult: SKUSelectDetailResult? = null
        private var method: ((String) -> Unit)? = null

        fun getInstance(
            activity: Activity?,
            skuSelectId: String?,
            detailResult: SKUSelectDetailResult?,
            method: ((String) -> Unit),
        ) {
            // A missing, finishing or destroyed activity returns without any feedback, while an
            // empty property list shows a toast instead of the dialog.
            if (activity == null || activity.isDestroyed || activity.isFinishing)
                return
            if (detailResult?.itemPropertyList.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "暂无可选择的规格")
                return
            }
            this.mActivity = activity
            this.skuSelectId = skuSelectId
            this.detailResult = detailResult
            this.method = method
            SKUSelectDialog().show(activity)
        }

    }


}
