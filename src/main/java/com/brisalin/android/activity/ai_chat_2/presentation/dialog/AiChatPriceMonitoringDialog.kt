/*
 * Shows a bottom sheet where the user sets or changes a target price for price monitoring of one
 * item. The companion's getInstance fetches the monitor detail first, stores it with the session
 * data in static fields, and only then shows a new dialog, which reads those fields in initData.
 * Prices are whole fen (1/100 yuan) in the models and yuan with at most two decimals in the text
 * field. A text watcher, price tags and programmatic text updates coordinate through the
 * isAutoSetText and suppressTagSyncOnce flags. Confirming posts an add or edit request and hands
 * the server result to the stored onSuccess callback.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.icu.math.BigDecimal
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatPriceMonitoringModel
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring.AiChatPriceMonitorTagModel
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring.OnAiChatPriceMonitorTagsListener
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.dialog.price_monitor.PriceMonitorTagModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogAiChatPriceMonitoringBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.MonitorDetailModel
import com.brisalin.android.model.PriceMonitoringRequestModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.utils.CommonUtil

/**
 * Content starts transparent and slides up once shown; the IME is handled by padding the
 * full-screen root rather than by resizing the window.
 */
class AiChatPriceMonitoringDialog : BaseNewDialog<DialogAiChatPriceMonitoringBinding, BaseViewModel>(
    DialogAiChatPriceMonitoringBinding::inflate, BaseViewModel::class.java){

    companion object{
        /**
         * The dialog is created with no arguments, so its state is passed through these static
         * fields. They are written just before show and read in initData. A second call overwrites
         * the values of any dialog that is still open. The activity is dropped when the dialog is
         * destroyed, the detail and callback when the host activity finishes.
         */
        private var mActivity: FragmentActivity? = null
        private var mMonitorDetailModel: MonitorDetailModel? = null
        private var onSuccess : ((AiChatPriceMonitoringModel)->Unit) ?= null
        private var mSkuId: String? = ""
        private var monitorId: String? = null
        private var mSuggestPrice: Long = 0L
        private var mSessionId: String = ""
        private var mMessageId: String = ""
        private var isMonitor: Boolean = false

        /**
         * Nothing is shown until the detail request succeeds. On error or an empty body only a
         * toast appears, and the static fields keep their earlier values.
         */
        fun getInstance(
            activity: FragmentActivity?,
            sessionId: String,
            messageId: String,
            suggestPrice: Long?,
            itemId: String?,
            monitorId: Long?,
            skuId: String?,
            shopType: String?,
            onSuccess:((AiChatPriceMonitoringModel)->Unit)? = null
        ) {
            // A dead or finishing activity gets no request, so no loading dialog is left open.
            if(activity == null || activity.isDestroyed || activity.isFinishing) {
                return
            }

            // The loading dialog is hidden in both onSuccess and onError.
            LoadingUtil.getInstance().showProgressDialog(activity)
            val params = HashMap<String, String>()
            // A null or non-positive monitorId is sent as an empty "id".
            params["id"] = if (monitorId?:0 > 0) monitorId.toString() else ""
            params["itemId"] = itemId?:""
            params["skuId"] = skuId?:""
            params["shopType"] = shopType?:""
            HttpHelp.getInstance().requestPost(activity, Urls.URL_MONITOR_DETAIL, params, object :JsonCallback<ResponseData<MonitorDetailModel>>(){
                override fun onSuccess(response: Response<ResponseData<MonitorDetailModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val detailModel = response?.body()?.data

                    // The activity is checked again here because it may have finished while the
                    // request was in flight.
                    if(activity.isDestroyed || activity.isFinishing) return
                    if (detailModel == null) {
                        ToastUtil.showToast(activity, "未获取到监控数据")
                        return
                    }
                    isMonitor = monitorId != 0L

                    mActivity = activity
                    mMonitorDetailModel = detailModel
                    mSkuId = skuId
                    mSessionId = sessionId
                    mMessageId = messageId
                    mSuggestPrice = suggestPrice?:0
                    // The id returned by the server takes precedence over the id passed in. The
                    // stored value is later passed into the request model when the user confirms.
                    Companion.monitorId = detailModel.id ?: if (monitorId?:0 > 0) monitorId.toString() else ""
                    this@Companion.onSuccess = onSuccess

                    AiChatPriceMonitoringDialog().show(activity)
                }

                override fun onError(response: Response<ResponseData<MonitorDetailModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(activity, com.brisalin.android.utils.CommonUtil.getErrorText(response))
                }
            })
        }
    }

    /**
     * Set just before the dialog writes the field itself. The next onTextChanged then skips
     * truncation and tag syncing and clears the flag.
     */
    private var isAutoSetText: Boolean = false
    private var hasPlayedEnterAnimation = false
    /**
     * Padding taken before any IME inset is added, so the inset listener adds to this base instead
     * of adding up each time.
     */
    private var initialRootPaddingBottom: Int = 0
    private var suppressTagSyncOnce: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Identity check, so only this dialog's own activity reference is dropped.
        if (mActivity === activity) mActivity = null
        if (activity?.isFinishing == true) {
            mMonitorDetailModel = null
            onSuccess = null
        }
    }

    override fun initData() {
        // Stores the reference again in case onDestroy cleared it and the dialog is set up again.
        activity?.let { mActivity = it }
        // Kept invisible until playContentEnterAnimation has moved it below the screen, so it does
        // not flash at its final position.
        binding?.layoutRoot?.alpha = 0f
        initialRootPaddingBottom = binding?.root?.paddingBottom ?: 0
        // Without a detail, no header, tags, watcher or buttons are bound.
        val monitorDetail = mMonitorDetailModel ?: run {
            return
        }
        bindHeaderContent(monitorDetail)

        var typeItem  : PriceMonitorTagModel? = null
        val priceTagsData = monitorDetail.priceTags
        if(priceTagsData.isNullOrEmpty()) {
            binding?.priceMonitorTagsView?.visibility = View.GONE
        }else{
            binding?.priceMonitorTagsView?.visibility = View.VISIBLE
            // If several tags have this key, the last one is used.
            typeItem = priceTagsData.lastOrNull { it.key == "last30DayItemPrice" }
        }

        // Removing first means a repeated initData does not register the watcher twice.
        binding?.edtPrice?.removeTextChangedListener(priceWatcher)
        binding?.edtPrice?.addTextChangedListener(priceWatcher)

        // Order of choice: saved target price, then suggested price, then a fallback from the
        // 30-day tag.
        val selectPrice = if((monitorDetail.price?:0) > 0){
            monitorDetail.price
        }else if(mSuggestPrice > 0L){
            mSuggestPrice
        } else{
            //未设置过目标价且无推荐价时：30天最低价低于当前商品价格则取30天最低价，否则取30天最低价减1分
            val fallbackPrice: Long
            // Example: a tag price of 9900 with a current price of 10900 selects the tag and gives
            // 9900. A tag price of 10900 gives 10899. Without the tag, 0 < current gives 0, which
            // setTagLabelPrice ignores, so the field stays empty.
            if(typeItem?.price?:0L < monitorDetail.itemDiscountPrice?:0L){
                // typeItem is an element of monitorDetail.priceTags, so this selection reaches the
                // tag view through setData below.
                typeItem?.isSelect = true
                fallbackPrice = typeItem?.price?:0L
            }else {
                fallbackPrice = (typeItem?.price ?:0L) - 1L
            }
            fallbackPrice
        }

        // The resulting text callback is programmatic, so it does not re-sync tags and the
        // selection set above stays.
        setTagLabelPrice(selectPrice)

        DotLog().setEventName("show_aibutler_price_alert_target_dialog")
            .add("session_id", mSessionId)
            .add("message_id", mMessageId)
            .add("item_id", monitorDetail.itemId?:"")
            .add("shop_type", monitorDetail.shopType?:"")
            .add("monitor_price", selectPrice?:0L)
            .add("current_price", monitorDetail.itemDiscountPrice?:0L)
            .commit()

        var tagsData = monitorDetail.priceTags

        if(tagsData.isNullOrEmpty()) {
            binding?.priceMonitorTagsView?.visibility = View.GONE
        }else{
            binding?.priceMonitorTagsView?.visibility = View.VISIBLE
            binding?.priceMonitorTagsView?.setData(requireContext(), monitorDetail, object : OnAiChatPriceMonitorTagsListener{
                override fun onItemChanger(item: AiChatPriceMonitorTagModel) {
                    var target = item.price?:0L
                    // Tags with no positive price do nothing.
                    if(target <= 0) return

                    // The text change caused by a tag tap skips tag syncing. This
                    // keeps the tapped tag selected even when the price is lowered by one fen
                    // below. setTagLabelPrice also sets isAutoSetText, and that programmatic
                    // callback clears the flag, so later user edits sync tags again.
                    suppressTagSyncOnce = true
                    val current = monitorDetail.itemDiscountPrice?:0L
                    // Confirming needs a target below the current price. A tag equal to the
                    // current price, for example 10900, is therefore entered as 10899.
                    if(current > 0L && target == current){
                        target -= 1
                    }

                    setTagLabelPrice(target)

                    DotLog().setEventName("click_aibutler_price_alert_quick_option")
                        .add("session_id", mSessionId)
                        .add("message_id", mMessageId)
                        .add("item_id", monitorDetail.itemId?:"")
                        .add("shop_type", monitorDetail.shopType?:"")
                        .add("monitor_price", target)
                        .add("title", item.text?:"")
                        .add("current_price", monitorDetail.itemDiscountPrice?:0L)
                        .commit()
                }
            })
        }

        // Brings the clear icon and the confirm button in line with any text set above.
        updateClearPriceIcon()
        setOkBtnStatus()

        binding?.tvOk?.onClick{
            val targetPrice = binding?.edtPrice?.text?.toString()
            if (targetPrice.isNullOrBlank()) {
                ToastUtil.showToast(mActivity, "请填写目标价")
                return@onClick

            }
            // Yuan text becomes fen, for example "12.34" gives 1234. Text that cannot be parsed
            // gets the same toast as empty text.
            val targetPriceValue = runCatching { BigDecimal(targetPrice).multiply(BigDecimal(100)).toInt() }.getOrNull()
            if (targetPriceValue == null) {
                ToastUtil.showToast(mActivity, "请填写目标价")
                return@onClick
            }
            // When the current price is missing it counts as 0, so every target is rejected.
            if(targetPriceValue >= (monitorDetail.itemDiscountPrice?:0)){
                ToastUtil.showToast(mActivity, "目标价格必须小于当前商品价格")
                return@onClick
            }

            CommonUtil.hideSoftInputFromWindow(binding?.edtPrice)
            // monitor_price records the previously saved target, and new_target_price records the
            // value being submitted.
            DotLog().setEventName("click_aibutler_price_alert_confirm_target")
                .add("session_id", mSessionId)
                .add("message_id", mMessageId)
                .add("item_id", monitorDetail.itemId?:"")
                .add("shop_type", monitorDetail.shopType?:"")
                .add("monitor_price", monitorDetail.price?:0L)
                .add("new_target_price", targetPriceValue)
                .add("current_price", monitorDetail.itemDiscountPrice?:0L)
                .commit()
            requestClickUrl(
                mActivity,
                PriceMonitoringRequestModel(
                    monitorDetail.id?:"",
                    monitorDetail.itemId?:"",
                    monitorDetail.skuId?:"",
                    monitorDetail.shopType?:"",
                    targetPriceValue.toString(),
                    monitorDetail.skuName?:"",
                    "1",
                    monitorId?:"",
                ){_, _ ->

                }
            )
        }

        binding?.ivExit?.onClick{
            CommonUtil.hideSoftInputFromWindow(binding?.edtPrice)
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        // Tapping the dimmed area outside the content dismisses the dialog.
        binding?.root?.onClick {
            CommonUtil.hideSoftInputFromWindow(binding?.edtPrice)
            dismissAllowingStateLoss()
        }
        // 拦截内容区域点击，避免触发根布局的关闭
        binding?.layoutRoot?.onClick {

        }
        // setText("") runs the watcher as a user edit: all tags are deselected and the confirm
        // button is disabled.
        binding?.ivClearPrice?.onClick{
            binding?.edtPrice?.setText("")
            binding?.ivClearPrice?.visibility = View.GONE
            binding?.edtPrice?.let { CommonUtil.showSoftInputFromWindow(it) }
        }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        // A full-screen window with ADJUST_NOTHING is used, so the window is never resized. The
        // IME is handled by bindImeInsetToDialog through padding.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        bindImeInsetToDialog()
        playContentEnterAnimation()
    }

    private fun bindImeInsetToDialog() {
        val root = binding?.root ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Lifts the content above the keyboard by the IME height. The padding goes back to the
            // base when the keyboard hides.
            v.updatePadding(bottom = initialRootPaddingBottom + imeBottom)
            insets
        }
        // Makes the listener run with the insets that apply now, not only at the next change.
        ViewCompat.requestApplyInsets(root)
    }

    private fun playContentEnterAnimation() {
        // The flag is checked both before and inside post, so repeated onShowDialog calls before
        // the post runs still animate only once.
        if (hasPlayedEnterAnimation) return
        val content = binding?.layoutRoot ?: return
        content.post {
            if (hasPlayedEnterAnimation) return@post
            hasPlayedEnterAnimation = true
            // Runs after layout so the height is known. The content starts one full height below
            // its slot and slides up over 280 ms.
            content.translationY = content.height.toFloat()
            content.alpha = 1f
            content.animate()
                .translationY(0f)
                .setDuration(280)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    /**
     * A blank monitorId in the request model creates a new monitor with the item fields. Otherwise
     * only the id, price and buy number are sent to the edit endpoint. Both requests carry the
     * session and message ids.
     */
    private fun requestClickUrl(activity: FragmentActivity?, requestModel: PriceMonitoringRequestModel){
        if(activity == null) return

        LoadingUtil.getInstance().showProgressDialog(activity)

        val params = HashMap<String,Any?>()
        val url: String
        if (requestModel.monitorId.isBlank()){
            params["itemId"] = requestModel.itemId
            params["skuId"] = requestModel.skuId
            params["shopType"] = requestModel.shopType
            params["price"] = requestModel.price
            params["skuName"] = requestModel.skuName
            params["buyNum"] = requestModel.buyNum
            params["messageId"] = mMessageId
            params["sessionId"] = mSessionId
            url = Urls.URL_MONITOR_NO_AUTH_ADD_V2
        } else{
            params["id"] = requestModel.monitorId
            params["price"] = requestModel.price
            params["buyNum"] = requestModel.buyNum
            params["messageId"] = mMessageId
            params["sessionId"] = mSessionId
            url = Urls.URL_MONITOR_NO_AUTH_EDIT_V2
        }
        HttpHelp.getInstance(false).requestPost(activity, url,params,object : JsonCallback<ResponseData<AiChatPriceMonitoringModel>>(){
            override fun onSuccess(response: Response<ResponseData<AiChatPriceMonitoringModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                // Dismissed on any successful response, even one whose body has no data.
                this@AiChatPriceMonitoringDialog.dismissAllowingStateLoss()
                val data = response?.body()?.data
                if(data == null){
                    ToastUtil.showToast(activity, "服务器繁忙，请稍后再试！")
                    return
                }
                // The callback comes from the static field, so it is the one stored by the latest
                // getInstance call.
                AiChatPriceMonitoringDialog.onSuccess?.invoke(data)
            }

            override fun onError(response: Response<ResponseData<AiChatPriceMonitoringModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(activity, com.brisalin.android.utils.CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Null or non-positive prices are ignored and leave the field as it is. The flag is set before
     * setText because the watcher runs during setText.
     */
    private fun setTagLabelPrice(edtShowPrice: Long?) {
        if(edtShowPrice == null || edtShowPrice <= 0) return
        val priceString = com.brisalin.android.utils.CommonUtil.getNumber(edtShowPrice)
        isAutoSetText = true
        binding?.edtPrice?.setText(priceString)
        binding?.edtPrice?.setSelection(priceString.length)

        updateClearPriceIcon()
    }

    private val priceWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            if (!this@AiChatPriceMonitoringDialog.isAutoSetText) {
                // Only user edits are truncated to two decimals, for example "12.345" has 6 - 2 =
                // 4 > 3, so it becomes "12.34". That setText runs this method again, which now
                // sees 3 and leaves the text alone.
                val priceEdit = s.toString().trim { it <= ' ' }
                if(priceEdit.contains(".")) {
                    if(priceEdit.length - priceEdit.indexOf(".") > 3){
                        val priceSubString = priceEdit.substring(0, priceEdit.indexOf(".") + 3)
                        binding?.edtPrice?.setText(priceSubString)
                        binding?.edtPrice?.setSelection(priceSubString.length)
                    }
                }
                if (suppressTagSyncOnce) {
                    suppressTagSyncOnce = false
                } else {
                    // Reads the field rather than s, so after truncation the trimmed value is
                    // used.
                    syncTagSelectionWithCurrentInput(binding?.edtPrice?.text?.toString())
                }
            }else {
                // A programmatic change also clears the one-shot tag suppression, so the next user
                // edit syncs tags again.
                this@AiChatPriceMonitoringDialog.isAutoSetText = false
                suppressTagSyncOnce = false
            }
            updateClearPriceIcon()
            setOkBtnStatus()
        }

        override fun afterTextChanged(s: Editable?) {

        }
        }

    /**
     * Only checks for non-blank text. Numeric and range checks happen on confirm.
     */
    private fun setOkBtnStatus() {
        val priceEdit = binding?.edtPrice?.text?.toString()
        val isEmpty = priceEdit.isNullOrBlank()
        binding?.tvOk?.isEnabled = !isEmpty
    }

    private fun bindHeaderContent(detailModel: MonitorDetailModel) {
        // A saved target price above 0 switches the title and button to the modify wording.
        val hasPrice = (detailModel.price ?:0) > 0
        binding?.tvDialogTitle?.text = if(hasPrice) "修改目标价" else "设置目标价"
        binding?.tvOk?.text = if(hasPrice) "确认修改" else "确认设置"
        binding?.tvCurrentTargetPrice?.let {
            it.text = Html.fromHtml("当前价<font color=\"#222222\">¥${com.brisalin.android.utils.CommonUtil.getNumber(detailModel.itemDiscountPrice ?:0)}</font>", Html.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun updateClearPriceIcon() {
        binding?.ivClearPrice?.visibility = if (binding?.edtPrice?.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun syncTagSelectionWithCurrentInput(inputPrice: String?) {
        val raw = inputPrice?.trim().orEmpty()
        if (raw.isBlank()) {
            binding?.priceMonitorTagsView?.restoreAllUnselectedStates()
            return
        }

        // Blank input deselects all tags. Text that cannot be parsed passes null to the tag view,
        // and "12.34" passes 1234.
        val priceYuan = runCatching { BigDecimal(raw) }.getOrNull()
        val priceFen = priceYuan?.multiply(BigDecimal(100))?.toLong()
        binding?.priceMonitorTagsView?.syncSelectedStateByPrice(priceFen)
    }

    override fun getWindowAnimations(): Int {
        return R.style.bottomExitAnimStyle
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanceled(): Boolean {
        return false
    }
}
