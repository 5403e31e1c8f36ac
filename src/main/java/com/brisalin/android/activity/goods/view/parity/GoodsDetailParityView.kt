/*
 * Renders the goods-detail section that switches between a cross-platform price comparison tab and
 * a price-trend chart tab, together with a price-monitoring row. setData either renders the
 * compare and curve modules it is given or calls requestData, which posts to the compare-price
 * endpoint and then chains getPriceCurveData. Both routes end in initPlatform, initShop,
 * initNoPriceComparison and showPriceCurve, and only then decide whether the whole view is
 * visible. goodsModel, mSkuId, keyType, mPriceCurveModel and selectPlatformModel are shared state
 * that click handlers read when the click happens, not when the handler was set up. setData must
 * run before requestData or the dialogs, because it stores the activity, goods and spec that those
 * paths read.
 */
package com.brisalin.android.activity.goods.view.parity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.goods.adapter.HorizontalPriceTrendCurveSelectModel
import com.brisalin.android.activity.goods.adapter.HorizontalPriceTrendCurveSelectTypeAdapter
import com.brisalin.android.activity.goods.dialog.HorizontalPriceTrendCurveDialog
import com.brisalin.android.activity.goods.dialog.price_analysis.PriceAnalysisDialog
import com.brisalin.android.activity.goods.dialog.price_analysis.OnPriceAnalysisDialogClick
import com.brisalin.android.activity.goods.dialog.price_monitor.PriceMonitoringDialog
import com.brisalin.android.activity.goods.help.PriceMonitoringUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.LayoutGoodsDetailParityBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.GoodsDetailParityPlatformModel
import com.brisalin.android.model.GoodsDetailParityShopModel
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.PriceCurveSubModel
import com.brisalin.android.model.PriceMonitorModel
import com.brisalin.android.model.PriceMonitoringRequestModel
import com.brisalin.android.model.event.GoodsDetailAuthorizeRefreshEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setGone
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.price_chart.PriceChartModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.SKUSelectDetailResult
import com.vellevan.base.utils.date.DateUtil
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale

class GoodsDetailParityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Null until setData runs; requestData shows its loading dialog only when this is set, and
     * every dialog and shop jump receives it as is.
     */
    private var activity: FragmentActivity? = null
    /**
     * Told when the page top needs refreshing, when multi-spec comparison needs refreshing (only
     * from requestData with isRefreshTop true), and the comparison count plus its link after every
     * load.
     */
    internal var listener: OnGoodsDetailParityListener? = null

    /**
     * Latest curve shown; handlePriceMonitorDisplay writes the monitor result back into it so
     * PriceMonitoringDialog opens with the current monitor state.
     */
    private var mPriceCurveModel: PriceCurveModel? = null            //价格走势
    /**
     * Per-spec data passed unchanged into PriceMonitoringDialog so the user can pick another spec
     * there.
     */
    internal var mapData: HashMap<String, SKUSelectDetailResult>? = null   //多规格数据

    private var goodsModel: GoodsModel? = null

    /**
     * Spec id sent with every request from this view; it is replaced only when a monitor is saved
     * for a different spec in popUpPriceMonitoringDialog.
     */
    internal var mSkuId: String = ""

    /**
     * 1 while the comparison tab is active, 2 while the trend tab is active; only the tab click
     * handlers write it.
     */
    internal var currentTab: Int = 1
    private var mAdapter: HorizontalPriceTrendCurveSelectTypeAdapter? = null

    /**
     * curveTagId of the selected curve tag; set to the first tag in showPriceCurve, changed by tag
     * clicks, and read by updateChartData and the enlarged-chart dialog, so it must be set before
     * the chart data is pushed.
     */
    private var keyType: Int = 0

    /**
     * Platform whose shops are listed; set to the first platform in initPlatform and moved on a
     * successful platform switch, and read for the channel value logged on shop clicks.
     */
    internal var selectPlatformModel: GoodsDetailParityPlatformModel? = null

    internal var binding: LayoutGoodsDetailParityBinding? = null

    init {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        binding = LayoutGoodsDetailParityBinding.inflate(LayoutInflater.from(context), this, true)
        setVisible(false)
    }

    fun setData(
        activity: FragmentActivity,
        isFirstEnteredPage: Boolean,
        goodsDetailParityModel: GoodsDetailParityModel?,
        listener: OnGoodsDetailParityListener?
    ) {
        // A missing item id hides the section and returns before any field is assigned, so values
        // from an earlier setData stay in place.
        if (goodsDetailParityModel?.goodsModel?.itemId.isNullOrEmpty()) {
            setVisible(false)
            return
        }
        initListener()
        this.activity = activity
        this.goodsModel = goodsDetailParityModel?.goodsModel
        this.mSkuId = goodsDetailParityModel?.skuId ?: ""
        this.mapData = goodsDetailParityModel?.mapData
        this.listener = listener
        // On first entry the modules already loaded with the detail page are reused; later calls
        // fetch them again through requestData.
        if (isFirstEnteredPage) {
            //首次进入页面，无需再请求比价接口
            firstEnteredPageAddData(goodsDetailParityModel?.comparePriceModule, goodsDetailParityModel?.priceCurveModel)
        } else {
            requestData()
        }
    }

    //首次进入页面
    private fun firstEnteredPageAddData(
        comparePriceModule: ComparePriceModule?,
        priceCurveModel: PriceCurveModel?
    ) {
        // The comparison branch runs when at least one of platforms or items is non-empty; for
        // example, two items and no platforms still enter here.
        if (comparePriceModule != null && (!comparePriceModule.platforms.isNullOrEmpty() || !comparePriceModule.items.isNullOrEmpty())) {
            // Both "see all" entries open the same comparePriceViewUrl and differ only in the
            // event name logged.
            binding?.layoutSeeAll?.onClick {
                SchemeUtil.schemePage(context, comparePriceModule.comparePriceViewUrl ?: "")
                DotLog()
                    .setEventName("click_appcps_gooddetail_pricecomparison_allchannel")
                    .commit()
            }
            binding?.layoutSeeAllShop?.onClick {
                SchemeUtil.schemePage(context, comparePriceModule.comparePriceViewUrl ?: "")
                DotLog()
                    .setEventName("click_appcps_gooddetail_pricecomparison_morechannel")
                    .commit()
            }

            // The comparison tab starts active: its title is dark and bold while the trend title
            // below is grey and regular.
            binding?.tvTitle?.setVisible(true)               // 全网比价
            binding?.tvTitle?.setTextColor(Color.parseColor("#111111"))
            binding?.tvTitle?.paint?.setFakeBoldText(true)
            binding?.layoutSeeAll?.setVisible(true)
            binding?.layoutComparePrices?.setVisible(true)

            initPlatform(comparePriceModule)

            initNoPriceComparison(comparePriceModule)

            // The trend tab label appears only when the curve has points; showPriceCurve still
            // fills the chart so switching tabs shows it at once.
            if (priceCurveModel != null && !priceCurveModel.subResults.isNullOrEmpty()) {
                binding?.tvPriceTrend?.setInVisible(true)  //价格走势
                binding?.tvPriceTrend?.setTextColor(Color.parseColor("#666666"))
                binding?.tvPriceTrend?.paint?.setFakeBoldText(false)
                showPriceCurve(priceCurveModel)
            } else {
                binding?.tvPriceTrend?.setInVisible(false)  //价格走势
            }
            // Trend panels stay hidden because the comparison tab is the active one.
            binding?.layoutPriceAnalysis?.setVisible(false)
            binding?.layoutPriceTrend?.setVisible(false)

            setVisible(true)

            listener?.onRefreshGoodsDetailTop()
            listener?.onRefreshComparePricesCount(
                comparePriceModule.itemCount ?: 0,
                comparePriceModule.comparePriceViewUrl ?: ""
            )
        } else {
            // With nothing to compare, initNoPriceComparison may still show the banner that
            // redirects to a comparable item.
            initNoPriceComparison(comparePriceModule)
            binding?.tvTitle?.setVisible(false)
            binding?.layoutSeeAll?.setVisible(false)
            binding?.layoutComparePrices?.setVisible(false)
            // With a curve and no comparison, the trend tab becomes the active one directly,
            // styled dark and bold.
            if (priceCurveModel != null && !priceCurveModel.subResults.isNullOrEmpty()) {
                binding?.tvPriceTrend?.setInVisible(true)  //价格走势
                binding?.layoutPriceTrend?.setVisible(true)
                binding?.layoutPriceAnalysis?.setVisible(true)
                binding?.tvPriceTrend?.setTextColor(Color.parseColor("#111111"))
                binding?.tvPriceTrend?.paint?.setFakeBoldText(true)
                showPriceCurve(priceCurveModel)

                listener?.onRefreshGoodsDetailTop()

                setVisible(true)
            } else {
                binding?.tvPriceTrend?.setInVisible(false)  //价格走势
                binding?.layoutPriceAnalysis?.setVisible(false)
                binding?.layoutPriceTrend?.setVisible(false)

                // With neither comparison nor curve, the section is visible only when the redirect
                // banner was made visible just above; androidx isVisible is true only for VISIBLE.
                setVisible(binding?.layoutNoPriceComparison?.isVisible ?: false)
            }

            // The count is reported on every route through this branch, falling back to 0 and an
            // empty link when the module is null.
            listener?.onRefreshComparePricesCount(
                comparePriceModule?.itemCount ?: 0,
                comparePriceModule?.comparePriceViewUrl ?: ""
            )
        }
    }

    /**
     * isRefreshTop is nullable and compared with true, so null behaves like false; only true adds
     * onRefreshDetailMultiParity after the curve loads.
     */
    internal fun requestData(isRefreshTop: Boolean? = false) {
        activity?.let { LoadingUtil.getInstance().showProgressDialog(it) }
        // Compare-module request keyed by shop type, item id string and current spec; scene is
        // always "1" here and in the other compare requests.
        val map: HashMap<String, String> = HashMap()
        map["shopType"] = goodsModel?.shopType ?: ""
        map["itemIdStr"] = goodsModel?.itemIdStr ?: ""
        map["skuId"] = mSkuId
        map["scene"] = "1"
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_PRICE_COMPAREPRICE_MODULE,
            map,
            object : JsonCallback<ResponseData<ComparePriceModule>>() {
                override fun onSuccess(response: Response<ResponseData<ComparePriceModule>>?) {
                    val data = response?.body()?.data
                    // The same split as first entry. Here the comparison lists render as soon as
                    // this response arrives, but section visibility and listener calls wait for
                    // the curve response.
                    if (data != null && (!data.platforms.isNullOrEmpty() || !data.items.isNullOrEmpty())) {
                        // Unlike the first-entry path, these "see all" clicks log no event.
                        binding?.layoutSeeAll?.onClick {
                            SchemeUtil.schemePage(context, data.comparePriceViewUrl ?: "")
                        }
                        binding?.layoutSeeAllShop?.onClick {
                            SchemeUtil.schemePage(context, data.comparePriceViewUrl ?: "")
                        }

                        initPlatform(data)

                        initNoPriceComparison(data)

                        // The curve request is chained so that both results are known before
                        // setVisible(true); passing false suppresses the error toast.
                        getPriceCurveData(false, goodsModel, mSkuId) { bean ->
                            if (bean.subResults.isNullOrEmpty()) {
                                binding?.tvPriceTrend?.setInVisible(false)  //价格走势
                                binding?.tvPriceTrend?.setGone(true)  //价格走势
                                binding?.layoutPriceTrend?.setVisible(false)
                                binding?.layoutPriceAnalysis?.setVisible(false)
                                binding?.layoutPriceAnalysis?.setGone(true)
                            } else {
                                binding?.layoutPriceAnalysis?.setInVisible(true)
                                binding?.tvPriceTrend?.setInVisible(true)  //价格走势
                                binding?.tvPriceTrend?.setVisible(true)
                            }
                            // Comparison panels are shown whether or not the curve has points.
                            binding?.layoutSeeAll?.setVisible(true)
                            binding?.layoutComparePrices?.setVisible(true)
                            showPriceCurve(bean)
                            listener?.onRefreshGoodsDetailTop()
                            if (isRefreshTop == true) {
                                listener?.onRefreshDetailMultiParity()
                            }
                            setVisible(true)

                            listener?.onRefreshComparePricesCount(
                                data.itemCount ?: 0,
                                data.comparePriceViewUrl ?: ""
                            )
                        }
                    } else {
                        // Nothing to compare: the section is shown only if the curve has points,
                        // and no tab styling is changed here.
                        getPriceCurveData(false, goodsModel, mSkuId) { bean ->
                            if (bean.subResults.isNullOrEmpty()) {
                                setVisible(false)
                            } else {
                                showPriceCurve(bean)
                                listener?.onRefreshGoodsDetailTop()
                                if (isRefreshTop == true) {
                                    listener?.onRefreshDetailMultiParity()
                                }
                                setVisible(true)
                            }

                            // A null module reports 0 and an empty link; otherwise its own count
                            // and link are used.
                            if (data == null) {
                                listener?.onRefreshComparePricesCount(0, "")
                            } else {
                                listener?.onRefreshComparePricesCount(
                                    data.itemCount ?: 0,
                                    data.comparePriceViewUrl ?: ""
                                )
                            }
                        }
                    }
                }

                // If the compare request fails, the curve is still fetched. If that also fails,
                // getPriceCurveData never calls back, so visibility and the count are left as they
                // were.
                override fun onError(response: Response<ResponseData<ComparePriceModule>>?) {
                    getPriceCurveData(false, goodsModel, mSkuId) { bean ->
                        if (bean.subResults.isNullOrEmpty()) {
                            setVisible(false)
                        } else {
                            showPriceCurve(bean)
                            setVisible(true)
                            listener?.onRefreshGoodsDetailTop()
                        }

                        listener?.onRefreshComparePricesCount(0, "")
                    }
                }

            }
        )
    }

    /**
     * Each tab handler logs its click and then only switches tabs when the other tab's label is
     * visible; with a single tab showing, clicks change nothing on screen.
     */
    private fun initListener() {
        binding?.tvTitle?.onClick {
            //  全网比价
            DotLog().setEventName("click_appcps_gooddetail_goodstab")
                .add("tab_title", "全网比价")
                .commit()

            // The log is committed before this gate, so clicks are counted even when nothing
            // switches.
            if (binding?.tvPriceTrend?.isVisible != true) {
                return@onClick
            }

            // Selecting the comparison tab restores the comparison panels and hides the chart,
            // analysis entry and trend panel.
            currentTab = 1
            binding?.tvTitle?.setVisible(true)  // 全网比价
            binding?.tvTitle?.setTextColor(Color.parseColor("#111111"))
            binding?.tvTitle?.paint?.setFakeBoldText(true)
            binding?.layoutSeeAll?.setVisible(true)
            binding?.layoutComparePrices?.setVisible(true)

            binding?.tvPriceTrend?.setInVisible(true)    //价格走势
            binding?.layoutPriceAnalysis?.setVisible(false)
            binding?.tvPriceTrend?.setTextColor(Color.parseColor("#666666"))
            binding?.tvPriceTrend?.paint?.setFakeBoldText(false)
            binding?.layoutPriceTrend?.setVisible(false)
        }
        binding?.tvPriceTrend?.onClick {
            //  价格走势
            DotLog().setEventName("click_appcps_gooddetail_goodstab")
                .add("tab_title", "价格走势")
                .commit()

            if (binding?.tvTitle?.isVisible != true) {
                return@onClick
            }

            // Selecting the trend tab hides "see all" and the comparison list and shows the chart
            // and the analysis entry.
            currentTab = 2
            binding?.tvTitle?.setVisible(true)    // 全网比价
            binding?.tvTitle?.setTextColor(Color.parseColor("#666666"))
            binding?.tvTitle?.paint?.setFakeBoldText(false)
            binding?.layoutSeeAll?.setVisible(false)
            binding?.layoutComparePrices?.setVisible(false)

            binding?.tvPriceTrend?.setInVisible(true)    //价格走势
            binding?.layoutPriceAnalysis?.setVisible(true)
            binding?.tvPriceTrend?.setTextColor(Color.parseColor("#111111"))
            binding?.tvPriceTrend?.paint?.setFakeBoldText(true)
            binding?.layoutPriceTrend?.setVisible(true)

            // The chart was hidden while the other tab was active, so its animation is replayed on
            // every switch to this tab.
            binding?.priceChartView?.reExecuteAnimation()
        }
    }

    //初始化电商平台
    internal fun initPlatform(bean: ComparePriceModule) {
        // With no platforms the strip is hidden and the method returns before initShop, so the
        // shop list is left as it was.
        if (bean.platforms.isNullOrEmpty()) {
            binding?.rvPlatform?.setVisible(false)
            return
        }

        binding?.rvPlatform?.setVisible(true)
        // The first platform is marked selected on the model itself, and its shops are the
        // bean.items listed by initShop at the end.
        bean.platforms?.get(0)?.apply {
            isSelect = true
            selectPlatformModel = this
        }
        // Tapping a platform posts its shopType to the compare-SKUs endpoint and, on success,
        // moves the selection and refills the shop list from the response.
        val adapter = GoodsDetailParityPlatformAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val model = adapter.data[position] as GoodsDetailParityPlatformModel
                DotLog().setEventName("click_appcps_gooddetail_pricecomparison_channel")
                    .add("channel", model.shopText ?: "")
                    .commit()

                LoadingUtil.getInstance().showProgressDialog(this@GoodsDetailParityView.context)
                val map: HashMap<String, String> = HashMap()
                map["itemIdStr"] = goodsModel?.itemIdStr ?: ""
                map["skuId"] = mSkuId
                map["shopType"] = model.shopType ?: ""
                map["scene"] = "1"
                // This request shows its own loading dialog and hides it in both onSuccess and
                // onError.
                HttpHelp.getInstance().requestPost(this@GoodsDetailParityView.context, Urls.URL_COMPARE_SKUS, map,
                    object : JsonCallback<ResponseData<List<GoodsDetailParityShopModel>>>() {
                        override fun onSuccess(response: Response<ResponseData<List<GoodsDetailParityShopModel>>>?) {
                            val list = response?.body()?.data
                            LoadingUtil.getInstance().hideProgressDialog()
                            // An empty or missing list only shows a toast; the previous selection
                            // and shop list stay unchanged.
                            if (list.isNullOrEmpty()) {
                                ToastUtil.showToast(this@GoodsDetailParityView.context, "数据异常，请稍后再试哦")
                                return
                            }

                            // Flags change only after a successful response, and exactly one
                            // platform ends up selected; for example, position 2 of three gives
                            // false, false, true.
                            bean.platforms?.forEachIndexed { index, platform ->
                                platform.isSelect = index == position
                                if (index == position) {
                                    selectPlatformModel = platform
                                }
                            }
                            notifyDataSetChanged()

                            // bean.items and the response list go to notifyAndAddData. initShop
                            // then rebuilds the shop list from bean.items, so the rows come from
                            // whatever bean.items holds after this call.
                            KotlinExecutorsUtil.notifyAndAddData(
                                bean.items,
                                null,
                                (list as ArrayList?)!!
                            )
                            initShop(bean)
                        }

                        override fun onError(response: Response<ResponseData<List<GoodsDetailParityShopModel>>>?) {
                            LoadingUtil.getInstance().hideProgressDialog()
                        }
                    })
            }
        }
        // Platforms are laid out horizontally with an 8dp gap converted to pixels.
        binding?.rvPlatform?.let {
            KotlinExecutorsUtil.initHorizontalAndAddData(
                it,
                bean.platforms,
                CommonUtil.dip2px(8f),
                adapter,
                true
            )
        }

        initShop(bean)
    }

    /**
     * The banner is hidden whenever platforms exist. Otherwise it is shown only when
     * supportComparePrice is 1 and supportComparePriceSkuId is non-empty, covering comparison
     * support with no listed goods.
     */
    internal fun initNoPriceComparison(bean: ComparePriceModule?) {
        if (!bean?.platforms.isNullOrEmpty()) {
            binding?.layoutNoPriceComparison?.setVisible(false)
            return
        }

        if (bean != null && bean.supportComparePrice == 1 && !bean.supportComparePriceSkuId.isNullOrEmpty()) {
            //有比价，无商品
            binding?.layoutNoPriceComparison?.setVisible(true)

            // A tap does anything, including logging, only when gdItem is present; otherwise it is
            // silently ignored.
            binding?.layoutNoPriceComparison?.onClick {
                //替换详情，刷新页面数据
                if (bean.gdItem != null) {
                    DotLog()
                        .setEventName("click_appcps_gooddetail_pricecomparison_redirect")
                        .add("status", "success")
                        .commit()
                    // The detail deep link is built from this map as key=value pairs joined by
                    // "&". HashMap iteration order is unspecified, so the order of the query
                    // parameters is not fixed.
                    val map: HashMap<String, Any> = HashMap()
                    map["shopType"] = bean.gdItem?.shopType ?: ""
                    map["itemId"] = bean.gdItem?.itemId ?: ""
                    map["skuId"] = bean.gdItem?.skuId ?: ""
                    SchemeUtil.schemePage(
                        this@GoodsDetailParityView.context,
                        "example://itemDetail?${map.entries.joinToString("&") { "${it.key}=${it.value}" }}"
                    )
                }
            }
        } else {
            binding?.layoutNoPriceComparison?.setVisible(false)
        }
    }

    //初始化电商平台下店铺商品
    internal fun initShop(bean: ComparePriceModule) {
        // An empty item list shows the empty layout in place of the shop list.
        if (bean.items.isNullOrEmpty()) {
            binding?.layoutEmpty?.setVisible(true)

            binding?.rvShop?.setVisible(false)
        } else {
            binding?.layoutEmpty?.setVisible(false)

            binding?.rvShop?.setVisible(true)
            // A new adapter and click handler are created on each call, so the handler reads
            // selectPlatformModel and goodsModel at click time.
            val adapter = GoodsDetailParityShopAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val model = adapter.data[position] as GoodsDetailParityShopModel
                    // location logs the tapped row's adapter position; bj_* values come from the
                    // tapped comparison item and the other values from the current goods.
                    DotLog().setEventName("click_appcps_gooddetail_pricecomparison_channelbuy")
                        .add("channel", selectPlatformModel?.shopText ?: "")
                        .add("item_id", goodsModel?.itemId ?: "")
                        .add("item_title", goodsModel?.itemTitle ?: "")
                        .add("shop_type", goodsModel?.shopType ?: "")
                        .add("bj_shop_name", model.shopName ?: "")
                        .add("bj_commission", model.commission)
                        .add("bj_shop_id", model.itemId ?: "")
                        .add("bj_shop_type", model.shopType ?: "")
                        .add("location", position)
                        .commit()

                    // Opens the tapped item by its own shopType, itemId and skuId, tagged with the
                    // "goods_detail" source; activity may still be null here.
                    GoodsDetailParityOpenAppUtil().goodsModelJumpType(
                        activity,
                        model.shopType,
                        model.itemId,
                        model.skuId,
                        "goods_detail"
                    )
                }
            }
            binding?.rvShop?.let {
                KotlinExecutorsUtil.initVerticalAndAddData(
                    it,
                    bean.items,
                    adapter
                )
            }
        }
    }

    //获取商品历史价格趋势
    private fun getPriceCurveData(
        isShowError: Boolean,
        goodsModel: GoodsModel?,
        skuId: String?,
        method: (bean: PriceCurveModel) -> Unit
    ) {
        // Curve request. The item id string is sent under "itemId", whereas the compare requests
        // use "itemIdStr".
        val map: HashMap<String, String> = HashMap()
        map["shopType"] = goodsModel?.shopType ?: ""
        map["itemId"] = goodsModel?.itemIdStr ?: ""
        map["skuId"] = skuId ?: ""
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_HISTORY_PRICE_CURVE,
            map,
            object : JsonCallback<ResponseData<PriceCurveModel>>() {
                // A missing payload becomes an empty PriceCurveModel, so the callback always gets
                // a non-null bean and callers treat empty subResults as "no curve".
                override fun onSuccess(response: Response<ResponseData<PriceCurveModel>>?) {
                    val bean: PriceCurveModel? = response?.body()?.data
                    if (bean == null) {
                        method.invoke(PriceCurveModel())
                    } else {
                        method.invoke(bean)
                    }
                }

                // On failure the callback is never invoked; only the loading dialog is hidden and,
                // when asked, a toast is shown.
                override fun onError(response: Response<ResponseData<PriceCurveModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()

                    if (isShowError) {
                        ToastUtil.showToast(context, "获取商品历史价格趋势失败，请检查网络后重试！")
                    }
                }
            }
        )
    }

    //显示商品价格趋势
    internal fun showPriceCurve(bean: PriceCurveModel) {
        // Stored before anything else so the monitor write-back and the monitoring dialog work
        // with the curve now on screen.
        mPriceCurveModel = bean
        // The first tag is preselected: its price prompt is shown and its id becomes keyType,
        // before the chart data is pushed.
        val selectModels = bean.getCurveTagResultList()
        if (!selectModels.isNullOrEmpty()) {
            selectModels.first().apply {
                showPricePrompt(bean, this)
                keyType = curveTagId
            }
        }
        // A new adapter is built on every call. A tag click keeps only the points whose tagIds
        // contain that tag id; for tag 3, a point tagged [1,3] is kept and one tagged [2] is
        // dropped.
        mAdapter = HorizontalPriceTrendCurveSelectTypeAdapter {
            DotLog().setEventName("click_appcps_gooddetail_historicalprices_pricetab")
                .add("sku_id", mSkuId)
                .add("item_id", goodsModel?.itemIdStr ?: "")
                .add("price", goodsModel?.finalPrice ?: "")
                .add("item_title", goodsModel?.titleStr ?: "")
                .add("shop_type", goodsModel?.shopType ?: "")
                .add("title", it.curveTagName)
                .commit()
            keyType = it.curveTagId
            showPricePrompt(bean, it)
            val list: ArrayList<PriceCurveSubModel> = ArrayList()
            bean.subResults?.forEach { result: PriceCurveSubModel ->
                if (result.tagIds?.contains(it.curveTagId) == true) {
                    list.add(result)
                }
            }
            updateChartData(list)
        }
        // Chart, tags and footer are filled only when points exist. The first chart shows all
        // subResults, not just those of the preselected tag.
        if (!bean.subResults.isNullOrEmpty()) {
            binding?.rvList?.let {
                KotlinExecutorsUtil.initHorizontalAndAddData(
                    it,
                    bean.getCurveTagResultList(),
                    0,
                    mAdapter,
                    false
                )
            }
            updateChartData(bean.subResults ?: arrayListOf())
            changeChartTypeListener(bean)
            // The collection start time is firstCountDate when positive, otherwise the first
            // point's date; for example, a firstCountDate of 0 falls back to subResults[0].date.
            val createTime = if ((bean.itemHistoryStatisticsResult?.firstCountDate ?: 0L) > 0L) {
                bean.itemHistoryStatisticsResult?.firstCountDate ?: 0L
            } else {
                bean.subResults?.get(0)?.date ?: 0L
            }
            // The footer gives the source, the collection start date and the number of days since
            // then, both computed by DateUtil from createTime.
            binding?.tvDataPrompt?.text = Html.fromHtml(
                "数据来自<font color=\"#444444\">示例应用</font>，${DateUtil.getDateTimeStamp(createTime)}开始收录，共计${
                    DateUtil.getDaysFromNow(
                        createTime
                    )
                }天",
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        //显示监控价格
        handlePriceMonitorDisplay(bean.itemPriceMonitorResult)
    }

    /**
     * Always called from showPriceCurve, even when the curve is empty. A blank monitorId selects
     * "add" mode and anything else "modify" mode; a missing price shows as 0.
     */
    private fun handlePriceMonitorDisplay(model: PriceMonitorModel?) {
        // The result is written into the stored curve so a later PriceMonitoringDialog sees the
        // new monitorId; nothing is written when no curve is stored.
        mPriceCurveModel?.itemPriceMonitorResult = model
        val price = model?.monitorPrice ?: 0L
        if (model?.monitorId.isNullOrBlank()) {
            addUIDisplayForMonitoringPrices(price)
        } else {
            modifyUIDisplayOfMonitoringPrices(price)
        }
    }

    //添加价格监控
    @SuppressLint("SetTextI18n")
    private fun addUIDisplayForMonitoringPrices(monitorPrice: Long) {
        binding?.apply {
            tvMonitorPriceStatus.text = "价格监控"
            tvMonitorPriceTips.text = "当价格达到"
            // Add mode shows the server-suggested monitorPrice as the target that the add button
            // will submit.
            tvMonitorPrice.text = createPriceSpannable(monitorPrice)
            tvMonitorPriceEnd.setInVisible(true)
            tvMonitorPriceEnd.text = "提醒"
            // Add submits at once with the displayed price; no dialog is opened.
            setupAddButton(R.drawable.shape_rect_solid_ff5500_pill, Color.WHITE, "添加") {
                handleAddPriceMonitoring(monitorPrice)
            }
        }
    }

    //修改价格监控
    @SuppressLint("SetTextI18n")
    private fun modifyUIDisplayOfMonitoringPrices(monitorPrice: Long) {
        binding?.apply {
            tvMonitorPriceStatus.text = "降价监控中…"
            tvMonitorPriceTips.text = "目标价"
            tvMonitorPrice.text = createPriceSpannable(monitorPrice)
            tvMonitorPriceEnd.setInVisible(false)
            // Modify mode logs the click and opens the monitoring dialog so the user can edit the
            // target or spec.
            setupAddButton(R.drawable.bg_7f999999_round, Color.parseColor("#111111"), "修改") {
                DotLog().setEventName("click_appcps_gooddetail_pricemonitoring")
                    .add("sku_id", mSkuId)
                    .add("item_id", goodsModel?.itemIdStr ?: "")
                    .add("price", goodsModel?.finalPrice ?: "")
                    .add("item_title", goodsModel?.titleStr ?: "")
                    .add("shop_type", goodsModel?.shopType ?: "")
                    .commit()

                popUpPriceMonitoringDialog()
            }
        }
    }

    /**
     * "¥" is drawn at 12dp and the formatted number after it at 16dp; the true flag makes
     * AbsoluteSizeSpan read the sizes as dip.
     */
    private fun createPriceSpannable(price: Long): SpannableString {
        return SpannableString("¥${CommonUtil.getNumber(price)}").apply {
            setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(16, true),
                1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setupAddButton(
        bgRes: Int,
        textColor: Int,
        text: String,
        onClick: () -> Unit
    ) {
        // setOnClickListener replaces any earlier handler, so only the current mode's action runs
        // when the button is tapped.
        binding?.tvMonitorPriceAdd?.apply {
            setBackgroundResource(bgRes)
            setTextColor(textColor)
            this.text = text
            setOnClickListener { onClick() }
        }
    }

    /**
     * A user who is not logged in is routed to the login page and nothing is submitted; otherwise
     * the monitor is created for the current spec at this price.
     */
    internal fun handleAddPriceMonitoring(price: Long) {
        if (!MMKVUtil.isLogin()) {
            ARouter.getInstance().build("/login/login").navigation(context)
        } else {
            PriceMonitoringUtil().addPriceMonitoring(
                activity,
                PriceMonitoringRequestModel(
                    "",
                    goodsModel?.itemIdStr ?: "",
                    mSkuId,
                    goodsModel?.shopType ?: "",
                    price.toString(),
                    "",
                    "1",
                    ""
                ) { isJumpAuthorizePage, model ->
                    if (isJumpAuthorizePage) {
                        EventBus.getDefault().post(GoodsDetailAuthorizeRefreshEvent())
                    } else {
                        ToastUtil.showToast(context, "价格监控设置成功")
                        binding?.layoutMonitoringEntrance?.postDelayed({
                            handlePriceMonitorDisplay(model)
                        }, 200)
                    }
                }
            )
        }
    }

    //打开价格监控设置弹窗
    internal fun popUpPriceMonitoringDialog() {
        // The dialog receives the spec data, the current monitor result, the current spec and the
        // goods; not being logged in routes to login instead.
        if (MMKVUtil.isLogin()) {
            PriceMonitoringDialog.getInstance(
                activity,
                mapData,
                mPriceCurveModel?.itemPriceMonitorResult,
                mSkuId,
                goodsModel
            ) { newSkuId, isJumpAuthorizePage, model ->
                if (isJumpAuthorizePage) {
                    EventBus.getDefault().post(GoodsDetailAuthorizeRefreshEvent())
                } else if (newSkuId == mSkuId) {
                    // 当前规格
                    ToastUtil.showToast(context, "价格监控设置成功")
                    binding?.layoutMonitoringEntrance?.postDelayed({
                        handlePriceMonitorDisplay(model)
                    }, 200)
                } else {
                    // 非当前规格
                    //只刷新顶部 和 价格趋势
                    binding?.layoutMonitoringEntrance?.postDelayed({
                        handlePriceMonitorDisplay(model)

                        LoadingUtil.getInstance().showProgressDialog(
                            context,
                            "价格监控设置成功\n刷新数据中...",
                            true
                        )
                        // Changed before the requests so they, and any later clicks, use the newly
                        // monitored spec.
                        this.mSkuId = newSkuId

                        binding?.tvPriceTrend?.setInVisible(true)  //价格走势
                        binding?.layoutPriceAnalysis?.setVisible(true)
                        binding?.tvPriceTrend?.setTextColor(Color.parseColor("#111111"))
                        binding?.tvPriceTrend?.paint?.setFakeBoldText(true)
                        binding?.layoutPriceTrend?.setVisible(true)
                        binding?.layoutSeeAll?.setVisible(false)
                        binding?.layoutComparePrices?.setVisible(false)

                        val map: HashMap<String, String> = HashMap()
                        map["shopType"] = goodsModel?.shopType ?: ""
                        map["itemIdStr"] = goodsModel?.itemIdStr ?: ""
                        map["skuId"] = mSkuId
                        map["scene"] = "1"
                        HttpHelp.getInstance().requestPost(
                            context,
                            Urls.URL_PRICE_COMPAREPRICE_MODULE,
                            map,
                            object : JsonCallback<ResponseData<ComparePriceModule>>() {
                                override fun onSuccess(response: Response<ResponseData<ComparePriceModule>>?) {
                                    val data = response?.body()?.data

                                    // The compare response feeds only the count reported below;
                                    // the comparison lists are not re-rendered on this path, and a
                                    // curve failure here shows a toast.
                                    getPriceCurveData(true, goodsModel, mSkuId) {
                                        if (!it.subResults.isNullOrEmpty()) {

                                            binding?.tvPriceTrend?.setVisible(true)  //价格走势

                                            showPriceCurve(it)
                                            listener?.onRefreshGoodsDetailTop()
                                        }

                                        // The dialog is hidden inside the callback; when the curve
                                        // request fails, getPriceCurveData hides it itself.
                                        LoadingUtil.getInstance().hideProgressDialog()

                                        listener?.onRefreshComparePricesCount(
                                            data?.itemCount ?: 0,
                                            data?.comparePriceViewUrl ?: ""
                                        )
                                    }
                                }

                                override fun onError(response: Response<ResponseData<ComparePriceModule>>?) {
                                    getPriceCurveData(true, goodsModel, mSkuId) {
                                        if (!it.subResults.isNullOrEmpty()) {
                                            showPriceCurve(it)
                                            listener?.onRefreshGoodsDetailTop()
                                        }

                                        LoadingUtil.getInstance().hideProgressDialog()

                                        listener?.onRefreshComparePricesCount(0, "")
                                    }
                                }
                            }
                        )
                    }, 200)
                }
            }
        } else {
            ARouter.getInstance().build("/login/login").navigation(context)
        }
    }

    //改变当前图表类型（放大）
    private fun changeChartTypeListener(bean: PriceCurveModel) {
        // Both handlers are set again on each showPriceCurve. The enlarged chart opens with
        // keyType as it is at click time, and the logged title is the last tag matching that id.
        binding?.ivSeeBigChart?.onClick {
            DotLog().setEventName("click_appcps_gooddetail_historicalprices_priceamplify")
                .add("sku_id", mSkuId)
                .add("item_id", goodsModel?.itemIdStr ?: "")
                .add("price", goodsModel?.finalPrice ?: "")
                .add("item_title", goodsModel?.titleStr ?: "")
                .add("shop_type", goodsModel?.shopType ?: "")
                .add("title", bean.getCurveTagResultList().findLast { it.curveTagId == keyType }?.curveTagName ?: "")
                .commit()

            HorizontalPriceTrendCurveDialog.getInstance(activity, keyType, bean)
        }
        binding?.layoutPriceAnalysis?.onClick {
            //分析价格
            DotLog().setEventName("click_appcps_gooddetail_historicalprices_priceanalysis")
                .add("sku_id", mSkuId)
                .add("item_id", goodsModel?.itemIdStr ?: "")
                .add("price", goodsModel?.finalPrice ?: "")
                .add("item_title", goodsModel?.titleStr ?: "")
                .add("shop_type", goodsModel?.shopType ?: "")
                .commit()

            // Analysis dialog parameters use the same keys and values as the curve request, with
            // the current spec.
            val priceInterMap: HashMap<String, String> = HashMap()
            priceInterMap["shopType"] = goodsModel?.shopType ?: ""
            priceInterMap["itemId"] = goodsModel?.itemIdStr ?: ""
            priceInterMap["skuId"] = mSkuId
            PriceAnalysisDialog
                .getInstance(activity, goodsModel, mSkuId, priceInterMap, object : OnPriceAnalysisDialogClick {
                    override fun onBuyWithSubsidies() {}
                    override fun onAddPriceMonitoring() {}
                })
        }
    }

    //数据渲染
    private fun updateChartData(data: List<PriceCurveSubModel>) {
        // Point dates are multiplied by 1000 for the chart, so a date of 86400 becomes 86,400,000;
        // a missing date or price becomes 0.
        val chartData = data.map { model ->
            PriceChartModel(
                (model.date ?: 0L) * 1000,
                model.price ?: 0L,
                model.getHeightLightTxt()
            )
        }
        // keyType is passed together with the points so the chart knows which tag it is drawing.
        binding?.priceChartView?.setData(keyType, chartData.toMutableList())
    }

    //显示价格提示
    private fun showPricePrompt(
        bean: PriceCurveModel,
        select: HorizontalPriceTrendCurveSelectModel
    ) {
        var html = StringBuffer()
        // The last analysis entry whose minPriceType equals the selected tag id is used; any
        // exception during the lookup is treated as no entry.
        val analysisModel = try {
            bean.priceAnalyzeItemResults?.findLast { it.minPriceType == select.curveTagId }
        } catch (e: Exception) {
            null
        }
        if (analysisModel == null) {
            // With no matching analysis the prompt shows only "-".
            html.append("-")
        } else {
            // The prompt reads: tag label, then the price in red, then the date in grey in
            // parentheses when a time is set (the time is multiplied by 1000 and formatted as
            // yyyy-MM-dd).
            html.append(select.curveTagValue)
            html.append("<font color=\"#FF0E38\">¥${CommonUtil.getNumber(analysisModel.itemDiscountPrice ?: 0L)}</font>")
            if ((analysisModel.time ?: 0L) > 0) {
                html.append(
                    " <font color=\"#999999\">(${
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            (analysisModel.time ?: 0L) * 1000
                        )
                    })</font>"
                )
            }
        }
        // FROM_HTML_MODE_LEGACY is used so the font color tags in the string are rendered.
        binding?.tvPricePrompt?.text =
            Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY)
    }
}
