package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.mt.MTAuthListener
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.CuttingBoardViewModel
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.databinding.DialogCuttingBoardBinding
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonRequestUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CommonUtil as BaseCommonUtil

class CuttingBoardDialog : BaseNewDialog<DialogCuttingBoardBinding>(DialogCuttingBoardBinding::inflate) {

    var mViewModel: CuttingBoardViewModel? = null

    companion object {
        /**
         * 弹窗实例
         */
        var sInstance: CuttingBoardDialog? = null
        /**
         * True only while sInstance is set, so the reopen checks after a failed authorization
         * depend on sInstance being kept in step with the dialog's lifetime.
         */
        val isShowing: Boolean
            get() = sInstance != null

        /**
         * These live in the companion, so every instance shares them. A new CuttingBoardDialog()
         * shown after a failed authorization keeps the previous goods, clipboard text and activity
         * unless its arguments overwrite them.
         */
        private var goodsModel: GoodsModel? = null
        private var clipboardContent: String? = null
        private var mActivity: Activity? = null
    }

    override fun init() {
        // 初始化数据
        initData()
        // 初始化点击事件
        initListener()

        // 默认收藏状态
        setCollect(false, true)
    }

    /**
     * 初始化数据
     */
    private fun initData() = mViewDataBinding?.run {
        mViewModel = ViewModelProvider(this@CuttingBoardDialog)[CuttingBoardViewModel::class.java]

        if (arguments?.containsKey(CuttingBoardHelp.CLIPBOARD_CONTENT) == true) {
            // Only overwritten when the key is present, so a dialog opened without arguments keeps
            // the clipboard text from the previous one.
            clipboardContent = arguments?.getString(CuttingBoardHelp.CLIPBOARD_CONTENT)
        }
        if (arguments?.containsKey(CuttingBoardHelp.GOODS_INFO) == true) {
            // A value that is not a GoodsModel is ignored, leaving any earlier goodsModel in
            // place; the fields below are then filled from that earlier model.
            arguments?.getSerializable(CuttingBoardHelp.GOODS_INFO)?.let { model ->
                (model as? GoodsModel)?.let { goodsModel = it }
            }

            goodsModel?.let { model ->
                CuttingBoardHelp.SetGoodsName(model, tvGoodsName)
                model.smallImages?.let { images -> if (images.isNotEmpty()) ImageLoaderUtil.displayImage(requireContext(), images[0], ivGoods) }
                model.price?.let { price -> tvPriceLabel.setPrice(price.deleteZero()) }
                if (CuttingBoardHelp.HaveQuan(model)) {
                    // The price after the coupon is the same model.price shown in tvPriceLabel;
                    // only the label text differs.
                    tvLabel.text = String.format("券后价:%s", model.price?.deleteZero() ?: "")
                } else {
                    tvLabel.text = "专享价:"
                }
                model.commission?.let { tvCommission.text = "赚¥${it.maxOrActPrice}" }
                if (model.tpwdBuyStatus == 1) tvHint.text = "购买后,请补充淘口令同步数据。"

                CuttingBoardHelp.SetGoodsShipment(model.shopType, ivShopType, tvShopTypeName)
            }
        }

        // A missing key or a value that is not an Activity leaves mActivity unchanged.
        // Authorization, collecting and goods-detail requests all silently do nothing while it is
        // null.
        if (arguments?.containsKey(CuttingBoardHelp.ACTIVITY) == true) mActivity = arguments?.getSerializable(CuttingBoardHelp.ACTIVITY) as? Activity
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        mViewDataBinding?.run {
            conBuy.setNoRepeatClickListener {
                toSkipBuy(goodsModel, false)
            }

            layCollect.setNoRepeatClickListener {
                toLogin {
                    goodsModel?.let { model ->
                        mActivity?.let { activity ->
                            mViewModel?.collectRequest(activity, model.isFavorite, model.itemId, model.shopType) { isCollect ->
                                goodsModel?.isFavorite = isCollect
                                // Passing isInit = false makes setCollect show the added or
                                // removed toast.
                                setCollect(isCollect, false)
                            }
                        }
                    }
                }
            }

            conSearch.setNoRepeatClickListener {
                toLogin {
                    goodsModel?.let { model ->
                        if (model.tpwdBuyStatus == 1) {
                            // 需要验证
                            toAuthorize(true, model, "share")
                        } else {
                            // Meituan items are checked after tpwdBuyStatus, so an item that needs
                            // authorization goes through toAuthorize even when it is Meituan.
                            if (ShopTypeEnums.queryEnumByKeyAndJdSale(model.shopType) == ShopTypeEnums.MT) {
                                ToastUtil.showToast(requireContext(), "暂不支持该功能")
                            } else {
                                toGoodsDetail(model)
                            }
                        }
                    }
                }
            }

            tvClose.setNoRepeatClickListener { dismiss() }

            ivClose.setNoRepeatClickListener { dismiss() }

            ltZkl.setNoRepeatClickListener {
                toLogin {
                    // Items with similar recommendations only follow their own redirect URL and
                    // never copy to the clipboard; the else branch copies the clipboard text back
                    // before opening keepOriginUrl.
                    if (goodsModel?.isSimilarRecommend == true) {
                        if (goodsModel?.similarRecommendRedirectUrl?.isNullOrBlank() == false) SchemeUtil.schemePage(context, goodsModel?.similarRecommendRedirectUrl)
                    } else if (goodsModel?.keepOriginUrl?.isNullOrBlank() == false) {
                        mActivity?.let { CommonUtil.aloneCopy(it, clipboardContent ?: "") }
                        SchemeUtil.schemePage(context, goodsModel?.keepOriginUrl)
                    }
                }
            }
        }
    }

    /**
     * 设置收藏状态
     */
    fun setCollect(isCollect: Boolean, isInit: Boolean) = mViewDataBinding?.run {
        if (isCollect) {
            ivCollect.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_nucleic_dialog_collect_bold))
            tvCollect.text = "已收藏"
            tvCollect.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F24737))
        } else {
            ivCollect.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_nucleic_dialog_collect))
            tvCollect.text = "加收藏"
            tvCollect.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF333333))
        }

        // The toast is skipped during init, so the default uncollected state is shown without a
        // message.
        if (!isInit) ToastUtil.showToast(requireContext(), if (isCollect) "已添加到收藏" else "取消收藏")
    }

    /**
     * 根据商品平台进行授权，授权成功后获取商品详情数据
     */
    fun toAuthorize(isReset: Boolean, model: GoodsModel, typeName: String) {
        mActivity?.let { activity ->
            when (model.shopType) {
                // 拼多多
                ShopTypeEnums.PDD.key -> AuthorManager.getManager().isAuthor(activity, object : AuthorListener() {
                    override fun authorSuccess() {
                        super.authorSuccess()

                        requestGoodsDetailData(isReset, model, typeName)
                    }

                    override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                        super.unauthorizedPDD(isAuthor, code, msg)
                        // 未授权时，除10004外提示错误信息，并重新弹出弹窗
                        if (isAuthor) {
                            requestGoodsDetailData(isReset, model, typeName)
                        } else {
                            if (code != 10004) ToastUtil.showLongToast(activity, msg)
                            // Fires only when the user declines authorization and the dialog is
                            // not already up (sInstance is null); code 10004 skips the toast but
                            // still reopens the dialog.
                            mActivity?.let { if (!isShowing) CuttingBoardDialog().show(it) }
                        }
                    }
                })
                // 美团
                ShopTypeEnums.MT.key -> {
                    // Meituan authorization is bound to the host activity of this fragment, not to
                    // mActivity; requireActivity throws if the dialog is already detached.
                    val fragmentActivity = requireActivity()

                    val mtAuthListener = object : MTAuthListener() {
                        override fun noMTAuth() {
                            super.noMTAuth()

                            // The first listener only reacts to noMTAuth by starting a second
                            // authorization flow; the goods request runs only after that flow's
                            // auth code is uploaded.
                            ThirdAppUtil.meituanAuthor(fragmentActivity, object : MTAuthListener() {
                                override fun authorSuccess(authCode: String) {
                                    super.authorSuccess(authCode)

                                    LoadingUtil.getInstance().showProgressDialog(activity)

                                    // The progress dialog is hidden on both success and failure
                                    // before continuing, so it never stays on screen after the
                                    // upload returns.
                                    CommonRequestUtil.putMTAuthCode(
                                        activity,
                                        authCode,
                                        {
                                            LoadingUtil.getInstance().hideProgressDialog()

                                            requestGoodsDetailData(isReset, model, typeName)
                                        },
                                        {
                                            LoadingUtil.getInstance().hideProgressDialog()

                                            ToastUtil.showLongToast(activity, BaseCommonUtil.getErrorText(it))

                                            // The failure paths reopen the dialog on the captured
                                            // activity, not through mActivity.
                                            if (!isShowing) CuttingBoardDialog().show(activity)
                                        }
                                    )
                                }

                                override fun authorFail(code: Int, msg: String) {
                                    super.authorFail(code, msg)
                                    ToastUtil.showLongToast(activity, msg)

                                    if (!isShowing) CuttingBoardDialog().show(activity)
                                }
                            })
                        }
                    }

                    ThirdAppUtil.meituanAuthor(fragmentActivity, mtAuthListener)
                }
                // 其他平台走淘宝授权
                else -> AlibcUtil.getAuthority(activity, object : TBAuthorListener() {
                    override fun success() {
                        super.success()

                        requestGoodsDetailData(isReset, model, typeName)
                    }

                    override fun error(customCode: Int, code: Int, msg: String) {
                        super.error(customCode, code, msg)
                        // Same rule as the PDD branch: code 10004 suppresses the toast, but the
                        // dialog is still reopened when it is not showing.
                        if (code != 10004) ToastUtil.showLongToast(activity, msg)
                        mActivity?.let { if (!isShowing) CuttingBoardDialog().show(it) }
                    }
                })
            }
        }
    }

    /**
     * 获取商品详情数据
     */
    fun requestGoodsDetailData(isReset: Boolean, model: GoodsModel, typeName: String) {
        mActivity?.let { activity ->
            when (typeName) {
                "share" -> requestGoodsDetail(model.itemId, model.shopType, null, { shareTextResult ->
                    CommonUtil.aloneCopy(activity, shareTextResult?.tpwdContent ?: "")
                    SearchDialog().show(activity)
                }, {})
                "buy" -> requestGoodsDetail(model.itemId, model.shopType, null, { shareTextResult ->
                    shareTextResult?.tpwdContent?.let { tpwdContent -> ThirdAppUtil.openTaobaoApp(activity, tpwdContent, model.shopType, true) }
                    // The dialog is dismissed even when tpwdContent is null and the Taobao app is
                    // not opened.
                    dismiss()
                }, {})
            }
        }
    }

    /**
     * 购买，登录校验后根据商品状态进行授权或跳转
     */
    private fun toSkipBuy(model: GoodsModel?, isReset: Boolean) {
        toLogin {
            model?.let {
                // tpwdBuyStatus == 1 means the item needs platform authorization before buying;
                // Meituan items without it are not supported, and everything else opens goods
                // detail.
                if (it.tpwdBuyStatus == 1) {
                    toAuthorize(isReset, it, "buy")
                } else if (ShopTypeEnums.queryEnumByKeyAndJdSale(it.shopType) == ShopTypeEnums.MT) {
                    ToastUtil.showToast(requireContext(), "暂不支持该功能")
                } else {
                    toGoodsDetail(it)
                }
            }
        }
    }

    /**
     * 包含登录验证，验证通过后执行 method
     */
    private fun toLogin(method: (() -> Unit)?) {
        LoginUtil.checkLogin(requireActivity(), object : LoginListener {
            override fun haveLogin() {
                // Runs method only when the goods status check passes. On failure, Meituan items
                // show the returned message and other items go to goods detail, so the requested
                // action is skipped.
                CommonRequestUtil.checkGoodsStatus(requireContext(), goodsModel, { method?.invoke() }, {
                    // 美团商品仅提示信息，其他平台进入商品详情
                    if (ShopTypeEnums.queryEnumByKeyAndJdSale(goodsModel?.shopType) == ShopTypeEnums.MT) {
                        ToastUtil.showToast(requireContext(), it)
                    } else {
                        toGoodsDetail(goodsModel)
                    }
                })
            }
        })
    }

    /**
     * 跳转至商品详情
     */
    fun toGoodsDetail(model: GoodsModel?) {
        model?.let {
            // The position is null when the item has no bTrustQuan.
            val position = model.bTrustQuan?.feePosition

            ApiUtil.nacsConfig().launchGoodsDetail(context, model.qrcodeId, model.itemId, true, position, model.source)
        }
    }
}
