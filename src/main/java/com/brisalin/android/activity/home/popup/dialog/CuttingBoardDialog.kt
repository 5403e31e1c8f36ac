/*
 * Shows a popup for a product recognized from pasted clipboard text, and turns that popup's
 * buttons into detail, buy, share, favorite, history-price and link-conversion actions. The
 * companion `instance` stores the product, text, activity and end callback in static fields. It
 * then shows one dialog, waiting a few frames if the host activity is not ready yet. `initData`
 * reads those statics to fill the layout and the tag list, and `initListener` wires the buttons.
 * Most actions run login, then fetching authorization parameters, then per-shop authorization, and
 * finally `requestGoodsDetailData`, which calls a view-model request selected by a type string.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.mt.MTAuthListener
import com.google.gson.Gson
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.goods.CuttingBoardViewModel
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.databinding.DialogCuttingBoardBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.setMargins
import com.brisalin.android.utils.ProcessObserver
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.getLabelsDisplayingNationalSubsidies
import com.vellevan.base.utils.setVisible
import com.vellevan.base.utils.LogUtil
import com.brisalin.android.R
import com.brisalin.android.model.type_enum.ShopTypeEnums as AppShopTypeEnums

/**
 * At most one instance is meant to be live at a time: the companion holds it in `mDialog`, and
 * every instance reads its product and host activity from the companion rather than from
 * arguments.
 */
class CuttingBoardDialog :
    BaseNewDialog<DialogCuttingBoardBinding, CuttingBoardViewModel>(DialogCuttingBoardBinding::inflate, CuttingBoardViewModel::class.java) {

    companion object {
        /**
         * Set by `instance` and cleared by `closeShowing`; `isShowing` checks this reference, so a
         * dialog created elsewhere is not seen by it.
         */
        var mDialog: CuttingBoardDialog? = null

        /**
         * Shared by the displayed dialog and all of its callbacks; each call to `instance`
         * replaces it, so a still-running callback of an older dialog reads the newer product.
         */
        private var goodsModel: GoodsModel? = null
        private var clipboardContent: String? = null
        private var functionEndCallback: FunctionEndCallback<Any>? = null
        private var mActivity: Activity? = null
        /**
         * Wall-clock time of the last accepted `instance` call, used to drop calls that arrive
         * within 200 ms of it.
         */
        private var lastTime: Long = 0

        private var isTKLSearch: Boolean? = true

        /** 展示流程未完成时使用，避免旧流程覆盖新一轮展示 */
        private var pendingShowToken: Long = 0L

        /**
         * Entry point for showing the popup. The checks run in a fixed order: a null product is
         * ignored, a second call within the debounce window is ignored, and then any current popup
         * is closed. Only after that is a null activity rejected, so a call with a null activity
         * still closes the current popup. After the checks, state is stored and the show is
         * scheduled.
         */
        fun instance(
            activity: Activity?,
            clipboardContent: String,
            goodsModel: GoodsModel?,
            isTKLSearch: Boolean? = true,
            functionEndCallback: FunctionEndCallback<Any>?
        ) {
            // A null product returns before anything else, so the current popup stays open and
            // `lastTime` is not updated.
            if (goodsModel == null) {
                return
            }
            // Debounce by elapsed time: with `lastTime` at 10 000 ms, a call at 10 150 ms is
            // dropped and a call at 10 201 ms goes on. Only accepted calls move `lastTime`.
            if ((System.currentTimeMillis() - lastTime) <= 200) {
                return
            }
            //一次展示一个才能展示延迟的 所以多个同时展示 后面的 需要强制关掉前面的
            closeShowing()

            // Reached after `closeShowing`, so returning here leaves no popup and no pending show.
            if (activity == null) {
                return
            }

            // The companion fields must be filled before the new dialog's `initData` runs, because
            // that method reads them rather than taking arguments.
            lastTime = System.currentTimeMillis()
            this.clipboardContent = clipboardContent
            this.goodsModel = goodsModel
            mActivity = activity
            this.isTKLSearch = isTKLSearch
            this.functionEndCallback = functionEndCallback
            // A fresh dialog object is created for each accepted call; the previous one was
            // dismissed and dropped by `closeShowing` just above.
            mDialog = CuttingBoardDialog()
            // Each call takes a new token. A delayed retry that still carries an older token stops
            // without showing, so only the latest request can display.
            pendingShowToken += 1
            val showToken = pendingShowToken

            // Activity 未就绪时分帧重试，就绪后再 show
            if (activity is FragmentActivity) {
                // A `FragmentActivity` goes through the readiness loop, because showing while its
                // fragment state is saved or its window is not laid out can fail.
                waitUntilActivityReadyThenShow(activity, showToken)
            } else {
                // Other activity types are shown at once, without a readiness check.
                mDialog?.show(activity, "CuttingBoardDialog")
            }
        }

        /**
         * 取消尚未执行的延迟 show，并关掉已显示的弹窗。
         */
        fun closeShowing() {
            try {
                // Bumping the token makes any retry that is already queued stop at its token
                // check, even if the handler cleanup below misses it.
                pendingShowToken += 1
                // Removes every pending callback and message on this handler. Only the retry loop
                // posts to it, so all queued show attempts are cancelled.
                mainHandler.removeCallbacksAndMessages(null)
                if (isShowing()) {
                    mDialog?.dismissAllowingStateLoss()
                }
                // Cleared even when nothing was showing, so `isShowing` reports false until the
                // next `instance`.
                mDialog = null
            } catch (e: Exception) {
                LogUtil.debugLog(e.message)
            }
        }

        /**
         * Posts retries onto the main thread, which is where `show` and the lifecycle checks have
         * to run.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Retries every 32 ms until the activity is ready. After 20 retries (about 640 ms of
         * delays) it shows regardless of readiness. A stale token or a finishing or destroyed
         * activity ends the loop without showing.
         */
        private fun waitUntilActivityReadyThenShow(
            activity: FragmentActivity,
            showToken: Long,
            retryCount: Int = 0
        ) {
            // `instance` or `closeShowing` ran after this loop began, so this attempt is obsolete.
            if (showToken != pendingShowToken) {
                return
            }
            // A finishing or destroyed activity cannot host the dialog, and the loop stops for
            // good rather than retrying.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Ready on this pass, so show now and stop the loop.
            if (isActivityReadyToShowDialog(activity)) {
                mDialog?.show(activity, "CuttingBoardDialog")
                return
            }
            // Starting from retryCount 0, the 21st pass forces the show, so the popup is not
            // delayed forever by a check that never passes.
            if (retryCount >= 20) {
                mDialog?.show(activity, "CuttingBoardDialog")
                return
            }
            // The next pass carries the same token and a count one higher.
            mainHandler.postDelayed({
                waitUntilActivityReadyThenShow(activity, showToken, retryCount + 1)
            }, 32L)
        }

        /** Activity 已 RESUMED、未保存状态且 decorView 已完成布局时才可 show */
        private fun isActivityReadyToShowDialog(activity: FragmentActivity): Boolean {
            // Below RESUMED (for example while still STARTED), the activity is not yet in the
            // foreground.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return false
            }
            // A fragment transaction after state is saved would throw, so the loop waits.
            if (activity.supportFragmentManager.isStateSaved) {
                return false
            }
            val window = activity.window
            // A null window or decor view counts as not ready, not as an error.
            val decorView = window?.decorView ?: return false
            if (!decorView.isAttachedToWindow) {
                return false
            }
            // A zero width or height means the first layout pass has not finished yet.
            return decorView.width > 0 && decorView.height > 0
        }

        /**
         * True only when all three hold: the dialog is attached to an activity, it is added to a
         * fragment manager, and its platform dialog is visible. A dialog that is created but still
         * waiting in the retry loop reports false.
         */
        fun isShowing(): Boolean {
            return mDialog?.activity != null && mDialog?.isAdded == true && mDialog?.dialog?.isShowing == true
        }
    }

    /**
     * Fills every view from the companion's product in a fixed order. The visibility of share,
     * collection and history-price must be set before the buy button text is chosen, because that
     * choice reads those visibilities back. Tags are gathered into one list and handed to the tag
     * view once. Any exception is logged and leaves the views as far as they had been filled.
     */
    override fun initData() {
        try {
            // A null product leaves the layout as inflated, and no event is logged.
            goodsModel?.let { goodsModel ->
                DotLog().setEventName("open_app_ambush_discern")
                    .add("title", clipboardContent ?: "")
                    .add("shop_type", goodsModel.shopType ?: "")
                    .add("type", if (goodsModel.isNoneCpsSubsidyItem) "非cps" else "cps")
                    .add(
                        "pricetype",
                        if (goodsModel.priceHistoryUrl.isNullOrBlank()) "无历史价" else "有历史价"
                    )
                    .add("discount_amount", goodsModel.noneCpsSubsidyTag ?: "")
                    .add("flag", goodsModel.isSimilarRecommend)
                    .addGoodsModle(goodsModel)
                    .commit()


                // Similar-recommendation products show the savings header and shop name. The
                // content block is pulled up by 12 dp to sit under that header.
                if (goodsModel.isSimilarRecommend) {
                    binding?.layoutNonCpsTitle?.setVisible(true)
                    binding?.tvNonCpsSaveMoney?.text = goodsModel.similarRecommendSaveMoneyStr
                    binding?.tvShopName?.setVisible(true)
                    binding?.tvShopName?.text = goodsModel.shopName ?: ""
                    binding?.layoutContent?.setMargins(top = -CommonUtil.dip2px(12F))
                } else {
                    binding?.layoutNonCpsTitle?.setVisible(false)
                    binding?.tvShopName?.setVisible(false)
                }

                binding?.ivGoodsImage?.let { imageView ->
                    Glide.with(requireContext())
                        .load(goodsModel.guidePicUrl ?: "")
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .into(imageView)
                }

                // A null or empty short title falls back to the full title, then to an empty
                // string.
                val title = goodsModel.itemTitle
                val itemFullTitle =
                    if (title.isNullOrEmpty()) goodsModel.itemFullTitle ?: "" else title
                // The icon id comes from shop type plus `jdSale`. `setGoodsTitle` treats -1 as "no
                // icon".
                val platformIconId = ShopTypeEnums.queryEnumByKeyAndJdSale(
                    goodsModel.shopType,
                    goodsModel.jdSale
                ).icon
                setGoodsTitle(binding?.tvGoodsTitle, itemFullTitle, platformIconId)

                binding?.tvNowPrice?.text = CommonUtil.getNumber(goodsModel.finalPrice)

                //标签
                val tagList = ArrayList<TagListModel>()
                //国补标签
                val labelsDisplayingNationalSubsidies =
                    getLabelsDisplayingNationalSubsidies(
                        goodsModel.isCountrySubsidyFlag,
                        goodsModel.countrySubsidyRatio
                    )
                // The national-subsidy label, when present, is always the first tag.
                labelsDisplayingNationalSubsidies?.let { tagList.add(it) }

                // A blank `priceDesc` is written as an empty string so that no earlier text
                // remains on the view.
                if (!goodsModel.priceDesc.isNullOrBlank()) {
                    binding?.inHands?.text = goodsModel.priceDesc ?: ""
                } else {
                    binding?.inHands?.text = ""
                }
                //是否是非cps链接
                if (goodsModel.isNoneCpsSubsidyItem) {
                    // Non-CPS items hide collection and share; the buy button's visibility is not
                    // set in this branch.
                    binding?.layoutCollection?.setVisible(false)
                    binding?.layoutShare?.setVisible(false)
                    // Tag order for non-CPS items: national subsidy, then this subsidy tag, then
                    // the tags added further below.
                    if (!goodsModel.noneCpsSubsidyTag.isNullOrBlank()) {
                        TagListModel(7, goodsModel.noneCpsSubsidyTag).let { tagList.add(it) }
                    }
                    // The rules entry only appears when at least one rule exists. Its click passes
                    // the host only if it is a `FragmentActivity`, and null otherwise.
                    if ((goodsModel.noneCpsSubsidyItemRules?.size ?: 0) > 0) {
                        binding?.layoutSubsidyRules?.setVisible(true)
                        binding?.layoutSubsidyRules?.onClick {
                            dotGoods("click_nocps_ambush_subsidy_rules")
                            RebateSubsidyTipsDialog.instance(
                                if (mActivity is androidx.fragment.app.FragmentActivity) mActivity as? androidx.fragment.app.FragmentActivity else null,
                                goodsModel.noneCpsSubsidyItemRules
                            )
                        }
                    } else {
                        binding?.layoutSubsidyRules?.setVisible(false)
                    }
                } else {
                    // For CPS items, shop types accepted by `isPDD` always show collection; others
                    // follow `isCanChainFrameCollection`.
                    if (AppShopTypeEnums.isPDD(goodsModel.shopType)) {
                        binding?.layoutCollection?.setVisible(true)
                    } else {
                        binding?.layoutCollection?.setVisible(goodsModel.isCanChainFrameCollection)
                    }
                    // Share and buy visibility come from the product's flags, and the
                    // subsidy-rules entry is hidden for CPS items.
                    binding?.layoutShare?.setVisible(goodsModel.isCanChainFrameShare)
                    //是否显示购买
                    binding?.tvSeeGoodsDetails?.setVisible(goodsModel.isCanChainFrameBuy)
                    binding?.layoutSubsidyRules?.setVisible(false)
                }

                //是否显示查历史价
                if (!goodsModel.priceHistoryUrl.isNullOrBlank()) {
                    // A non-blank history URL shows both the link and the divider next to it;
                    // otherwise both are hidden together.
                    binding?.tvCheckHistoricalPrices?.setVisible(true)
                    binding?.viewInterval?.setVisible(true)
                    binding?.tvCheckHistoricalPrices?.text = "查历史价"
                } else {
                    binding?.tvCheckHistoricalPrices?.setVisible(false)
                    binding?.viewInterval?.setVisible(false)
                }

                // Picks the buy button label from the visibilities set above. With history-price
                // hidden, a non-blank `rightBtnTxt` wins, for example "X" gives "X". With
                // history-price, share and collection all visible, the label is "购买". Any other
                // combination keeps "下单领返利".
                binding?.tvSeeGoodsDetails?.let {
                    val isShareGone = binding?.layoutShare?.visibility == View.GONE
                    val isCollectionGone = binding?.layoutCollection?.visibility == View.GONE
                    val isHistoryGone = binding?.tvCheckHistoricalPrices?.visibility == View.GONE
                    var text = "下单领返利"
                    // Share and collection visibility are not checked when history-price is
                    // hidden.
                    if (isHistoryGone) {
                        if (!goodsModel.rightBtnTxt.isNullOrBlank()) {
                            text = goodsModel.rightBtnTxt
                        }
                    } else if (!isShareGone && !isCollectionGone) {
                        text = "购买"
                    }
                    it.text = text
                }
                // Initial state: the animation jumps straight to its end frame, with no playback.
                setCollect(goodsModel.isFavorite, true)
                // For shop types accepted by `isDY`, the cashback tag uses `baseCommission`, and a
                // positive `subsidyCommission` adds its own tag and the high-commission image.
                // Other shop types use `totalComm` and hide that image.
                if (AppShopTypeEnums.isDY(goodsModel.shopType)) {
                    if (!goodsModel.multipleTag.isNullOrBlank()) {
                        TagListModel(1, goodsModel.multipleTag).let { tagList.add(it) }
                    }
                    // These pass the companion's product, which is the same object as the local
                    // `goodsModel` here.
                    cashBackTag(CuttingBoardDialog.goodsModel, true)?.let { tagList.add(it) }
                    fxSubsidyTag(CuttingBoardDialog.goodsModel)?.let { tagList.add(it) }

                    // A coupon tag is added only when `GoodsHelper` judges the coupon usable. Its
                    // text is the formatted amount followed by "元".
                    if (GoodsHelper.getInstance()
                            .couponAvailable(goodsModel.couponStatus, goodsModel.coupon)
                    ) {
                        TagListModel(
                            4,
                            CommonUtil.getNumber(goodsModel.coupon.couponMoney) + "元"
                        ).let { tagList.add(it) }
                    }
                    // A positive `subsidyCommission`, for example 3, adds a "¥3" tag, formatted by
                    // `CommonUtil.getNumber`.
                    if (goodsModel.subsidyCommission > 0) {
                        TagListModel(
                            5, "¥" + CommonUtil.getNumber(goodsModel.subsidyCommission)
                        ).let { tagList.add(it) }
                    }
                    // The image view is shown on the same condition as the tag just above; its
                    // picture loads only when an activity is stored.
                    binding?.ivHighCommissionTag?.setVisible(goodsModel.subsidyCommission > 0)

                    // Glide is bound to the stored activity rather than to the fragment.
                    mActivity?.let {
                        binding?.ivHighCommissionTag?.let { image ->
                            Glide.with(it)
                                .load(goodsModel.highCommissionTagUrl)
                                .into(image)
                        }
                    }
                } else {
                    // Same tag sequence as the other branch, minus the commission tag.
                    if (!goodsModel.multipleTag.isNullOrBlank()) {
                        TagListModel(1, goodsModel.multipleTag).let { tagList.add(it) }
                    }
                    // `false` selects `totalComm` as the cashback amount.
                    cashBackTag(CuttingBoardDialog.goodsModel, false)?.let { tagList.add(it) }
                    fxSubsidyTag(CuttingBoardDialog.goodsModel)?.let { tagList.add(it) }

                    if (GoodsHelper.getInstance()
                            .couponAvailable(goodsModel.couponStatus, goodsModel.coupon)
                    ) {
                        TagListModel(
                            4,
                            CommonUtil.getNumber(goodsModel.coupon.couponMoney) + "元"
                        ).let { tagList.add(it) }
                    }
                    // This image is never shown for these shop types.
                    binding?.ivHighCommissionTag?.setVisible(false)
                }
                (goodsModel.promotionTagList?.size ?: 0).let {
                    // Promotion tags come last, one per string, in list order.
                    if (it > 0) {
                        goodsModel.promotionTagList?.forEach { s ->
                            TagListModel(3, s).let { tagList.add(it) }
                        }
                    }
                }

                // The tag view receives the final list in one call, together with two size values.
                binding?.tagListView?.setData(requireContext(), tagList, 11F, 15F)

                // The chain-transfer button is relabeled "更多推荐" only when a similar recommendation
                // has a redirect URL. Without that URL, it falls back to the usual `keepOriginUrl`
                // rule.
                if (goodsModel.isSimilarRecommend) {
                    if (!goodsModel.similarRecommendRedirectUrl.isNullOrBlank()) {
                        binding?.layoutChainTransfer?.setVisible(true)
                        binding?.tvChainTransfer?.text = "更多推荐"
                    } else {
                        showChainTransfer(goodsModel.isNoneCpsSubsidyItem)
                    }
                } else {
                    // Only non-similar products feed the price comparison view. Its visibility is
                    // decided separately below.
                    showChainTransfer(goodsModel.isNoneCpsSubsidyItem)
                    mActivity?.let {
                        binding?.clipboardPopUpPriceComparisonView?.setData(
                            it,
                            goodsModel,
                            clipboardContent
                        )
                    }
                }

                // Visibility depends only on `isShowItemPriceModel`, whether or not data was set
                // just above.
                if (goodsModel.isShowItemPriceModel) {
                    binding?.clipboardPopUpPriceComparisonView?.setVisible(true)
                } else {
                    binding?.clipboardPopUpPriceComparisonView?.setVisible(false)
                }

                //非cps推荐使用
                binding?.nonCpsRecommendView?.setData(
                    activity,
                    clipboardContent,
                    goodsModel,
                    goodsModel.similarRecommendGoodsInfoResult,
                    {},
                    {
                        // Buying from the recommendation list goes through the same login and
                        // authorization chain as the main buy button, but for the tapped item and
                        // with `isReset` false.
                        toSkipBuy(false, it)
                    },
                    {
                        // Tapping a recommended item logs the same event as the main detail area,
                        // then opens that item's detail page.
                        dotGoods("click_new_ambush_goods_detail")
                        toGoodsDetail(it)
                    }
                )




            }
        } catch (e: Exception) {
            // Any failure while binding is only logged, so the dialog stays open with partly
            // filled views.
            LogUtil.debugLog(e.message)
        }

    }

    /**
     * Returns a tag with type code 6 for a positive commission, or null otherwise. A null product
     * counts as zero. For example, `totalComm` 5 on a non-`isDY` product gives "¥5".
     */
    private fun cashBackTag(goodsModel: GoodsModel?, isDy: Boolean): TagListModel? {
        var cashAmount: Long
        // The flag picks the commission field: `baseCommission` when true, `totalComm` converted
        // to Long when false.
        if (isDy) {
            cashAmount = goodsModel?.baseCommission ?: 0
        } else {
            cashAmount = (goodsModel?.totalComm ?: 0).toLong()
        }
        // Zero or a negative amount gives no tag.
        return if (cashAmount > 0) {
            return TagListModel(6, "¥" + CommonUtil.getNumber(cashAmount))
        } else null
    }

    /**
     * Yields at most one tag with type code 7, taking the first match in this order: a non-blank
     * `subsidyTag` as is, then a positive `companySubsidyAmount` as "最高¥amount", then a non-blank
     * `rewardMessage`. If none match, it returns null.
     */
    private fun fxSubsidyTag(goodsModel: GoodsModel?): TagListModel? {
        // A null product makes `isNullOrBlank` true here, so every branch is skipped and null is
        // returned.
        return if (!goodsModel?.subsidyTag.isNullOrBlank()) {
            TagListModel(7, goodsModel?.subsidyTag ?: "")
        } else if ((goodsModel?.companySubsidyAmount ?: 0) > 0) {
            TagListModel(7, "最高¥" + CommonUtil.getNumber(goodsModel?.companySubsidyAmount))
        } else if (!goodsModel?.rewardMessage.isNullOrBlank()) {
            TagListModel(7, goodsModel?.rewardMessage ?: "")
        } else {
            null
        }
    }

    /**
     * Progress 0.5 stands for the favorited frame and 1.0 for the unfavorited frame; the label
     * follows the same flag.
     */
    fun setCollect(favorite: Boolean, isInit: Boolean) {
        // After a toggle, only the half of the animation leading to the new state plays: 0 to 0.5
        // when becoming favorite, 0.5 to 1 when leaving it.
        if (!isInit) {
            if (favorite) {
                binding?.ivBottomCollection?.setMinAndMaxProgress(0f, 0.5f)
            } else {
                binding?.ivBottomCollection?.setMinAndMaxProgress(0.5f, 1f)
            }
            binding?.ivBottomCollection?.playAnimation()
        } else {
            // On first display the view jumps to the end frame with no animation.
            binding?.ivBottomCollection?.progress = if (favorite) 0.5f else 1.0f
        }
        // The label is set in both modes, so it always matches `favorite`.
        binding?.tvBottomCollection?.text = if (favorite) "已收藏" else "收藏"
    }

    /**
     * Wires each button. Collection, share, chain-transfer and buy all go through `toLogin` and
     * then `toAuthorize`, each with its own type string. The close icon is the only place in this
     * code that calls `functionEndCallback`.
     */
    override fun initListener() {
        super.initListener()

        // 商品详情
        binding?.viewGoodsDetails?.onClick {
            // Without a product the tap does nothing.
            goodsModel?.let {
                // For non-CPS items the tap ends before the event is logged.
                if (it.isNoneCpsSubsidyItem) return@let
                dotGoods("click_new_ambush_goods_detail")
                // With `disableDetailPage` equal to 1 the event is still logged but no page opens.
                if (it.disableDetailPage == 1) return@onClick
                toGoodsDetail(it)
            }
        }

        // 收藏
        binding?.layoutCollection?.onClick {
            // The event is logged before login, so it is recorded even if login or authorization
            // never finishes.
            dotGoods("click_newambush_collect_goods")
            // After login, the collect type leads to `collectRequest`, which toggles the favorite
            // state and updates the icon.
            toLogin {
                //去授权
                toAuthorize(
                    isReset = true,
                    goodsModel,
                    "cuttingBoardCollect"
                )
            }
        }

        // 分享
        binding?.layoutShare?.onClick {
            dotGoods("click_newambush_share_goods")
            toLogin {
                toAuthorize(isReset = true, goodsModel, "share")
            }
        }

        //查历史价
        binding?.tvCheckHistoricalPrices?.onClick {
            // Does nothing when the URL is blank; that case cannot normally occur, because the
            // view is hidden then.
            if (!goodsModel?.priceHistoryUrl.isNullOrBlank()) {
                dotGoods("click_newambush_view_historicalprices")
                SchemeUtil.schemePage(
                    context,
                    goodsModel?.priceHistoryUrl
                )
            }
        }

        // 购买
        binding?.tvSeeGoodsDetails?.onClick {
            // The main buy button passes `isReset` true and the companion's product.
            dotGoods("click_newambush_buy_goods")
            toSkipBuy(true, goodsModel)
        }

        //链转
        binding?.layoutChainTransfer?.setOnClickListener {
            // Logs the same field set as `dotGoods`, minus the subsidy extras, under its own event
            // name.
            goodsModel?.let {
                DotLog().setEventName("click_ambush_convert_link")
                    .addGoodsModle(it)
                    .add("title", "")
                    .add("coupon", if (it.coupon == null) 0 else it.coupon.couponMoney)
                    .add("commission_rate", it.rate)
                    .add("final_price", it.finalPrice)
                    .add("is_tkl", true)
                    .add("type", if (it.isNoneCpsSubsidyItem) "非cps" else "cps")
                    .add("discount_amount", it.noneCpsSubsidyTag ?: "")
                    .add("flag", it.isSimilarRecommend)
                    .add("trackFrom", it.trackFrom ?: "")
                    .commit()
            }

            // After login and authorization, `requestGoodsDetailData` picks between the redirect
            // URL and `keepOriginUrl`.
            this.toLogin {
                //去授权
                toAuthorize(isReset = true, goodsModel, "cuttingBoardChain")
            }
        }

        // The close event is logged before dismissing, while the product is still readable.
        binding?.ivExit?.onClick {
            dotGoods("click_app_ambush_discern_close")
            this@CuttingBoardDialog.dismissAllowingStateLoss()
            // Notifies the caller after dismissal. Other exits, such as a dismissal made by
            // `closeShowing`, do not call it.
            functionEndCallback?.functionEnd()
        }
    }

    /**
     * Runs `method` only after the user is logged in and the view model has fetched authorization
     * parameters. If fetching fails, the error text is shown as a toast and `method` is skipped.
     */
    private fun toLogin(method: (() -> Unit)? = null) {
        // Only the already-logged-in callback is overridden here, so `method` runs from that path
        // alone.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // Without a stored activity nothing happens after login.
                mActivity?.let {
                    // The stored activity, not this fragment's context, is passed to the request.
                    mViewModel?.getAuthorizationParameters(
                        it as Context,
                        {
                            method?.invoke()
                        },
                        {
                            // Needs the fragment to still be attached; `requireContext` throws
                            // once it is detached.
                            ToastUtil.showToast(requireContext(), it)
                        }
                    )
                }
            }
        })
    }

    /**
     * 按平台授权后请求链接
     * typeName
     * share --分享
     * buy --购买
     */
    fun toAuthorize(
        isReset: Boolean,
        goodsModel: GoodsModel?,
        typeName: String,
    ) {
        // Each branch authorizes for its shop type, and all of them end in
        // `requestGoodsDetailData` with the same three arguments. Shop types without a listed
        // branch skip authorization. Without a stored activity nothing happens.
        mActivity?.let { activity ->
            when (AppShopTypeEnums.queryEnumByKeyAndJdSale(goodsModel?.shopType)) {
                // Authorization needs a `FragmentActivity`. If the stored activity is not one, the
                // fragment's own activity is used, and if that is null the step is skipped.
                AppShopTypeEnums.PDD, AppShopTypeEnums.PDD_ACTIVITY -> {
                    (if (activity is FragmentActivity) activity else getActivity())?.let {
                        // The first argument to `startAuthorize` is a platform label that differs
                        // in each branch.
                        val authorManager = AuthorManager(it)
                        authorManager.startAuthorize(
                            "拼多多",
                            true,
                            null,
                            object : AuthorListener() {
                                override fun authorSuccess() {
                                    super.authorSuccess()
                                    requestGoodsDetailData(isReset, goodsModel, typeName)
                                }
                            })
                    }
                }

                // Four shop types share one authorization flow, which also handles the
                // unauthorized callback below.
                AppShopTypeEnums.JINGDONG_NOMAL, AppShopTypeEnums.JINGDONG_SALE,
                AppShopTypeEnums.JINGDONG_SPEED, AppShopTypeEnums.JINGDONG_JINGXI -> {
                    (if (activity is FragmentActivity) activity else getActivity())?.let {
                        val authorManager = AuthorManager(it)
                        authorManager.startAuthorize(
                            "京东",
                            true,
                            null,
                            object : AuthorListener() {
                                override fun authorSuccess() {
                                    super.authorSuccess()
                                    requestGoodsDetailData(isReset, goodsModel, typeName)
                                }

                                // When `isAuthor` is true the request proceeds as on success.
                                // Otherwise a new dialog is shown on the stored activity, unless
                                // `isShowing` reports one already.
                                override fun unauthorizedJD(
                                    isAuthor: Boolean,
                                    code: Int,
                                    msg: String
                                ) {
                                    super.unauthorizedJD(isAuthor, code, msg)
                                    if (isAuthor) {
                                        requestGoodsDetailData(isReset, goodsModel, typeName)
                                    } else {
                                        // Read again at callback time, because `instance` may have
                                        // replaced it since the flow began.
                                        val currentActivity = mActivity
                                        if (currentActivity != null && !isShowing()) {
                                            CuttingBoardDialog().show(currentActivity)
                                        }
                                    }
                                }
                            })
                    }
                }

                // This group authorizes through `TBAutoUtil` with the stored activity itself, with
                // no `FragmentActivity` fallback.
                AppShopTypeEnums.TAOBAO, AppShopTypeEnums.TIANMAO, AppShopTypeEnums.RUYIZHUAN -> {
                    TBAutoUtil.toTBAuto(activity, object : TBAuthorListener() {
                        // Errors are only shown as a toast, and no request is made.
                        override fun error(customCode: Int, code: Int, msg: String) {
                            ToastUtil.showToast(requireContext(), msg)
                        }

                        // Only after success does the request for the chosen type go out.
                        override fun success() {
                            //代授权成功后进行接口请求
                            requestGoodsDetailData(isReset, goodsModel, typeName)
                        }

                        fun onDegrade(result: MutableMap<String, Any>?) {
                            requestGoodsDetailData(isReset, goodsModel, typeName)
                        }

                        fun onAuthFailure(code: Int, msg: String?) {
                            ToastUtil.showToast(requireContext(), msg)
                        }

                        fun onAuthJump(result: MutableMap<String, Any>?) {
                        }

                        fun onUserCancel() {
                            requestGoodsDetailData(isReset, goodsModel, typeName)
                        }

                    })
                }

                // The request is sent on either success callback, the general one or the
                // authorization-code one.
                AppShopTypeEnums.MT -> {
                    (if (activity is FragmentActivity) activity else getActivity())?.let {
                        val authorManager = AuthorManager(it)
                        authorManager.startAuthorize(
                            "美团",
                            true,
                            null,
                            object : AuthorListener() {
                                override fun authorSuccess() {
                                    super.authorSuccess()
                                    requestGoodsDetailData(isReset, goodsModel, typeName)
                                }

                                // Supplies a nested listener whose success, with the auth code
                                // unused, also triggers the request.
                                override fun mtAuthListener(): MTAuthListener {
                                    return object : MTAuthListener() {
                                        override fun authorSuccess(authCode: String) {
                                            requestGoodsDetailData(isReset, goodsModel, typeName)
                                        }
                                    }
                                }
                            })
                    }
                }

                else -> {
                    // Shop types not matched above skip authorization.
                    requestGoodsDetailData(isReset, goodsModel, typeName)
                }
            }
        }
    }

    /**
     * "share", "buy" and "cuttingBoardCollect" issue a request here. Errors from share and buy are
     * ignored; a failed collect keeps the shown state. "cuttingBoardChain" opens the entry's link.
     */
    fun requestGoodsDetailData(isReset: Boolean, goodsModel: GoodsModel?, typeName: String) {
        // Every request uses the stored activity as its context, so nothing is sent when it is
        // null.
        mActivity?.also { activity ->
            if (typeName == "share") {
                // 分享
                this.mViewModel?.tpwdShareLink(
                    activity as Context,
                    goodsModel,
                    { data ->
                        toShare(data)
                    },
                    {}
                )
            } else if (typeName == "buy") {
                // 购买
                this.mViewModel?.tpwdBuyLink(
                    activity as Context,
                    goodsModel,
                    { data ->
                        toSkipApp(data)
                    },
                    {}
                )
            } else if (typeName == "cuttingBoardCollect") {
                // 收藏
                this.mViewModel?.collectRequest(
                    activity as Context,
                    goodsModel?.isFavorite == true,
                    goodsModel?.itemId,
                    goodsModel?.shopType
                ) { favorite ->
                    goodsModel?.isFavorite = favorite
                    // The model is updated before the icon, so the next tap sends the new state to
                    // `collectRequest`.
                    setCollect(favorite, false)
                }
            } else if (typeName == "cuttingBoardChain") {
                // 链转. Shown as "更多推荐", it opens the similar recommendation's redirect URL;
                // otherwise the pasted text goes back on the clipboard and the original link opens.
                if (goodsModel?.isSimilarRecommend == true && !goodsModel.similarRecommendRedirectUrl.isNullOrBlank()) {
                    SchemeUtil.schemePage(activity, goodsModel.similarRecommendRedirectUrl)
                } else if (!goodsModel?.keepOriginUrl.isNullOrBlank()) {
                    CommonUtil.aloneCopy(activity, clipboardContent ?: "")
                    SchemeUtil.schemePage(activity, goodsModel?.keepOriginUrl)
                }
            }
        }
    }

    /**
     * 分享：tpwdBuyStatus 为 0 或不支持分享时跳转详情页
     */
    private fun toShare(goodsModel: GoodsModel) {
        // Status 0 short-circuits to the detail page before share eligibility is checked.
        if (goodsModel.tpwdBuyStatus == 0) {
            toGoodsDetail(goodsModel)
            return
        }
        // Sharing needs both the flag and a non-blank URL; if either is missing, the detail page
        // opens instead.
        if (goodsModel.isCanShare && !goodsModel.shareUrl.isNullOrBlank()) {
            //可以分享
            val gson = Gson()
            // The whole model is serialized with Gson and passed to the share screen as one string
            // extra.
            ARouter.getInstance()
                .build("/goods/ShareActivity")
                .withString("extJson", gson.toJson(goodsModel))
                .navigation()
        } else {
            toGoodsDetail(goodsModel)
        }
    }

    // 跳转购买：状态无效或无链接时进详情，否则按链接类型打开
    private fun toSkipApp(goodsModel: GoodsModel) {
        // Checks run in order: status 0, then a blank click URL, both sending the user to the
        // detail page. Then come the `isBuyUp` attempt, URL validity, and finally the protocol.
        if (goodsModel.tpwdBuyStatus == 0) {
            toGoodsDetail(goodsModel)
            return
        }
        var clickUrl = goodsModel.clickUrl
        if (clickUrl.isNullOrBlank()) {
            toGoodsDetail(goodsModel)
            return
        }
        // Records the click time and item id only for non-CPS items, and resets both for CPS
        // items, so `ProcessObserver` never keeps a stale non-CPS entry.
        if (goodsModel.isNoneCpsSubsidyItem) {
            ProcessObserver.noneCPSClickBuyBtnTime = System.currentTimeMillis()
            ProcessObserver.noneCPSItemId = goodsModel.itemId ?: ""
        } else {
            ProcessObserver.noneCPSClickBuyBtnTime = 0
            ProcessObserver.noneCPSItemId = ""
        }
        // Hands the links and identifiers to `GoodsDeatailHelp`. A true result ends the method,
        // and the web view and scheme paths below are skipped.
        val an = GoodsDeatailHelp.getInstens().isBuyUp(
            mActivity,
            goodsModel.shopType,
            goodsModel.clickUrl,
            goodsModel.itemTitle,
            goodsModel.comment,
            goodsModel.jdSale,
            goodsModel.deepLink,
            goodsModel.wxUrl
        )
        if (an) return
        // A valid URL opens in the in-app web view when it is http-based, and through `SchemeUtil`
        // otherwise.
        if (JumpThirdPartyUtil.isValidUrl(goodsModel.clickUrl)) {
            //判断是否是http开头的链接
            if (JumpThirdPartyUtil.isProtocolAboutHttp(goodsModel.clickUrl)) {
                CustomWebViewActivity.startActivity(
                    mActivity, goodsModel.itemTitle, goodsModel.clickUrl, false, false
                )
            } else {
                SchemeUtil.schemePage(mActivity, goodsModel.clickUrl)
            }
        } else {
            // Only for the MT shop type does an invalid URL show an error toast; every other shop
            // type falls back to the detail page.
            if (AppShopTypeEnums.queryEnumByKeyAndJdSale(
                    goodsModel.shopType
                ) == AppShopTypeEnums.MT
            ) {
                ToastUtil.showToast(requireContext(), "跳转地址错误")
            } else {
                toGoodsDetail(goodsModel)
            }

        }
    }

    /**
     * Always opens the detail page with source "copy". For logged-in users it also asks `FindHelp`
     * for its points dialog.
     */
    fun toGoodsDetail(goodsModel: GoodsModel) {
        //这里就是默认的跳转
        GoodsDetailActivity.clipboardOpenGoodsDetails(mActivity, goodsModel, "copy")

        // The login check covers only the points dialog, not the navigation above.
        if (MMKVUtil.isLogin()) {
            FindHelp.getInstens()
                .showIntegralDialog(mActivity, false, "copy_goods_title", false, null)
        }
    }

    /**
     * Logs one event with the fixed product field set. Nothing is logged when the companion's
     * product is null.
     */
    private fun dotGoods(event: String) {
        goodsModel?.let { goods ->
            DotLog().setEventName(event)
                .addGoodsModle(goods)
                .add("title", "")
                .add("coupon", if (goods.coupon == null) 0 else goods.coupon.couponMoney)
                .add("commission_rate", goods.rate)
                .add("final_price", goods.finalPrice)
                .add("is_tkl", true)
                .add("type", if (goods.isNoneCpsSubsidyItem) "非cps" else "cps")
                .add("discount_amount", goods.noneCpsSubsidyTag ?: "")
                .add("flag", goods.isSimilarRecommend)
                .add("trackFrom", goods.trackFrom ?: "")
                .apply {
                    // The four subsidy fields are added only when `subsidyAmount` is positive;
                    // null adjust and saving amounts are logged as 0.
                    if (goods.subsidyAmount > 0){
                        add("adjustamount", goods.adjustAmount ?: 0)
                        add("subsidyamount", goods.subsidyAmount)
                        add("savingmoney", goods.savingMoney ?: 0)
                        add("subsidytag", goods.subsidyTag)
                    }
                }
                .commit()
        }
    }

    /**
     * Draws the platform icon in front of the title by placing an image span over a leading
     * placeholder character.
     */
    private fun setGoodsTitle(tvGoodsTitle: TextView?, goodsTitle: String?, platformIcon: Int) {
        // -1 means no icon, so the plain title is set.
        if (platformIcon == -1) {
            tvGoodsTitle?.text = goodsTitle ?: ""
            return
        }
        tvGoodsTitle?.apply {
            val builder = SpannableStringBuilder()
            // The span covers only the first of these two spaces, which leaves one space between
            // icon and text.
            builder.append("  ") // 平台图标占位置
            builder.append(goodsTitle ?: "")
            // If the drawable cannot be loaded, the title still gets the two leading spaces but no
            // icon.
            requireContext().getDrawable(platformIcon)?.let { drawable ->
                if (builder.isNotEmpty()) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val cis = CenterImSpan(drawable)
                    // Bounds are set to the drawable's intrinsic size first, because a span draws
                    // nothing with empty bounds.
                    builder.setSpan(cis, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            text = builder
        }
    }

    //去购买
    private fun toSkipBuy(
        isReset: Boolean,
        goodsModel: GoodsModel?,
    ) {
        // Both buy paths, the main button and the recommendation list, share this
        // login-then-authorize chain with type "buy".
        this.toLogin {
            toAuthorize(isReset, goodsModel, "buy")
        }
    }

    /**
     * The button is shown only for CPS items that have a non-blank `keepOriginUrl`. Otherwise it
     * is hidden, which also overrides any earlier visible state.
     */
    private fun showChainTransfer(isNoneCpsSubsidyItem: Boolean) {
        if (isNoneCpsSubsidyItem) {
            binding?.layoutChainTransfer?.setVisible(false)
        } else {
            // Reads the companion's product, not a parameter, for the URL check.
            if (!goodsModel?.keepOriginUrl.isNullOrBlank()) {
                binding?.layoutChainTransfer?.setVisible(true)
            } else {
                binding?.layoutChainTransfer?.setVisible(false)
            }
        }
    }
}
