/*
 * Fetches price-analysis data for a goods item and shows it in a bottom dialog. A caller goes
 * through getInstance, which checks that the activity is alive, shows a loading spinner and posts
 * the request map; a non-null result builds the dialog with the returned model and the caller's
 * listener. The dialog then fills in the current price, a prompt line, a list of alternative
 * prices sorted ascending and the collection time. Its buttons log an event, close the dialog and
 * call the listener. The companion fields are static and shared by every instance: goodsModel and
 * mSkuId are set just before show and read only by the click logging.
 */
package com.brisalin.android.activity.goods.dialog.price_analysis

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogPriceAnalysisBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.date.DateUtil

class PriceAnalysisDialog(private val listener: OnPriceAnalysisDialogClick? = null, private val priceAnalysisModel: PriceAnalysisModel? = null) :
    BaseNewDialog<DialogPriceAnalysisBinding, BaseViewModel>(DialogPriceAnalysisBinding::inflate, BaseViewModel::class.java) {

    /**
     * Created on first access, when initData hands it to the list helper.
     */
    private val mAdapter by lazy {
        PriceAnalysisAdapter()
    }

    override fun initData() {
        // A dialog the system recreates after rotation or a process restore has neither model nor
        // listener, so it closes.
        if (priceAnalysisModel == null) return dismissAllowingStateLoss()
        //当前到手价
        binding?.tvCurrentFinalPrice?.text = SpannableStringBuilder().apply {
            append("¥" + CommonUtil.getNumber(priceAnalysisModel.itemDiscountPrice ?: 0))
            val spanSize = AbsoluteSizeSpan(13, true)
            // Span range 0..1 covers only the leading "¥", sized at 13 dp because the flag is
            // true. For "¥12" only the symbol shrinks and the digits keep the layout's size.
            setSpan(spanSize, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //红色提示文字
        binding?.tvRedPrompt?.text = priceAnalysisModel.text ?: ""
        //分割线
        binding?.viewLine?.setVisible(!priceAnalysisModel.text.isNullOrBlank())
        //比当前到手价标题
        binding?.tvCurrentPriceTitle?.text = "比当前到手价\n¥${CommonUtil.getNumber(priceAnalysisModel.itemDiscountPrice ?: 0)}"
        //价格分析列表
        binding?.rvList?.let {
            // Null entries are dropped and the rest are sorted ascending, with a missing price
            // counted as 0. Prices 30, null and 20 come out as null, 20, 30. A null subResult
            // gives an empty list.
            val list = (priceAnalysisModel.subResult?.filterNotNull()?.sortedBy { data -> data.itemDiscountPrice ?: 0 }?.toMutableList()) ?: arrayListOf()
            KotlinExecutorsUtil.initVerticalAndAddData(it, list, mAdapter)
        }
        //商品收录时间
        binding?.tvCollectionTime?.text = "商品收录时间：${DateUtil.getDateTimeStamp(priceAnalysisModel.collectTime ?: 0)}"
    }

    override fun initListener() {
        // Keeps whatever listeners the base dialog registers before adding these.
        super.initListener()
        binding?.ivClose?.onClick {
            dismissAllowingStateLoss()
        }
        //点击空白
        binding?.viewSemiTransparent?.onClick {
            dismissAllowingStateLoss()
        }
        //销售天数点击
        binding?.layoutSaleDays?.onClick {
            ToastUtil.showToast(activity, "一天内出现多个价格，每个价格的售卖天数都会增加1天")
        }
        //添加价格监控
        binding?.tvAddPriceMonitoring?.onClick {
            // goodsModel and mSkuId come from the companion, so they hold the values of the most
            // recent successful request, not values owned by this instance.
            DotLog().setEventName("click_appcps_gooddetail_priceanalysis_pricemonitoring")
                .add("sku_id", mSkuId)//多sku 商品id
                .add("item_id", goodsModel?.itemIdStr ?: "")//商品ID
                .add("price", goodsModel?.finalPrice ?: "")//商品券后价
                .add("discount", goodsModel?.discount ?: "")//优惠券金额
                .add("rate", goodsModel?.rate ?: 0)//返利金额
                .add("item_title", goodsModel?.titleStr ?: "")//商品标题
                .add("shop_type", goodsModel?.shopType ?: "")//店铺类型
                .commit()
            // The dialog is closed before the listener runs, so the listener's work happens after
            // the dismissal is requested.
            dismissAllowingStateLoss()
            listener?.onAddPriceMonitoring()
        }
        //去购买（含补贴）
        binding?.tvBuy?.onClick {
            DotLog().setEventName("app_item_detail_priceanalysis_buy_click")
                .add("sku_id", mSkuId)//多sku 商品id
                .add("item_id", goodsModel?.itemIdStr ?: "")//商品ID
                .add("price", goodsModel?.finalPrice ?: "")//商品券后价
                .add("discount", goodsModel?.discount ?: "")//优惠券金额
                .add("rate", goodsModel?.rate ?: 0)//返利金额
                .add("item_title", goodsModel?.titleStr ?: "")//商品标题
                .add("shop_type", goodsModel?.shopType ?: "")//店铺类型
                .commit()
            dismissAllowingStateLoss()
            listener?.onBuyWithSubsidies()
        }
    }

    companion object {

        /**
         * Static state shared across all dialogs. mActivity lives only for one request; the other
         * two persist after it.
         */
        private var mSkuId: String? = null
        private var mActivity: FragmentActivity? = null
        private var goodsModel: GoodsModel? = null

        fun getInstance(
            activity: FragmentActivity?,
            goodsModel: GoodsModel?,
            mSkuId: String,
            map: HashMap<String, String>,
            listener: OnPriceAnalysisDialogClick,
        ) {
            // A null, destroyed or finishing activity makes the call do nothing: no spinner, no
            // request, no dialog.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                mActivity = activity
                getDialogData(map, goodsModel, mSkuId, listener)
            }
        }

        private fun getDialogData(
            request: HashMap<String, String>,
            goodsModel: GoodsModel?,
            skuId: String,
            listener: OnPriceAnalysisDialogClick,
        ) {
            mActivity?.let {
                LoadingUtil.getInstance().showProgressDialog(it)
            }
            HttpHelp.getInstance().requestPost(mActivity, Urls.URL_HISTORY_PRICE_ANALYZE, request,
                object : JsonCallback<ResponseData<PriceAnalysisModel>>() {
                    // A failed request clears the spinner, shows the error text and drops the
                    // activity reference, so no dialog appears.
                    override fun onError(response: Response<ResponseData<PriceAnalysisModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(mActivity, CommonUtil.getErrorText(response))
                        mActivity = null
                    }

                    override fun onSuccess(response: Response<ResponseData<PriceAnalysisModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        val data = response?.body()?.data
                        // A response with no data is treated as a failure and shown as a toast
                        // instead of an empty dialog.
                        if (data == null) {
                            ToastUtil.showToast(mActivity, "未获取到价格分析数据")
                            mActivity = null
                            return
                        }
                        // If mActivity was cleared while the request was running, nothing is shown
                        // and the companion fields stay as they were.
                        mActivity?.let {
                            // Set before show so that the click logging in the new dialog sees
                            // this request's goods and SKU.
                            this@Companion.goodsModel = goodsModel
                            mSkuId = skuId
                            PriceAnalysisDialog(listener, data).show(it, "PriceAnalysisDialog")
                        }
                        // Cleared after every outcome, so each getInstance call must supply the
                        // activity again.
                        mActivity = null
                    }
                })
        }
    }
}
