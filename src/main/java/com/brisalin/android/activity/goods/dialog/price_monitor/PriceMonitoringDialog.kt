/*
 * Shows a dialog where the user sets a target price, a purchase count and a WeChat reminder switch
 * for one product SKU, then submits the monitoring request. The companion's getInstance fetches
 * the monitor detail first, stores it with the caller's arguments in companion fields and only
 * then shows a new dialog, whose initData reads those fields to fill the views and wire listeners.
 * Choosing another SKU fetches the price curve and then the monitor detail again, overwrites the
 * same companion fields and reruns initData on the open dialog. The two text watchers and
 * setTagLabelPrice share the isAutoSetText flag, so price text set by code is told apart from
 * typed text.
 */
package com.brisalin.android.activity.goods.dialog.price_monitor

import android.icu.math.BigDecimal
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.dialog.BuyCountDialog
import com.brisalin.android.activity.goods.dialog.WeChatCloseDialog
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
import com.brisalin.android.utils.setVisible
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.SKUSelectDetailResult
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.utils.CommonUtil.hideSoftInputFromWindow
import java.net.URLEncoder

/**
 * 价格监控设置弹窗
 */
class PriceMonitoringDialog : BaseNewDialog<DialogPriceMonitoringBinding, BaseViewModel>(
    DialogPriceMonitoringBinding::inflate, BaseViewModel::class.java
) {

    /**
     * Each field lives in the companion, so it is shared by every instance and outlives any one
     * dialog; getInstance must have filled it before a dialog is shown, because initData reads
     * nothing else.
     */
    companion object {
        private var mSkuId: String? = null

        /**商品信息*/
        private var goodsModel: GoodsModel? = null

        /**当前监控的对象*/
        private var itemPriceMonitorResult: PriceMonitorModel? = null

        //sku数据
        private var mapData: HashMap<String, SKUSelectDetailResult>? = null

        //监控详情
        private var mMonitorDetailModel: MonitorDetailModel? = null

        //回调规格刷新数据
        private var refreshData: ((skuId: String, flag: Boolean, model: PriceMonitorModel?) -> Unit)? =
            null

        /**
         * Host activity that later network calls, toasts and child dialogs use; getInstance sets
         * it, initData replaces it with the fragment's own activity, and onDestroy clears it only
         * when it still points to this dialog's host.
         */
        private var mActivity: FragmentActivity? = null

        /**
         * 创建实例
         */
        fun getInstance(
            activity: FragmentActivity?,
            mapData: HashMap<String, SKUSelectDetailResult>? = null,
            itemPriceMonitorResult: PriceMonitorModel?,
            skuId: String?,
            goodsModel: GoodsModel?,
            refreshData: ((skuId: String, flag: Boolean, model: PriceMonitorModel?) -> Unit)? = null
        ) {
            // A missing, finishing or destroyed activity ends the call without a request, a
            // loading dialog or a dialog.
            if (activity == null || activity.isDestroyed || activity.isFinishing) return
            // The loading dialog stays up until one of the two callbacks below hides it.
            LoadingUtil.getInstance().showProgressDialog(activity)
            // Missing values are sent as empty strings rather than left out, so the request always
            // carries all four keys.
            val map = HashMap<String, String>()
            map["id"] = itemPriceMonitorResult?.monitorId ?: ""
            map["itemId"] = goodsModel?.itemId ?: ""
            map["skuId"] = skuId ?: ""
            map["shopType"] = goodsModel?.shopType ?: ""

            // Fetches the monitor detail before any UI exists; on error nothing is stored and no
            // dialog opens.
            HttpHelp.getInstance()
                .requestPost(activity, Urls.URL_MONITOR_DETAIL, map, object : JsonCallback<ResponseData<MonitorDetailModel>>() {
                    override fun onSuccess(response: Response<ResponseData<MonitorDetailModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        val data = response?.body()?.data
                        // The loading dialog is hidden before this check, so a host closed during
                        // the request leaves no spinner behind.
                        if (activity.isDestroyed || activity.isFinishing) return
                        if (data == null) {
                            ToastUtil.showToast(activity, "未获取到监控数据")
                            return
                        }

                        // Every companion field is written only after valid data has arrived, so a
                        // failed request leaves the previous values in place.
                        this@Companion.mActivity = activity
                        this@Companion.mMonitorDetailModel = data
                        this@Companion.itemPriceMonitorResult = itemPriceMonitorResult
                        this@Companion.mSkuId = skuId
                        this@Companion.goodsModel = goodsModel
                        this@Companion.refreshData = refreshData
                        this@Companion.mapData = mapData
                        // The new dialog's initData reads the fields set just above, so this call
                        // must come after them.
                        PriceMonitoringDialog().show(activity)
                    }

                    // On error only a toast is shown, and the companion fields keep their earlier
                    // values.
                    override fun onError(response: Response<ResponseData<MonitorDetailModel>>) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The comparison by identity stops a dialog on one activity from clearing the activity and
        // callback that a later getInstance stored for another; the detail and SKU fields are
        // never cleared here.
        if (mActivity === activity) {
            mActivity = null
            refreshData = null
        }
    }

    /**
     * Binds the views from mMonitorDetailModel and replaces the listeners, so it can run again
     * after a SKU change. With a null model nothing is bound and no click listener is set.
     */
    override fun initData() {
        // The fragment's host is preferred over the activity passed to getInstance for every later
        // call made from the dialog.
        activity?.let { mActivity = it }
        val model = mMonitorDetailModel
        if (model != null) {
            //埋点
            DotLog()
                .setEventName("into_appcps_price_monitoringlist_set_pricemon_page")
                .add("source", "商品详情")
                .add("item_id", model.itemId ?: "")
                .add("item_title", model.goodsTitle ?: "")
                .add("shop_type", model.shopType ?: "")
                .add("item_price", model.itemDiscountPrice ?: "")
                .commit()
            //商品图
            mActivity?.let { activity ->
                binding?.ivGoodsImage?.let { iv ->
                    Glide.with(activity).load(model.goodsPic ?: "")
                        .placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
                        .into(iv)
                }
            }
            //商品名称
            binding?.tvGoodsTitle?.text = model.goodsTitle ?: ""
            //平台与店铺名称
            binding?.tvShopName?.let { tv ->
                tv.text = ShopTypeEnums.queryEnumByKeyAndJdSale(model.shopType, 0).platform + " | " + (
                        model.shopName ?: "")
            }
            //规格名称
            binding?.tvSkuName?.text = model.skuName ?: ""
            //商品显示价格
            binding?.tvPrice?.let { tv ->
                tv.text = "¥" + CommonUtil.getNumber(model.itemDiscountPrice ?: 0L)
            }
            //显示历史价格标签
            var mSelPriceTags: PriceMonitorTagModel? = null
            // The tag view's visibility is set again further down; here the branch also picks the
            // near-30-day tag that seeds the default target price.
            if (model.priceTags.isNullOrEmpty()) {
                binding?.priceMonitorTagsView?.let { v -> v.setVisible(false) }
            } else {
                binding?.priceMonitorTagsView?.let { v -> v.setVisible(true) }
                //默认取近30天价格标签
                mSelPriceTags = model.priceTags?.findLast { it.key == "last30DayItemPrice" }
            }
            //目标价格
            binding?.edtPrice?.removeTextChangedListener(priceWatcher)
            // The watcher is removed before the text is cleared, so clearing does not reset tag
            // selection or touch isAutoSetText; it is added back before any price is filled in.
            binding?.edtPrice?.setText("")
            binding?.edtPrice?.addTextChangedListener(priceWatcher)
            // A saved target wins. For example, price 990 fills the box through setTagLabelPrice;
            // with no saved price, a tag of 1990 below a discount price of 2990 fills 1990 and
            // marks that tag selected.
            if ((model.price ?: 0L) > 0L) {
                //已设置过目标价格
                setTagLabelPrice(model.price)
            } else {
                //未设置过目标价格
                if ((mSelPriceTags?.price ?: 0L) < (model.itemDiscountPrice ?: 0L)) {
                    // The tag is marked selected only in this branch, where its price is already
                    // below the current price.
                    setTagLabelPrice(mSelPriceTags?.price ?: 0L)
                    mSelPriceTags?.isSelect = true
                } else {
                    // A tag at or above the current price is lowered by one unit, for example 2990
                    // against 2990 gives 2989. With no tag the value is -1, which setTagLabelPrice
                    // ignores, so the box stays empty.
                    setTagLabelPrice((mSelPriceTags?.price ?: 0L) - 1)
                }
            }
            //历史价格标签
            if (model.priceTags.isNullOrEmpty()) {
                // Without tags a spacer takes the tag view's place.
                binding?.priceMonitorTagsView?.let { v -> v.setVisible(false) }
                binding?.viewSpace?.let { v -> v.setVisible(true) }
            } else {
                binding?.priceMonitorTagsView?.let { v -> v.setVisible(true) }
                binding?.viewSpace?.let { v -> v.setVisible(false) }
                // The tag view gets the whole model, and its callback fills the price box when a
                // tag is chosen.
                binding?.priceMonitorTagsView?.setData(
                    requireContext(),
                    model,
                    object : OnPriceMonitorTagsListener {
                        // Runs when a tag is picked; setTagLabelPrice sets isAutoSetText, so the
                        // watcher keeps the tag selected.
                        override fun onItemChanger(tagModel: PriceMonitorTagModel) {
                            // A tag with no price or a price of zero or less changes nothing.
                            val realPrice = tagModel.price ?: 0L
                            if (realPrice <= 0L) return
                            //实时价格为0，直接覆盖
                            if ((model.itemDiscountPrice ?: 0L) <= 0L) {
                                setTagLabelPrice(realPrice)
                                // Ends here so the lowering rule below is skipped.
                                return
                            }
                            //标签价格等于当前商品价格时减一分
                            setTagLabelPrice(
                                if (realPrice == model.itemDiscountPrice)
                                    realPrice - 1 else realPrice
                            )
                        }
                    }
                )
            }
            //购买件数
            if ((model.buyNum ?: 0L) > 0L) {
                // A saved count of zero or less falls through to the default of 1.
                binding?.edtCount?.setText((model.buyNum ?: 0L).toString())
            } else {
                binding?.edtCount?.setText("1")
            }
            // The count watcher is removed before it is added, so reruns of initData do not stack
            // watchers; the count text is set before that, so filling it fires no watcher.
            binding?.edtCount?.removeTextChangedListener(countWatcher)
            binding?.edtCount?.addTextChangedListener(countWatcher)
            //微信提醒
            binding?.switchWechat?.isChecked = (model.notificationSwitch == 1)
            // The touch listener below returns true for every event, so the switch never toggles
            // itself; its checked state changes only when weChatSwitch succeeds.
            binding?.switchWechat?.setOnCheckedChangeListener(null)
            binding?.switchWechat?.setOnTouchListener { _, event ->
                hideSoftInputFromWindow(binding?.edtCount)
                // Only the finger-up event acts, so a single tap makes one request; down and move
                // events are consumed and ignored.
                if (event.action == MotionEvent.ACTION_UP) {
                    // A checked switch means the user is turning it off, which first asks for
                    // confirmation in WeChatCloseDialog; the close request is sent only from that
                    // dialog's callback.
                    if (binding?.switchWechat?.isChecked == true) {
                        WeChatCloseDialog.getInstance(mActivity) {
                            //埋点
                            DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_wxnotice")
                                .add("source", "商品详情")
                                .add("operation", "关闭")
                                .commit()
                            //关闭微信公众号
                            weChatSwitch(0, model.notificationSwitch)
                        }
                    } else {
                        //埋点
                        DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_wxnotice")
                            .add("source", "商品详情")
                            .add("operation", "开启")
                            .commit()
                        //开启微信公众号
                        if (model.notificationSwitch != null && model.notificationSwitch == 2) {
                            //判断绑定情况
                            if (MMKVUtil.getUserInfo()?.isWechatBind == true) {
                                //请求开启已绑定
                                weChatSwitch(1, 2)
                            } else {
                                //请求绑定手机微信号
                                if (CommonUtil.isPkgInstalledWX()) {
                                    // Starts WeChat authorization with the user id as a string;
                                    // the switch request follows only after the callback reports
                                    // success.
                                    WXUtils.getInstance().toWXSendAuth(
                                        mActivity,
                                        false,
                                        null,
                                        null,
                                        "" + MMKVUtil.getUserId(),
                                        object : AuthorizeCallback() {
                                            // A null user model counts as a failed binding: a
                                            // toast is shown and the switch is not turned on.
                                            override fun onSuccess(userInfoModel: UserInfoModel?) {
                                                if (userInfoModel == null) {
                                                    ToastUtil.showToast(
                                                        mActivity,
                                                        "绑定失败"
                                                    )
                                                    return
                                                }
                                                ToastUtil.showToast(
                                                    mActivity,
                                                    "绑定成功"
                                                )
                                                // The cached user is marked as bound, so the next
                                                // tap goes straight to weChatSwitch(1, 2) without
                                                // asking again.
                                                val userInfo = MMKVUtil.getUserInfo()
                                                if (userInfo != null) {
                                                    userInfo.isWechatBind = true
                                                    MMKVUtil.saveUserInfo(userInfo)
                                                }
                                                // After binding, the call still passes 2, so
                                                // weChatSwitch takes its follow-the-account branch
                                                // instead of just checking the switch.
                                                weChatSwitch(1, 2)
                                            }
                                        }
                                    )
                                } else {
                                    // Without WeChat installed only a toast is shown and no
                                    // request is made.
                                    ToastUtil.showToast(activity, "未安装微信，无法绑定")
                                }
                            }
                        } else {
                            // Any state other than 2, null included, turns the reminder on
                            // directly, and a successful reply checks the switch.
                            weChatSwitch(1, model.notificationSwitch)
                        }
                    }
                }
                // Consuming the event stops the switch's own toggle, as noted above.
                true
            }
            //确认按钮状态
            setOkBtnStatus()

            //点击事件
            binding?.ivExplain?.let { v ->
                v.onClick {
                    // The keyboard is hidden before the explanation dialog opens over it.
                    hideSoftInputFromWindow(binding?.edtCount)
                    BuyCountDialog.getInstance(mActivity)
                }
            }
            binding?.tvSkuName?.let { v ->
                v.onClick {
                    hideSoftInputFromWindow(binding?.edtPrice)
                    // The chosen SKU id goes to getPriceCurveData, which reloads this dialog's
                    // data; mapData's "dialog" entry is passed as the SKU data.
                    SKUSelectDialog.getInstance(
                        mActivity,
                        mSkuId,
                        mapData?.get("dialog")
                    ) { skuId ->
                        getPriceCurveData(skuId)
                    }
                }
            }
            // Checks the inputs in order: a parsable price, a price below the current one, a count
            // present and at most 10. Any failure shows a toast and sends nothing.
            binding?.tvOk?.let { tv ->
                tv.onClick {
                    //埋点
                    DotLog()
                        .setEventName("click_appcps_price_monitoringlist_set_pricemon_sure")
                        .add("source", "商品详情")
                        .add("item_id", model.itemId ?: "")
                        .add("item_title", model.goodsTitle ?: "")
                        .add("shop_type", model.shopType ?: "")
                        .add("item_price", model.itemDiscountPrice ?: "")
                        .commit()

                    //获取参数
                    val edtShowPrice = binding?.edtPrice?.text?.toString()
                    // Blank or unparsable text, for example "1.2.3", is refused here, before the
                    // ICU BigDecimal constructor is called.
                    if (edtShowPrice.isNullOrBlank() || edtShowPrice.toBigDecimalOrNull() == null) {
                        ToastUtil.showToast(mActivity, "请填写目标价格")
                        return@onClick
                    }
                    // The entered value is scaled by 100 and cut to an Int, for example "12.34"
                    // gives 1234, the unit the model's prices are compared in.
                    val monitorPrice = BigDecimal(edtShowPrice).multiply(BigDecimal(100)).toInt()
                    //目标价格验证，必须小于实时价格
                    if (monitorPrice >= (model.itemDiscountPrice ?: 0L)) {
                        ToastUtil.showToast(
                            mActivity,
                            "目标价格必须小于当前商品价格"
                        )
                        return@onClick
                    }

                    // The count is sent as the raw text, not as a parsed number.
                    val edtShowBuyCount = binding?.edtCount?.text?.toString()
                    if (edtShowBuyCount.isNullOrBlank()) {
                        ToastUtil.showToast(mActivity, "请填写购买件数")
                        return@onClick
                    }
                    // The limit of 10 is checked here only; the count field itself does not
                    // enforce it.
                    if (edtShowBuyCount.toInt() > 10) {
                        ToastUtil.showToast(mActivity, "购买件数不能超过10件")
                        return@onClick
                    }

                    hideSoftInputFromWindow(binding?.edtPrice)

                    // Sends the detail id, the item id string, the current SKU, the shop type, the
                    // scaled price, the SKU name, the count and the monitor id of the current
                    // target; missing values become empty strings.
                    PriceMonitoringUtil().addPriceMonitoring(mActivity, PriceMonitoringRequestModel(
                        model.id ?: "",
                        goodsModel?.itemIdStr ?: "",
                        mSkuId ?: "",
                        model.shopType ?: "",
                        monitorPrice.toString(),
                        model.skuName ?: "",
                        edtShowBuyCount,
                        itemPriceMonitorResult?.monitorId ?: "",
                        object : (Boolean, PriceMonitorModel?) -> Unit {
                            // The dialog is dismissed first, and then the caller's refresh
                            // callback, if still set, gets the current SKU, the success flag and
                            // the returned model.
                            override fun invoke(flag: Boolean, priceMonitorModel: PriceMonitorModel?) {
                                dismissAllowingStateLoss()
                                refreshData?.invoke(
                                    mSkuId ?: "", flag,
                                    priceMonitorModel
                                )
                            }
                        }
                    ))
                }
            }
            // Closing only hides the keyboard and dismisses; the companion data stays in place
            // until the next getInstance overwrites it.
            binding?.ivExit?.let { v ->
                v.onClick {
                    hideSoftInputFromWindow(binding?.edtPrice)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 微信开关
     * @param status 0:关闭;1:开启
     * @param notificationSwitch 当前通知状态
     */
    private fun weChatSwitch(status: Int, notificationSwitch: Int?) {
        // Without a stored activity nothing happens, so no loading dialog is left open.
        val activity = mActivity ?: return
        // Both callbacks hide the loading dialog, so it never outlives the request.
        LoadingUtil.getInstance().showProgressDialog(activity)
        val map = HashMap<String, String>()
        map["status"] = status.toString()
        HttpHelp.getInstance().requestPost(
            activity,
            Urls.URL_MONITOR_NOTIFY_SWITCH,
            map,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // On success status 1 turns the reminder on, and any other status turns it
                    // off; on error the switch keeps its old state.
                    if (status == 1) {
                        //进入微信公众号引导页
                        if (notificationSwitch == null || notificationSwitch != 2) {
                            binding?.switchWechat?.isChecked = true
                            ToastUtil.showToast(activity, "已开启微信提醒")
                        } else {
                            ToastUtil.showToast(
                                activity, "请先绑定微信公众号"
                            )
                            // After a 500 ms delay, so the toast above can show first, the follow
                            // page opens through SchemeUtil and then the switch is checked.
                            binding?.switchWechat?.postDelayed({
                                //进入小程序关注微信公众号页面
                                val url =
                                    URLEncoder.encode(
                                        "https://miniapp.shop.example/h5-official/appPages/independent/followWxAccount/index.html",
                                        "UTF-8"
                                    )
                                // The page address, already encoded, goes into path, and path is
                                // encoded again, so each stays one query value inside the scheme
                                // string.
                                val path =
                                    URLEncoder.encode(
                                        "/pages/common/webview/index?url=$url",
                                        "UTF-8"
                                    )
                                val userName =
                                    "sdk://wechat/openMiniPro?env=1&userName=MINI_PROGRAM_USER_NAME&path=$path"
                                // The scheme string is built from the encoded path and handed to
                                // SchemeUtil, which opens it in the host activity.
                                SchemeUtil.schemePage(activity, userName)

                                binding?.switchWechat?.isChecked = true
                            }, 500)
                        }
                    } else {
                        // Closing unchecks the switch without looking at notificationSwitch.
                        binding?.switchWechat?.isChecked = false
                        ToastUtil.showToast(activity, "已关闭微信提醒")
                    }
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * 手动输入价格自动保留二位小数
     */
    private var isAutoSetText = false
    /**
     * Typed text is trimmed of leading and trailing characters up to the space code and cut to two
     * decimals, and any selected tag is reset. Text set by setTagLabelPrice skips all of that
     * through isAutoSetText.
     */
    private val priceWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // isAutoSetText is true only for the one change that setTagLabelPrice makes; that
            // change clears the flag in the else branch, so the next change counts as user input.
            if (!isAutoSetText) {
                //去除首尾空白字符
                val text = s.toString()
                // The variable start is used as a phase flag: 0 while leading characters are
                // skipped with i, then 1 while trailing characters are cut with end. For "  12 ",
                // i stops at 2, end drops from 4 to 3, and the kept text is "12".
                var i = 0
                var start = 0
                var end = text.length - 1
                while (i <= end) {
                    val value = text[if (start == 0) i else end]
                    val result = value.code <= ' '.code
                    if (start == 0) {
                        if (result.not()) {
                            start = 1
                        } else {
                            i++
                        }
                    } else {
                        if (result.not()) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                // Empty text gives end -1 and i 0, so this is the empty range from 0 to 0 and no
                // exception is thrown.
                val contentClear = text.subSequence(i, end + 1).toString()
                //截取小数点后两位
                if (contentClear.contains(".") && contentClear.length - contentClear.indexOf(".") > 3) {
                    val contentNew = contentClear.substring(0, contentClear.indexOf(".") + 3)
                    // setText calls this watcher again with the cut text; that inner pass finds
                    // two decimals and cuts nothing.
                    binding?.edtPrice?.setText(contentNew)
                    binding?.edtPrice?.setSelection(contentNew.length)
                }
                //恢复标签未选中状态
                binding?.priceMonitorTagsView?.restoreAllUnselectedStates()
            } else {
                // The text from setTagLabelPrice keeps the tag the user chose selected, since the
                // reset in the branch above is skipped.
                isAutoSetText = false
            }
            //校验不可为空
            setOkBtnStatus()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Only refreshes the confirm button; the count's range is checked when confirm is pressed.
     */
    private val countWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //校验不可为空
            setOkBtnStatus()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Values of zero or less, null included, are ignored before isAutoSetText is set, so the flag
     * is never left set with no text change to clear it.
     */
    private fun setTagLabelPrice(edtShowPrice: Long?) {
        if ((edtShowPrice ?: 0L) <= 0L) return
        val price = CommonUtil.getNumber(edtShowPrice ?: 0L)
        //标识为手动设置，不触发输入框price监听
        isAutoSetText = true
        binding?.edtPrice?.setText(price)
        //末尾光标位置
        binding?.edtPrice?.setSelection(price.length)
    }

    override fun getCanceled(): Boolean {
        return false
    }

    /**
     * Enables confirm only when both fields contain non-blank text; parsing and range checks
     * happen when confirm is pressed.
     */
    private fun setOkBtnStatus() {
        val okButton: View? = binding?.tvOk
        val edtShowPrice = binding?.edtPrice?.text?.toString()
        val edtCount = binding?.edtCount?.text?.toString()
        okButton?.isEnabled = !edtShowPrice.isNullOrBlank() && !edtCount.isNullOrBlank()
    }

    /**
     * 获取价格走势图数据
     */
    private fun getPriceCurveData(skuId: String) {
        // The loading dialog is hidden only by the inner request's callbacks or the outer onError,
        // so it stays up across both requests.
        mActivity?.let { activity ->
            LoadingUtil.getInstance().showProgressDialog(activity)
        }
        // Asks for the price curve of the chosen SKU, from which only the monitor result is used.
        val map = HashMap<String, String>()
        map["shopType"] = goodsModel?.shopType ?: ""
        map["itemId"] = goodsModel?.itemId ?: ""
        map["skuId"] = skuId
        HttpHelp.getInstance().requestPost(
            mActivity,
            Urls.URL_HISTORY_PRICE_CURVE,
            map,
            object : JsonCallback<ResponseData<PriceCurveModel>>() {
                // Takes the monitor id of the new SKU from the curve reply, which may be missing,
                // then requests that SKU's monitor detail.
                override fun onSuccess(response: Response<ResponseData<PriceCurveModel>>?) {
                    // A missing result sends an empty id and later stores null as the current
                    // target.
                    val tempData = response?.body()?.data?.itemPriceMonitorResult
                    val map = HashMap<String, String>()
                    map["id"] = tempData?.monitorId ?: ""
                    map["itemId"] = goodsModel?.itemId ?: ""
                    map["skuId"] = skuId
                    map["shopType"] = goodsModel?.shopType ?: ""
                    // The second request chains after the first, so the detail always matches the
                    // SKU just picked.
                    HttpHelp.getInstance().requestPost(
                        mActivity,
                        Urls.URL_MONITOR_DETAIL,
                        map,
                        object : JsonCallback<ResponseData<MonitorDetailModel>>() {
                            // Only after a valid detail are the shared fields replaced and the
                            // views rebound; on failure the dialog keeps showing the previous SKU.
                            override fun onSuccess(responseData: Response<ResponseData<MonitorDetailModel>>?) {
                                LoadingUtil.getInstance().hideProgressDialog()
                                val data = responseData?.body()?.data
                                if (mActivity?.isDestroyed == true) return
                                if (mActivity?.isFinishing == true) return
                                if (data == null) {
                                    ToastUtil.showToast(activity, "未获取到监控数据")
                                    return
                                }
                                // These three fields are overwritten before initData, which reads
                                // only the companion fields.
                                PriceMonitoringDialog.itemPriceMonitorResult = tempData
                                PriceMonitoringDialog.mSkuId = skuId
                                PriceMonitoringDialog.mMonitorDetailModel = data
                                // Rerunning initData resets the price box, the count and the tags,
                                // and puts the listeners back for the new SKU.
                                initData()
                            }

                            override fun onError(response: Response<ResponseData<MonitorDetailModel>>) {
                                LoadingUtil.getInstance().hideProgressDialog()
                                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                            }
                        })
                }

                // A failed curve request ends the chain before the detail is fetched, and the
                // dialog keeps its current data.
                override fun onError(response: Response<ResponseData<PriceCurveModel>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
    }
}
