/*
 * Binds each LocalDealsModel into an item_life_goods_info row for the MT coupon list and drives
 * the row's buy and share buttons. Binding fills the shop name, cover, title, cashback, sales and
 * both prices, and logs an exposure event once per item. A buy or share tap first goes through the
 * login gate. Then toAuth refreshes the user relation and runs MT authorization, and getJumpLink
 * asks the server to convert the item into links. Only then does the tap open a deeplink, an H5
 * page or the share sheet. setDotLogParams supplies the tab and search context that both the log
 * events and the conversion request read, so it should be set before items are tapped.
 */
package com.brisalin.android.activity.feasting_fun.fragment_mt

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.mt.MTAuthListener
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ItemLifeGoodsInfoBinding
import com.brisalin.android.utils.CommonRequestUtil
import com.brisalin.android.utils.LoadingUtil
import com.vellevan.base.dot.DotLog
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.life.model.CHWLCategoryModel
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.LocalDealsConvertModel
import com.vellevan.life.model.LocalDealsModel
import com.vellevan.life.url.Url

/**
 * Both click paths notify listener before the login gate; activity hosts the loading dialogs, the
 * authorization flows and the pages that are opened.
 */
class MTListAdapter(private val activity: FragmentActivity, private val listener: OnMTListBtnClickListener) : BaseQuickAdapter<LocalDealsModel, BaseViewHolder>(R.layout.item_life_goods_info) {

    /**
     * Context is set through setDotLogParams; tabModel's catId also becomes the bizLine of the
     * convert request, so while it is null that field is sent as an empty string.
     */
    private var tabModel: DYCategoryData? = null
    private var tabBranchModel: CHWLCategoryModel? = null
    private var searchWord: String? = null

    /**
     * Replaces all three context values at once; passing null clears a value, and every later log
     * sends an empty string for it.
     */
    fun setDotLogParams(tabModel: DYCategoryData?, tabBranchModel: CHWLCategoryModel?, searchWord: String?) {
        this.tabModel = tabModel
        this.tabBranchModel = tabBranchModel
        this.searchWord = searchWord
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: LocalDealsModel?) {
        holder?.itemView?.let {
            // The binding is recreated from the recycled view on each convert call, so each branch
            // below sets both the shown and the hidden state, keeping values from an earlier item
            // from leaking into this row.
            val binding = ItemLifeGoodsInfoBinding.bind(it)

            // The exposure is logged before any field is bound; showDotLog itself skips items that
            // were already logged.
            showDotLog(item, holder)
            //店铺名称
            if (item?.brand.isNullOrBlank()) {
                // With no brand the divider and shop name hide and the title takes their room with
                // two lines; otherwise the title is held to one line.
                binding.line.setVisible(false)
                binding.tvShopName.setVisible(false)
                binding.tvTitle.maxLines = 2
            } else {
                binding.line.setVisible(true)
                binding.tvTitle.maxLines = 1
                binding.tvShopName.setVisible(true)
                binding.tvShopName.text = item?.brand ?: ""
            }

            //封面图
            Glide.with(mContext).load(item?.picUrl ?: "").error(R.mipmap.image_placeholder).placeholder(R.mipmap.image_placeholder).into(binding.ivGoodsImg)

            //标题
            binding.tvTitle.text = item?.title ?: ""

            // 返利
            if ((item?.commission ?: 0L) > 0L) {
                // Cashback shows only for a commission above zero; a null commission counts as 0
                // and hides the label.
                binding.tvCashback.setVisible(true)
                binding.tvCashback.text = "返¥${CommonUtil.getNumber(item?.commission ?: 0L)}"
            } else {
                binding.tvCashback.setVisible(false)
            }

            // 销量
            binding.tvSalesVolume.text = item?.saleNum ?: ""

            //原价
            binding.tvOriginalPrice.text = "¥${CommonUtil.getNumber(item?.linePrice ?: 0L)}"
            // Strike-through marks the line price as the old price; anti-alias is set again
            // because assigning flags replaces the paint's existing ones.
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            val priceText = CommonUtil.getNumber(item?.salePrice ?: 0L)
            val ssb = SpannableStringBuilder()
            ssb.append(priceText)
            // Only the digits after the decimal point are shrunk to 14dp. For a price text of
            // "12.50" the dot is at index 2, so the span covers indices 3 to 5, which is "50". A
            // text with no dot keeps a single size.
            if (priceText.contains(".")) {
                ssb.setSpan(AbsoluteSizeSpan(14, true), ssb.toString().indexOf(".") + 1, ssb.toString().length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            //售价
            binding.tvFinalPrice.text = ssb
            binding.tvPriceReduction.text = CommonUtil.getNumber(item?.cutPrice ?: 0L)

            // onBuy runs on every tap, before the login gate. After login, the click is logged,
            // then toAuth and getJumpLink run. The deeplink opens only when it is present and the
            // MT app is installed; otherwise the H5 url opens, and with neither a toast is shown.
            binding.tvBuy.setOnClickListener {
                listener.onBuy()
                LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                    override fun haveLogin() {
                        super.haveLogin()
                        clickBuyBtnDotLog(item, holder)
                        toAuth {
                            getJumpLink(item) { model ->
                                val deeplink = model.deeplink
                                val h5url = model.h5url
                                if (!deeplink.isNullOrBlank() && CommonUtil.isPkgInstalledMT()) {
                                    ToastUtil.showToast(mContext, "正在打开中...")
                                    Scheme.schemePage(activity, deeplink)
                                } else if (!h5url.isNullOrBlank()) {
                                    Scheme.schemePage(activity, h5url)
                                } else {
                                    ToastUtil.showToast(mContext, "无法获取跳转链接!")
                                }
                            }
                        }

                    }
                })
            }
            // Tapping anywhere on the card replays the buy tap, so it triggers the same listener
            // call, log and navigation.
            binding.root.setOnClickListener {
                binding.tvBuy.performClick()
            }

            //分享赚钱
            binding.tvShare.text = item?.shareButtonText ?: "分享赚钱"

            // Runs the same chain as buy, but only shareUrl from the convert result is used, and
            // it is shared together with the item's picture, title and share text.
            binding.tvShare.setOnClickListener {
                listener.onShare()
                LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                    override fun haveLogin() {
                        super.haveLogin()
                        clickShareBtnDotLog(item, holder)
                        toAuth {
                            getJumpLink(item) { model ->
                                val shareUrl = model.shareUrl
                                if (shareUrl.isNullOrBlank()) {
                                    ToastUtil.showToast(mContext, "无法获取分享链接")
                                } else {
                                    Scheme.share(activity, shareUrl, item?.picUrl ?: "", item?.title
                                            ?: "", item?.shareText ?: "")
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs method only after the user relation is fetched and saved and MT authorization succeeds.
     * That happens either directly through AuthorManager or, when noMTAuth reports no
     * authorization, through the third-party flow, whose auth code must be uploaded first. Each
     * failure path shown ends in a toast and does not run method.
     */
    private fun toAuth(method: () -> Unit) {
        LoadingUtil.getInstance().showProgressDialog(activity)
        HttpHelp.getInstance().requestGet(activity, Urls.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>) {
                super.onSuccess(response)
                LoadingUtil.getInstance().hideProgressDialog()
                val model = response.body()?.data
                if (model == null) {
                    ToastUtil.showToast(mContext, "服务器繁忙，请稍后再试")
                    return
                }

                // The fresh relation is written into the cached user info before authorizing; when
                // no user info is saved, the elvis branch below shows the busy toast.
                val userInfo = MMKVUtil.getUserInfo()
                userInfo?.let {
                    it.userRelationResult = model
                    MMKVUtil.saveUserInfo(it)
                    AuthorManager(activity).startAuthorize("美团", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            method()
                        }

                        override fun mtAuthListener(): MTAuthListener {
                            return object : MTAuthListener() {
                                override fun noMTAuth() {
                                    super.noMTAuth()
                                    ThirdAppUtil.meituanAuthor(activity, object : MTAuthListener() {
                                        override fun authorSuccess(authCode: String) {
                                            super.authorSuccess(authCode)
                                            // A second progress dialog covers the upload of
                                            // authCode; both the success and the error callback
                                            // hide it.
                                            LoadingUtil.getInstance().showProgressDialog(activity)
                                            CommonRequestUtil.putMTAuthCode(activity, authCode, {
                                                LoadingUtil.getInstance().hideProgressDialog()
                                                method()
                                            }, {
                                                LoadingUtil.getInstance().hideProgressDialog()
                                                ToastUtil.showToast(activity, CommonUtil.getErrorText(it))
                                            })
                                        }

                                        override fun authorFail(code: Int, msg: String) {
                                            super.authorFail(code, msg)
                                            ToastUtil.showToast(mContext, "服务器繁忙，请稍后再试")
                                        }
                                    })
                                }
                            }
                        }
                    })
                }
                        ?: ToastUtil.showToast(mContext, "服务器繁忙，请稍后再试")
            }

            override fun onError(response: Response<ResponseData<UserRelationModel>>) {
                super.onError(response)
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(mContext, "服务器繁忙，请稍后再试")
            }
        })
    }

    /**
     * Converts an item into links on the server and passes the result to method; a null item or
     * blank skuViewId stops before any request or loading is shown.
     */
    private fun getJumpLink(item: LocalDealsModel?, method: (model: LocalDealsConvertModel) -> Unit) {
        if (item == null || item?.skuViewId.isNullOrBlank()) {
            ToastUtil.showToast(mContext, "无法获取跳转链接～")
            return
        }
        Scheme.showLoading(activity)
        val params = mutableMapOf<String, Any>()
        params["skuViewId"] = item?.skuViewId ?: ""
        // bizLine comes from the tab context set by setDotLogParams, not from the item.
        params["bizLine"] = this.tabModel?.catId ?: ""
        params["picUrl"] = item?.picUrl ?: ""      //商品主图
        params["title"] = item?.title ?: ""     //商品标题
        params["sellPrice"] = item?.sellPrice ?: 0L   //商品价格（当前卖价）
        params["linePrice"] = item?.linePrice ?: 0L   //商品价格（划线价）

        HttpHelp.getInstance().requestPost(mContext, Url.LIFE_ITEM_CONVERT, params, object : JsonCallback<ResponseData<LocalDealsConvertModel>>() {
            override fun onSuccess(response: Response<ResponseData<LocalDealsConvertModel>>) {
                val model = response.body().data
                if (model == null) {
                    ToastUtil.showToast(mContext, "无法获取跳转链接")
                    return
                }
                method(model)
            }

            override fun onError(response: Response<ResponseData<LocalDealsConvertModel>>?) {
                super.onError(response)
                ToastUtil.showToast(mContext, CommonUtil.getErrorText(response))
            }

            // Hides the loading started before the request, once the request has ended.
            override fun onFinish() {
                super.onFinish()
                Scheme.hideLoading()
            }
        })
    }

    /**
     * isPostLog is kept on the item object, so a row rebound while scrolling logs its exposure
     * only once while the same item instance stays in the list.
     */
    private fun showDotLog(item: LocalDealsModel?, holder: BaseViewHolder?) {
        if (item != null && !item.isPostLog) {
            item.isPostLog = true
            DotLog().setEventName("show_peripheraldiscount_newpage_waterfall_goods")
                    .add("tab_title", "美团卡券")
                    .add("sec_tab_title", this.tabModel?.catName ?: "")
                    .add("third_tab_title", this.tabBranchModel?.catName ?: "")
                    .add("location", holder?.layoutPosition ?: 0)
                    .add("shop_id", "")
                    .add("shop_name", item?.brand ?: "")
                    .add("item_id", item?.skuViewId ?: "")
                    .add("item_title", item?.title ?: "")
                    .add("searchWord", searchWord ?: "")
                    .commit()
        }
    }

    /**
     * Click events carry the same fields as the exposure but are not deduplicated, so each
     * post-login tap logs one event. location falls back to 0 when there is no holder, and shop_id
     * is always sent empty.
     */
    private fun clickShareBtnDotLog(item: LocalDealsModel?, holder: BaseViewHolder?) {
        DotLog().setEventName("click_peripheraldiscount_newpage_waterfall_goods_share")
                .add("tab_title", "美团卡券")
                .add("sec_tab_title", this.tabModel?.catName ?: "")
                .add("third_tab_title", this.tabBranchModel?.catName ?: "")
                .add("location", holder?.layoutPosition ?: 0)
                .add("shop_id", "")
                .add("shop_name", item?.brand ?: "")
                .add("item_id", item?.skuViewId ?: "")
                .add("item_title", item?.title ?: "")
                .add("searchWord", searchWord ?: "")
                .commit()
    }

    /**
     * Logged only after login succeeds and before toAuth starts, so it is recorded even when
     * authorization or link conversion later fails.
     */
    private fun clickBuyBtnDotLog(item: LocalDealsModel?, holder: BaseViewHolder?) {
        DotLog().setEventName("click_peripheraldiscount_newpage_waterfall_goods")
                .add("tab_title", "美团卡券")
                .add("sec_tab_title", this.tabModel?.catName ?: "")
                .add("third_tab_title", this.tabBranchModel?.catName ?: "")
                .add("location", holder?.layoutPosition ?: 0)
                .add("shop_id", "")
                .add("shop_name", item?.brand ?: "")
                .add("item_id", item?.skuViewId ?: "")
                .add("item_title", item?.title ?: "")
                .add("searchWord", searchWord ?: "")
                .commit()
    }

}
