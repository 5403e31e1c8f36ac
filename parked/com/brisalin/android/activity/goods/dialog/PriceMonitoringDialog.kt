/*
 * Lets the user set a target price and a purchase count for one SKU of a goods item, then submits
 * a price-monitoring request. The companion's getInstance posts the monitor-detail request and,
 * only when it succeeds with non-null data, stores the activity, detail and callbacks in companion
 * fields before showing a new dialog. initData reads those fields to fill the views and attach
 * listeners. Picking another SKU runs getPriceCurveData, which chains a price-curve request into a
 * second detail request and reruns initData. The price field, the two shortcut labels and
 * selectPrice are kept in step by setTagLabelPrice, setTagLabelShow and the isAutoSetText flag,
 * and setOkBtnStatus enables confirm only when both inputs are non-blank.
 */
package com.brisalin.android.activity.goods.dialog

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.dialog.sku_select.SKUSelectDialog
import com.brisalin.android.activity.goods.help.PriceMonitoringUtil
import com.brisalin.android.callback.AuthorizeCallback
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogPriceMonitoringBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.MonitorDetailModel
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.PriceMonitorModel
import com.brisalin.android.model.PriceMonitoringRequestModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.SKUSelectDetailResult
import com.vellevan.base.model.UserInfoModel
import java.net.URLEncoder
import java.util.HashMap

/**
 * The binding is inflated by the lambda handed to BaseNewDialog; initData fills the views from the
 * companion fields, which getInstance sets just before it shows a new instance.
 */
class PriceMonitoringDialog : BaseNewDialog<DialogPriceMonitoringBinding, BaseViewModel>({
    DialogPriceMonitoringBinding.inflate(it)
}, BaseViewModel::class.java) {

    // 代码设置价格时跳过一次输入监听
    private var isAutoSetText = false
    // Which shortcut label is highlighted: 1 for the 30-day low label, 2 for the historical low
    // label, 0 for neither; setTagLabelShow reads only these two non-zero values.
    var selectPrice = 0

    // The watchers added by the last initData, removed before initData adds new ones for another SKU.
    private var priceWatcher: TextWatcher? = null
    private var countWatcher: TextWatcher? = null

    // Static hand-off from getInstance to the dialog instance, so only one set of data is held at
    // a time and a later getInstance or SKU switch overwrites it.
    companion object {
        private var mActivity: FragmentActivity? = null

        private var mSkuId: String? = null

        private var mMonitorDetailModel: MonitorDetailModel? = null

        private var itemPriceMonitorResult: PriceMonitorModel? = null

        private var goodsModel: GoodsModel? = null

        /**
         * Called after a successful addPriceMonitoring with the current SKU id and the Boolean
         * passed to finish.
         */
        private var refreshData: ((skuId: String, subMonitoringState: Boolean) -> Unit)? = null

        /**
         * Only the "dialog" key is read, and its value is passed to SKUSelectDialog.
         */
        private  var mapData: HashMap<String, SKUSelectDetailResult>? = null

        /**
         * No dialog is shown and no field is stored unless the detail request succeeds with data;
         * missing ids are sent as empty strings.
         */
        fun getInstance(
                activity: FragmentActivity?,
                mapData :HashMap<String, SKUSelectDetailResult>?  =null,
                itemPriceMonitorResult: PriceMonitorModel?,
                skuId: String?,
            goodsModel: GoodsModel?,
                refreshData: ((skuId: String, subMonitoringState: Boolean) -> Unit)?=null
        ) {
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                return
            }
            // Both callbacks hide the loading indicator, so it is never left on screen after the
            // request ends.
            LoadingUtil.getInstance().showProgressDialog(activity)
            val map: HashMap<String, String> = HashMap()
            map["id"] = itemPriceMonitorResult?.monitorId ?: ""
            map["itemId"] = goodsModel?.itemId ?: ""
            map["skuId"] = skuId ?: ""
            map["shopType"] = goodsModel?.shopType ?: ""

            HttpHelp.getInstance().requestPost(
                activity,
                Urls.URL_MONITOR_DETAIL,
                map,
                object : JsonCallback<ResponseData<MonitorDetailModel>>() {
                    override fun onSuccess(response: Response<ResponseData<MonitorDetailModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        val data = response?.body()?.data
                        // The activity may have closed while the request was in flight; the
                        // loading indicator is hidden before this check, so it goes away either
                        // way.
                        if (activity.isDestroyed || activity.isFinishing) {
                            return
                        }
                        if (data == null) {
                            ToastUtil.showToast(activity, "未获取到监控数据")
                            return
                        }

                        // Fields are assigned only after both checks pass, so a failed or empty
                        // response leaves the previous companion values as they were.
                        mActivity = activity
                        mMonitorDetailModel = data
                        Companion.itemPriceMonitorResult = itemPriceMonitorResult
                        mSkuId = skuId
                        Companion.goodsModel = goodsModel
                        Companion.refreshData = refreshData
                        Companion.mapData = mapData

                        PriceMonitoringDialog().show(activity)
                    }

                    override fun onError(response: Response<ResponseData<MonitorDetailModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                }
            )

        }

    }

    override fun getCanceled(): Boolean = false

    // mActivity is cleared only if it still refers to this dialog's host, so an activity stored by
    // a later getInstance call is kept.
    override fun onDestroy() {
        super.onDestroy()
        if (mActivity === activity) mActivity = null
    }

    // Runs when the dialog is first shown and again after each SKU switch from getPriceCurveData,
    // so each step has to tolerate being repeated on the same views.
    override fun initData() {
        // Rebinds mActivity to the current host, because onDestroy of an earlier dialog on the
        // same activity may have set it to null.
        activity?.let { mActivity = it }
        mMonitorDetailModel?.apply {
            DotLog().setEventName("into_appcps_price_monitoringlist_set_pricemon_page")
                .add("source", "商品详情")
                .add("item_id", itemId ?: "")
                .add("item_title", goodsTitle ?: "")
                .add("shop_type", shopType ?: "")
                .add("item_price", itemDiscountPrice ?: "")
                .commit()

            mActivity?.let { activity ->
                binding?.ivGoodsImage?.let {
                    Glide.with(activity)
                        .load(goodsPic ?: "")
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .into(it)
                }
            }


            binding?.tvGoodsTitle?.text = goodsTitle ?: ""
            // The shop line is the platform name looked up from shopType, then " | ", then the
            // shop name or an empty string.
            binding?.tvShopName?.text =
                (ShopTypeEnums.queryEnumByKeyAndJdSale(shopType, 0).platform + " | " + (shopName
                    ?: ""))
            binding?.tvSkuName?.text = skuName ?: ""
            // Prices in the detail model are held in hundredths of the shown unit: the confirm
            // handler moves the typed amount two places right before it compares it with
            // itemDiscountPrice.
            binding?.tvPrice?.text = "¥" + CommonUtil.getNumber(itemDiscountPrice ?: 0)
            // Drops the watchers from the previous initData run so that a rerun does not stack a
            // second watcher on each field; on the first run both references are null.
            binding?.edtPrice?.removeTextChangedListener(priceWatcher)
            binding?.edtCount?.removeTextChangedListener(countWatcher)
            binding?.edtPrice?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // When setTagLabelPrice filled the field, this one callback is skipped and the
                    // flag is reset, so the selectPrice chosen by the caller is not recomputed
                    // from the text.
                    if (!isAutoSetText) {
                        var inputText = s.toString().trim { it <= ' ' }
                        if (inputText.contains(".")) {
                            // Keeps at most two decimals, e.g. "12.345": the dot is at index 2 and
                            // 6 - 2 = 4 > 3, so the text becomes "12.34". The setText re-enters
                            // this method with the flag still false; 5 - 2 = 3 then passes through
                            // unchanged.
                            if ((inputText.length - inputText.indexOf(".")) > 3) {
                                inputText = inputText.substring(0, inputText.indexOf(".") + 3)
                                binding?.edtPrice?.setText(inputText)
                                binding?.edtPrice?.setSelection(inputText.length)
                            }
                        }
                        // Blank input leaves selectPrice and the highlight as they were and only
                        // refreshes the button state.
                        if (inputText.isNotBlank()){
                            // "12.34" becomes 1234 and is compared with the two lows in the same
                            // hundredths; text that does not parse, such as ".", gives null and
                            // matches neither, so selectPrice becomes 0.
                            val enterMoney = inputText.toBigDecimalOrNull()?.movePointRight(2)?.toLong()
                            // Typing exactly a low highlights its label. If both lows are equal,
                            // the 30-day label wins because it is checked first.
                            if (enterMoney == last30DayItemPrice ?: 0){
                                selectPrice = 1
                            }else if (enterMoney == lastItemPrice ?: 0){
                                selectPrice = 2
                            }else{
                                selectPrice = 0
                            }
                            setTagLabelShow()
                        }
                    }else{
                        isAutoSetText = false
                    }
                    // Also runs in the skipped branch, so the confirm button follows every change
                    // to the price text, including changes made by code.
                    setOkBtnStatus()
                }

                override fun afterTextChanged(s: Editable?) {


                }
            }.also { priceWatcher = it })
            /**
             * 1.已设置目标价时显示目标价
             * 2.近30天最低低于当前价时选中近30天最低
             * 3.否则显示近30天最低减1
             */

            if ((price ?: 0) > 0) {
                // An existing target price is shown with no label selected. Because isAutoSetText
                // skips the watcher, this stays true even when that price equals one of the lows.
                setTagLabelPrice(
                    0,
                    price,
                    last30DayItemPrice,
                    lastItemPrice
                )
            } else if ((last30DayItemPrice ?: 0) < (itemDiscountPrice ?: 0)) {
                // E.g. price 0, last30DayItemPrice 8900 and itemDiscountPrice 9900: 8900 < 9900,
                // so the 30-day label is selected and 8900 is put into the field.
                setTagLabelPrice(
                    1,
                    last30DayItemPrice,
                    last30DayItemPrice,
                    lastItemPrice
                )
            } else {
                // When the 30-day low is not below the current price, e.g. both are 9900, 9899
                // (one hundredth less) is proposed with no label selected.
                setTagLabelPrice(
                    0,
                    (last30DayItemPrice ?: 0) -1,
                    last30DayItemPrice,
                    lastItemPrice
                )
            }
            binding?.tv30Days?.onClick {
                DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_pop")
                    .add("source", "商品详情")
                    .add("title", "近30天最低")
                    .add("item_id", itemId ?: "")
                    .add("item_title", goodsTitle ?: "")
                    .add("shop_type", shopType ?: "")
                    .add("item_price", itemDiscountPrice ?: "")
                    .commit()
                // Tapping the label that is already selected does nothing. Otherwise isSetMoney is
                // false, so the label texts stay and only the field and the highlight change.
                if (selectPrice == 1) return@onClick
                setTagLabelPrice(
                    1,
                    last30DayItemPrice,
                    last30DayItemPrice,
                    lastItemPrice,
                    false
                )
            }

            binding?.tvHistoryDays?.onClick {
                DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_pop")
                    .add("source", "商品详情")
                    .add("title", "历史最低")
                    .add("item_id", itemId ?: "")
                    .add("item_title", goodsTitle ?: "")
                    .add("shop_type", shopType ?: "")
                    .add("item_price", itemDiscountPrice ?: "")
                    .commit()
                // Same as the 30-day label, but it fills the field with the historical low and
                // selects state 2.
                if (selectPrice == 2) return@onClick
                setTagLabelPrice(
                    2,
                    lastItemPrice,
                    last30DayItemPrice,
                    lastItemPrice,
                    false
                )
            }

            // Pre-fills the saved buy count, or 1 when none is saved. This runs before the count
            // watcher is added, so only the explicit setOkBtnStatus call below sees it.
            if ((buyNum ?: 0) > 0) {
                binding?.edtCount?.setText((buyNum ?: 0).toString())
            } else {
                binding?.edtCount?.setText("1")
            }
            binding?.edtCount?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setOkBtnStatus()
                }

                override fun afterTextChanged(s: Editable?) {


                }
            }.also { countWatcher = it })
            // Only notificationSwitch 1 shows as on. Values 0, 2 and null all show as off, and 2
            // also sends the user down the binding path on enable.
            binding?.switchWechat?.isChecked = notificationSwitch == 1
            // Clears any checked listener. The switch is driven only by the touch listener below,
            // and its state is changed only by weChatSwitch's success handler.
            binding?.switchWechat?.

            setOnCheckedChangeListener(null)

            // Hides the keyboard on any touch but acts only on ACTION_UP, and the final true
            // consumes every event, so the switch never toggles itself when tapped.
            binding?.switchWechat?.setOnTouchListener { _, event ->
                com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding?.edtCount)
                when(event?.action){
                    MotionEvent.ACTION_UP->{
                        // Turning off goes through a confirmation dialog, and only its callback
                        // sends status 0.
                        if (binding?.switchWechat?.isChecked == true){
                            WeChatCloseDialog.getInstance(mActivity) {
                                DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_wxnotice")
                                    .add("source", "商品详情")
                                    .add("operation", "关闭")
                                    .commit()
                                weChatSwitch(0, notificationSwitch)
                            }
                        }else{
                            DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_wxnotice")
                                .add("source", "商品详情")
                                .add("operation", "开启")
                                .commit()
                            // Any state other than 2, including null, is enabled directly. State 2
                            // is enabled only once the stored user info shows a WeChat binding,
                            // either already present or gained through the auth flow below.
                            if (notificationSwitch == null || notificationSwitch != 2){
                                weChatSwitch(1, notificationSwitch)
                            }else{
                                val userInfo = MMKVUtil.getUserInfo()
                                if (userInfo?.isWechatBind == true){
                                    weChatSwitch(1, 2)
                                }else{
                                    if (CommonUtil.isPkgInstalledWX()) {
                                        // On a successful auth the stored user info is marked as
                                        // bound and saved before enabling, so a later tap takes
                                        // the already-bound branch.
                                        WXUtils.getInstance().toWXSendAuth(mActivity,false,null,null,"${MMKVUtil.getUserId()}",object : AuthorizeCallback(){
                                            override fun onSuccess(userInfoModel: UserInfoModel?) {
                                                if (userInfoModel == null) {
                                                    ToastUtil.showToast(mActivity, "绑定失败")
                                                } else {
                                                    ToastUtil.showToast(mActivity, "绑定成功")
                                                    MMKVUtil.getUserInfo()?.apply {
                                                        this.isWechatBind = true
                                                        MMKVUtil.saveUserInfo(this)
                                                    }
                                                    weChatSwitch(1, 2)
                                                }
                                            }
                                        })
                                    }else{
                                        ToastUtil.showToast(activity, "未安装微信，无法绑定")
                                    }

                                }
                            }
                        }
                    }

                }
                // Returning true consumes the event.
                true
            }


            setOkBtnStatus()

            binding?.ivExplain?.onClick {
                com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding?.edtCount)
                BuyCountDialog.getInstance(mActivity)
            }

            binding?.tvSkuName?.onClick {
                com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding?.edtPrice)
                // The SKU picker returns the chosen SKU id, and the dialog reloads its data for it
                // rather than closing.
                SKUSelectDialog.getInstance(mActivity, mSkuId ,mapData?.get("dialog")) { skuId ->
                    getPriceCurveData(skuId)
                }
            }
            binding?.tvOk?.onClick {
                DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_sure")
                    .add("source", "商品详情")
                    .add("item_id", itemId ?: "")
                    .add("item_title", goodsTitle ?: "")
                    .add("shop_type", shopType ?: "")
                    .add("item_price", itemDiscountPrice ?: "")
                    .commit()
                // Checks run in order: parsable price, price below current, non-blank count, count
                // at most 10. Each failure shows a toast and stops.
                val inputMoney = binding?.edtPrice?.text?.toString()
                if (inputMoney?.toBigDecimalOrNull() != null) {
                    // E.g. "89.5" becomes 8950, which must be strictly less than
                    // itemDiscountPrice; equal to it is rejected.
                    val enterMoney = inputMoney!!.toBigDecimal().movePointRight(2).toInt()
                    if (enterMoney >= (itemDiscountPrice ?: 0)) {
                        ToastUtil.showToast(mActivity, "目标价格必须小于当前商品价格")
                        return@onClick
                    }

                    val result = binding?.edtCount?.text?.toString()
                    if (result.isNullOrBlank()) {
                        ToastUtil.showToast(mActivity, "请填写购买件数")
                        return@onClick
                    }
                    if (result.toInt()>10){
                        ToastUtil.showToast(mActivity, "购买件数不能超过10件")
                        return@onClick
                    }

                    com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding?.edtPrice)
                    // The price is sent in hundredths as a string and the count as typed. finish
                    // closes the dialog first, then reports the SKU and the returned Boolean to
                    // refreshData.
                    PriceMonitoringUtil().addPriceMonitoring(mActivity, PriceMonitoringRequestModel(
                        instanceId = id ?: "",
                        itemId = Companion.goodsModel?.itemIdStr ?: "",
                        skuId = mSkuId ?: "",
                        shopType = shopType ?: "",
                        price = enterMoney.toString(),
                        skuName = skuName ?: "",
                        count = result,
                        monitorId = Companion.itemPriceMonitorResult?.monitorId ?: "",
                        finish = {
                            dismissAllowingStateLoss()
                            Companion.refreshData?.invoke(mSkuId ?: "", it)
                        })
                    )
                } else {
                    ToastUtil.showToast(mActivity, "请填写目标价格")
                }
            }

            binding?.ivExit?.onClick {
                com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow(binding?.edtPrice)
                dismissAllowingStateLoss()
            }
        }
    }


    // Posts the switch state (1 on, 0 off). originWeChatStatus only decides what happens after
    // success. Without an mActivity nothing is sent and the switch stays as it is.
    fun weChatSwitch(status: Int, originWeChatStatus: Int?) {
        mActivity?.let { activity ->
            LoadingUtil.getInstance().showProgressDialog(activity)
            val map: HashMap<String, String> = HashMap()
            map["status"] = status.toString()

            HttpHelp.getInstance().requestPost(
                activity,
                Urls.URL_MONITOR_NOTIFY_SWITCH,
                map,
                object : JsonCallback<ResponseData<Any?>>() {
                    override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        // Enabling from state 2 still sends the request, but success does not
                        // simply check the switch: it shows a toast and, after 500 ms, opens the
                        // subscription page, then sets the switch on.
                        if (status == 1){
                            if (originWeChatStatus == 2){
                                ToastUtil.showToast(activity, "请先绑定微信公众号")
                                binding?.switchWechat?.postDelayed({
                                    var bindAddressUrl = "https://mp.weixin.qq.com/s/placeholder"
                                    // The article URL is encoded into a webview page path, and
                                    // that path is encoded again as the path of the mini-program
                                    // scheme handed to SchemeUtil.
                                    bindAddressUrl = "/pages/common/webview/index?url=${URLEncoder.encode(bindAddressUrl, "UTF-8")}"
                                    bindAddressUrl = "sdk://wechat/openMiniPro?env=1&userName=gh_placeholder&path=${
                                        URLEncoder.encode(
                                            bindAddressUrl,
                                            "UTF-8"
                                        )
                                    }"
                                    SchemeUtil.schemePage(activity, bindAddressUrl)
                                    binding?.switchWechat?.isChecked = true
                                },500)
                                // Returning here skips the generic state update below, because the
                                // delayed block sets the switch itself.
                                return
                            }
                        }
                        if (status == 0){
                            binding?.switchWechat?.isChecked = false
                            ToastUtil.showToast(activity, "已关闭提醒")
                        }else{
                            // Only 0 and 1 are passed in this file, so this branch checks the
                            // switch.
                            binding?.switchWechat?.isChecked = (status == 1)
                        }
                    }

                    override fun onError(response: Response<ResponseData<Any?>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                })
        }
    }

    // Sets the highlight state and the price text together. The default isSetMoney true also
    // rewrites both label texts; the label taps pass false because the texts are already set.
    fun setTagLabelPrice(
        selectStatus: Int,
        edtShowPrice: Long?,
        last30DayItemPrice: Long?,
        lastItemPrice: Long?,
        isSetMoney:Boolean? = true
    ) {
        selectPrice = selectStatus
        if (isSetMoney == true){
            binding?.tv30Days?.text =
                "近30天最低: ¥${CommonUtil.getNumber(last30DayItemPrice ?: 0)}"
            binding?.tvHistoryDays?.text =
                "历史最低: ¥${CommonUtil.getNumber(lastItemPrice ?: 0)}"
        }

        setTagLabelShow()
        val setPrice = CommonUtil.getNumber(edtShowPrice ?: 0)
        // Must be set before setText so that the price watcher skips this change and leaves
        // selectStatus in place; the watcher resets the flag.
        isAutoSetText = true
        binding?.edtPrice?.setText(setPrice)
        binding?.edtPrice?.setSelection(setPrice.length)
    }

    // Highlights at most one of the two labels: red text with the gradient background when
    // selected, dark text with the plain background otherwise.
    private fun setTagLabelShow() {
        binding?.tv30Days?.setTextColor(Color.parseColor(if (selectPrice == 1) "#ff0e38" else "#111111"))
        binding?.tv30Days?.setBackgroundResource(
            if (selectPrice == 1) R.drawable.bg_semicircle_gradient_fff2f4_ff728b_stoken
            else R.drawable.bg_semicircle_f5f5f5
        )
        binding?.tvHistoryDays?.setTextColor(Color.parseColor(if (selectPrice == 2) "#ff0e38" else "#111111"))
        binding?.tvHistoryDays?.setBackgroundResource(
            if (selectPrice == 2) R.drawable.bg_semicircle_gradient_fff2f4_ff728b_stoken
            else R.drawable.bg_semicircle_f5f5f5
        )
    }

    // Checks only that both fields are non-blank; the price and count rules are enforced when
    // confirm is tapped.
    private fun setOkBtnStatus() {
        val inputPrice = binding?.edtPrice?.text?.toString()
        val inputCount = binding?.edtCount?.text?.toString()
        binding?.tvOk?.isEnabled = !inputPrice.isNullOrBlank() && !inputCount.isNullOrBlank()

    }

    // Two chained requests: the price curve supplies only the SKU's monitorId, which then keys a
    // monitor-detail request. The loading indicator shown here is hidden by the second request's
    // callbacks, or by the first request's onError.
    fun getPriceCurveData(skuId: String) {
        mActivity?.let { LoadingUtil.getInstance().showProgressDialog(it) }
        val map: HashMap<String, String> = HashMap()
        map["shopType"] = goodsModel?.shopType ?: ""
        map["itemId"] = goodsModel?.itemId ?: ""
        map["skuId"] = skuId
        HttpHelp.getInstance().requestPost(mActivity,
            Urls.URL_HISTORY_PRICE_CURVE,
            map,
            object : JsonCallback<ResponseData<PriceCurveModel>>() {
                override fun onSuccess(response: Response<ResponseData<PriceCurveModel>>?) {
                    // Null when the SKU has no monitor; the detail request then goes out with an
                    // empty id.
                    val itemPriceMonitorResult = response?.body()?.data?.itemPriceMonitorResult
                    val map: HashMap<String, String> = HashMap()
                    map["id"] = itemPriceMonitorResult?.monitorId ?: ""
                    map["itemId"] = goodsModel?.itemId ?: ""
                    map["skuId"] = skuId
                    map["shopType"] = goodsModel?.shopType ?: ""
                    HttpHelp.getInstance().requestPost(
                        mActivity,
                        Urls.URL_MONITOR_DETAIL,
                        map,
                        object : JsonCallback<ResponseData<MonitorDetailModel>>() {
                            override fun onSuccess(response: Response<ResponseData<MonitorDetailModel>>?) {
                                LoadingUtil.getInstance().hideProgressDialog()
                                val data = response?.body()?.data
                                // If the host is closing, the result is dropped and the dialog
                                // keeps showing the previous SKU.
                                if (mActivity?.isDestroyed == true || mActivity?.isFinishing == true) {
                                    return
                                }
                                if (data == null) {
                                    ToastUtil.showToast(activity, "未获取到监控数据")
                                    return
                                }
                                // The companion fields are updated before initData so that it
                                // re-renders for the new SKU; goodsModel is unchanged because the
                                // item stays the same.
                                Companion.itemPriceMonitorResult = itemPriceMonitorResult
                                mSkuId = skuId
                                mMonitorDetailModel = data
                                initData()
                            }

                            override fun onError(response: Response<ResponseData<MonitorDetailModel>>?) {
                                LoadingUtil.getInstance().hideProgressDialog()
                                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                            }
                        }
                    )

                }

                override fun onError(response: Response<ResponseData<PriceCurveModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))

                }
            })
    }
}
