/*
 * Shows a full-screen panel for picking a product's spec variant and passes the chosen sku id to a
 * callback. getInstance checks the activity and data, stores them in companion fields, and shows a
 * new dialog, whose initData reads those fields. An AiChatSkuDataManager, built from the
 * preselected id and the detail data, reports the current model; each report updates the image,
 * price, spec name and skuId. Confirming sends skuId to the stored callback, and onDismiss clears
 * the companion fields.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiChatSkuSelectBinding
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.SKUSelectDetailResult

class AiChatSkuSelectDialog :
    BaseNewDialog<DialogAiChatSkuSelectBinding, BaseViewModel>(
        DialogAiChatSkuSelectBinding::inflate,
        BaseViewModel::class.java
    ) {

    /**
     * Created in initData, so it is null before then; callers use safe calls.
     */
    private var skuDataManager: AiChatSkuDataManager? = null
    /**
     * Set on each manager callback; an empty value makes the confirm button show a toast instead
     * of closing.
     */
    var skuId: String = ""
    /**
     * Repeated taps during the slide-out start only one animation and one dismiss.
     */
    private var isDismissing = false

    override fun getWidthAndHeightPercent(): MutableList<Float> {
        return mutableListOf(1f, 1f)
    }

    override fun initData() {
        // Kept invisible until playPanelEnterAnimation has moved the panel below its final
        // position.
        binding?.layoutContent?.alpha = 0f

        // Only the first property group is checked. getInstance rejects an empty list, so get(0)
        // has an element when the dialog is opened through it.
        var haImg = false
        detailResult?.itemPropertyList?.get(0)?.itemPropertyValues?.forEach {
            if (!it.pic.isNullOrEmpty()) {
                haImg = true
                // This only ends the current lambda call and iteration goes on; haImg never goes
                // back to false, so the result is the same.
                return@forEach
            }
        }
        binding?.ivGoodsImage?.setVisible(haImg)

        // The manager calls this lambda with the current model, which may be null.
        skuDataManager = AiChatSkuDataManager(skuSelectId, detailResult){ model ->
            if (haImg) {
                binding?.ivGoodsImage?.let {
                    Glide.with(requireContext())
                        .load(model?.skuPicUrl ?: "")
                        .error(R.color.color_assist_f5f5f5)
                        .placeholder(R.color.color_assist_f5f5f5)
                        .into(it)
                    // The listener is set again on each callback, so it always opens the latest
                    // model's picture.
                    it.onClick {
                        model?.skuPicUrl?.let {
                            if (it.isNotEmpty()) {
                                ImageBrowseDialog.getInstance(mutableListOf(it), null, 0)
                                    .show(mActivity?.fragmentManager, "ImageBrowseDialog")
                            }
                        }
                    }
                }
            }
            // Example: a null model or a price of 0 shows "- -", and a price of 1990 is formatted
            // by CommonUtil.getNumber.
            val finalPrice = model?.finalPrice ?: 0
            binding?.tvPrice?.text = if (finalPrice > 0) {
                CommonUtil.getNumber(finalPrice)
            } else {
                "- -"
            }
            binding?.tvSpecifications?.let { tv ->
                val text = model?.skuName
                val show = !text.isNullOrEmpty()
                // The prompt label is shown only when there is a sku name to go with it.
                binding?.tvPrompt?.setVisible(show)
                tv.text = if (show) text.orEmpty() else ""
            }
            skuId = model?.skuId ?: ""
        }
        initRecycleView()
    }

    override fun initListener() {
        super.initListener()

        binding?.ivClose?.onClick {
            animateDismiss()
        }
        binding?.viewSemiTransparent?.onClick {
            animateDismiss()
        }
        binding?.tvReset?.onClick {
            skuDataManager?.reset()
        }
        binding?.tvSure?.onClick {
            if (skuId.isEmpty()) {
                ToastUtil.showToast(context, "您还有规格未选择!")
                return@onClick
            }
            // The callback runs before the slide-out starts; onDismiss later clears it.
            method?.invoke(skuId)
            animateDismiss()
        }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            // With transparentBackground set, the window behind is not dimmed.
            if (transparentBackground) {
                attributes.dimAmount = 0f
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window.attributes = attributes
        }
        playPanelEnterAnimation()
    }

    private fun playPanelEnterAnimation() {
        val content = binding?.layoutContent ?: return
        val panelHeight = content.height
        // A height of 0 means the panel has not been laid out yet, so it just appears without
        // sliding.
        if (panelHeight <= 0) {
            content.alpha = 1f
            return
        }
        // Example: a 600 px panel starts 600 px lower and slides up to 0 over 280 ms.
        content.translationY = panelHeight.toFloat()
        content.alpha = 1f
        content.animate()
            .translationY(0f)
            .setDuration(280L)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun animateDismiss() {
        if (isDismissing) return
        isDismissing = true
        val content = binding?.layoutContent ?: run {
            dismissAllowingStateLoss()
            return
        }
        val distance = content.height.toFloat()
        // With no height there is nothing to slide, so the dialog closes at once.
        if (distance == 0f) {
            dismissAllowingStateLoss()
            return
        }
        content.animate()
            .translationY(distance)
            .setDuration(220L)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                dismissAllowingStateLoss()
            }
            .start()
    }

    private fun initRecycleView() {
        // Without a property list, no adapter is made and the manager never receives one.
        val detailResult = detailResult?.itemPropertyList ?: return
        val itemPropertyListAdapter = AiChatSkuPropertyListAdapter(skuDataManager)
        // The adapter and the manager each hold a reference to the other.
        skuDataManager?.setAdapter(itemPropertyListAdapter)
        binding?.rvList?.let {
            KotlinExecutorsUtil.initVerticalAndAddData(it, detailResult, itemPropertyListAdapter)
        }
    }

    /**
     * Returning 0 gives no window animation, so only the panel's own slide is visible.
     */
    override fun getWindowAnimations(): Int {
        return 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // These fields are cleared so the next getInstance starts fresh and the activity and
        // callback are not held after closing.
        mActivity = null
        skuSelectId = null
        detailResult = null
        transparentBackground = false
        method = null
    }

    companion object {
        private var method: ((skuId: String) -> Unit)? = null
        private var skuSelectId: String? = ""
        private var detailResult: SKUSelectDetailResult? = null
        private var transparentBackground = false
        internal var mActivity: Activity? = null

        /**
         * @param skuSelectId 用来选中指定规格
         * @param detailResult 单品数据 SKUSelectDetailResult
         */
        fun getInstance(
            activity: Activity?,
            skuSelectId: String?,
            detailResult: SKUSelectDetailResult?,
            transparentBackground: Boolean = false,
            method: (skuId: String) -> Unit,
        ) {
            // Nothing is shown for a missing, destroyed or finishing activity.
            if (activity == null || activity.isDestroyed || activity.isFinishing) return
            val itemList = detailResult?.itemPropertyList
            if (itemList.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "暂无可选择的规格")
                return
            }
            mActivity = activity
            // Example: a null or empty id falls back to the first sku's id, or null if that list
            // is empty.
            Companion.skuSelectId =
                if (skuSelectId.isNullOrEmpty()) detailResult?.itemSkuDetailResultList?.firstOrNull()?.skuId else skuSelectId
            Companion.detailResult = detailResult
            AiChatSkuSelectDialog.method = method
            Companion.transparentBackground = transparentBackground
            AiChatSkuSelectDialog().show(activity)
        }
    }

}
