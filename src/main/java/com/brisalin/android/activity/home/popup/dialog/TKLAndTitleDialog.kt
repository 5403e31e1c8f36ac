/*
 * Picks one popup for recognized clipboard content and wires up its buttons, keeping at most one
 * of its own dialogs open because closePreviousDialog runs before any branch is taken. show sends
 * a GoodsModel with a non-blank pddShenQuanUrl to ppdSQDialog and one with a non-empty shopType to
 * CuttingBoardDialog. A model flagged by isTitleJumpSearchPage goes straight to the search result
 * route, and anything else gets the title-search dialog built here. Button handlers in
 * OnClickListener and inline lambdas log through DotLog, navigate, dismiss the DialogFragment and
 * call functionEnd. Since this is a singleton, isTitle and isTKLSearch keep the values from the
 * latest show call, and click handlers and dotGoods read them later.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.search.SearchHistoryActivity
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.databinding.DialogTitleSearchBinding
import com.brisalin.android.databinding.DialogTklPddSqBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.DismissListener
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.network.BaseUrls

/**
 *@GoodsName: 监听复制标题DIALOG
 */
object TKLAndTitleDialog {
    /**
     * Used as the fragment tag for both the title dialog and the pdd dialog.
     */
    var TAG = TKLAndTitleDialog::class.java.simpleName

    /**
     * Builder of the title-search dialog, kept so that closePreviousDialog can dismiss it later;
     * it is cleared only there, and only when isShow reports true.
     */
    private var dialog: FxCommonDialog.Builder? = null

    /**
     * Builder of the pdd dialog, held and cleared under the same rule as dialog.
     */
    private var ppdSQDialog: FxCommonDialog.Builder? = null

    /**
     * True when the latest show call saw a null or empty shopType. The ivExit branch of
     * OnClickListener uses it to pick its log event. The pddShenQuanUrl branch returns before this
     * is assigned, so it keeps its previous value there.
     */
    private var isTitle = false
    /**
     * Logged as is_tkl by dotGoods. A null argument to show is stored as true.
     */
    private var isTKLSearch = true

    fun show(
        activity: Activity?,
        clipboardContent: String,
        goodsModel: GoodsModel?,
        isTKLSearch: Boolean? = true,
        functionEndCallback: FunctionEndCallback<Any>?
    ) {
        // Returns without calling functionEnd, so the caller gets no end signal when the activity
        // is gone or going.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        this.isTKLSearch = isTKLSearch ?: true
        // Both layouts are inflated before the branch is chosen, using the content view as parent
        // with attachToRoot false so layout params resolve without being attached. Each path uses
        // at most one of them.
        val binding = DialogTitleSearchBinding.inflate(
            activity.layoutInflater,
            activity.window?.findViewById(android.R.id.content),
            false
        )
        val pddSqBinding = DialogTklPddSqBinding.inflate(
            activity.layoutInflater,
            activity.window?.findViewById(android.R.id.content),
            false
        )
        // Runs before every branch, including the navigation branch that shows no dialog, so any
        // earlier popup from this flow is closed first.
        closePreviousDialog()
        // The pdd check comes first, so a model with both a pddShenQuanUrl and a shopType gets the
        // pdd dialog.
        if (!goodsModel?.pddShenQuanUrl.isNullOrBlank()) {

            ppdSQDialog(activity, clipboardContent, pddSqBinding.root, goodsModel, functionEndCallback)
            return
        }

        // TextUtils.isEmpty is true for both null and "", so a null goodsModel also counts as a
        // title here.
        isTitle = TextUtils.isEmpty(goodsModel?.shopType)
        if (!isTitle) {
            CuttingBoardDialog.instance(activity, clipboardContent, goodsModel, isTKLSearch, functionEndCallback)
            return
        }

        // A null goodsModel fails this check and falls through to the title dialog, which then
        // shows an empty title.
        if (goodsModel?.isTitleJumpSearchPage() == true && isTitle) {
            // An open search page is finished first so the search result page opened next is not
            // stacked over it.
            if (activity is SearchHistoryActivity || activity is SearchResultActivity) {
                activity.finish()
            }
            // source is 10 when isTitleIntercepted is true and 9 otherwise, and a null
            // originalShopType is sent as an empty string. No dialog is shown on this path, so
            // functionEnd is called straight after navigation.
            ARouter.getInstance()
                .build("/search/main/SearchResultActivity")
                .withString("searchText", goodsModel.itemTitle)
                .withString("itemId", goodsModel.itemIdStr)
                .withInt(
                    "shopType",
                    100
                )
                .withInt("source", if (goodsModel.isTitleIntercepted()) 10 else 9)
                .withString("originalShopType", goodsModel.originalShopType.orEmpty())
                .withBoolean("showAllHistory", false)
                .withBoolean("isJumpTitleCuttingBoard", true)
                .navigation()
            functionEndCallback?.functionEnd()
            return
        }

        // The views get their text and handlers inside logicCallback, which also supplies the
        // DialogFragment that every handler dismisses.
        dialog = FxCommonDialog.Builder()
            .setContentView(binding.root)
            .setCancelable(true)
            .setFramentManager((activity as FragmentActivity).supportFragmentManager)
            .addDismissListener(object : DismissListener {
                // Does nothing, so closing the cancelable dialog by back press or outside touch
                // never calls functionEnd; only the button handlers do.
                override fun dismissCallback(dialog: DialogInterface?) {

                }
            })
            .addLogicListener(object : LogicListener {
                override fun logicCallback(view: View?, dialog: DialogFragment) {

                    // Closes any CuttingBoardDialog still showing so it does not sit alongside
                    // this one.
                    CuttingBoardDialog.closeShowing()

                    DotLog().setEventName("open_app_guessyoulike_discern")
                        .add("title", goodsModel?.itemTitle ?: "")
                        .commit()

                    binding.tvSearchTxt.text = goodsModel?.itemTitle ?: ""

                    binding.ivExit.setOnClickListener(
                        OnClickListener(activity, dialog, goodsModel, functionEndCallback)
                    )

                    binding.btnSearchTxt.setOnClickListener(
                        OnClickListener(activity, dialog, goodsModel, functionEndCallback, 100)
                    )

                    // The log records the raw clipboard content as title, not the item title.
                    binding.btnKeepOriginalManuscriptAndLink.onClick {
                        DotLog()
                            .setEventName("click_app_guessyoulike_discern_operation")
                            .add("operation", "保留原文案链接")
                            .add("title", clipboardContent)
                            .commit()

                        // The copy, navigation, dismiss and callback happen only inside haveLogin,
                        // so they depend on the login check in LoginExcessiveUtil.
                        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                            override fun haveLogin() {
                                super.haveLogin()
                                val keepOriginUrl: String? = ConfigUtil.getInstance().appConfigInfo?.keepOriginUrl

                                // A configured keepOriginUrl wins. A null or blank one falls back
                                // to the fixed page under BaseUrls.H5_SERVER.
                                val address: String = if (!keepOriginUrl.isNullOrBlank()) {
                                    keepOriginUrl
                                } else {
                                    (BaseUrls.H5_SERVER
                                            + "h5-official/appPages/independent/intelligentConvert/index.html?changeType=auto")
                                }
                                // The clipboard content is copied back before the page opens.
                                CommonUtil.aloneCopy(activity, clipboardContent)
                                SchemeUtil.schemePage(activity, address)
                                dialog.dismissAllowingStateLoss()
                                functionEndCallback?.functionEnd()
                            }
                        })
                    }
                }
            })
        dialog?.show(TAG)

    }

    private fun toDYPage(
        activity: Activity,
        goodsModel: GoodsModel,
        dialog: DialogFragment,
        functionEndCallback: FunctionEndCallback<Any>?
    ) {
        // When dyLiveStatus is 1, shortClickUrl goes through toSkipThirdAPP with the package name
        // and an install hint. Any other value opens it with SchemeUtil.
        if (goodsModel.dyLiveStatus == 1) {
            GoodsDeatailHelp.getInstens().toSkipThirdAPP(
                activity,
                goodsModel.shortClickUrl,
                "com.ss.android.ugc.aweme",
                "请先安装抖音APP"
            )
        } else {
            SchemeUtil.schemePage(activity, goodsModel.shortClickUrl)
        }
        dialog.dismissAllowingStateLoss()
        functionEndCallback?.functionEnd()
    }

    /**
     * Shared click handler that dispatches on the clicked view's id. It holds the activity, the
     * dialog and the model for the dialog's lifetime.
     */
    class OnClickListener(
        var activity: Activity,
        var dialog: DialogFragment,
        var goodsModel: GoodsModel?,
        var functionEndCallback: FunctionEndCallback<Any>?,
        vararg intArray: Int
    ) : View.OnClickListener {

        var intArray: IntArray = intArray

        override fun onClick(view: View?) {
            when (view?.id) {
                // This id comes from com.vellevan.life.R, while every other branch uses the app's
                // own R.
                com.vellevan.life.R.id.ivExit -> {
                    dialog.dismissAllowingStateLoss()

                    // Reads the object-level isTitle, so the event depends on the latest show
                    // call, not on this listener's own goodsModel.
                    if (isTitle) {

                        DotLog()
                            .setEventName("click_app_guessyoulike_discern_operation")
                            .add(
                                "operation",
                                "取消/${com.brisalin.android.model.type_enum.ShopTypeEnums.queryPlatformName(goodsModel?.shopType ?: "")}"
                            )
                            .add("title", goodsModel?.itemTitle)
                            .commit()
                    } else {
                        dotGoods("click_app_ambush_discern_close", goodsModel)
                    }
                    functionEndCallback?.functionEnd()
                }

                R.id.tvSeeGoodsDetails -> {
                    // With no model it returns without dismissing or calling functionEnd, so the
                    // dialog stays open.
                    if (goodsModel == null) return
                    upGoodsDetails(activity, goodsModel, dialog, functionEndCallback)
                    dotGoods("click_ambush_buy_goods", goodsModel)
                }

                R.id.viewGoodsDetails -> {
                    if (goodsModel == null) return
                    upGoodsDetails(activity, goodsModel, dialog, functionEndCallback)
                    dotGoods("click_ambush_goods_detail", goodsModel)
                }

                R.id.tvMore -> {
                    if (activity != null && dialog != null) {
                        // Passes 1 as the shopType for searchTitle. flSearchAllPlatforms below
                        // passes 0, and btnSearchTxt passes 100.
                        searchTitle(activity, goodsModel, 1, dialog, functionEndCallback)
                        dotGoods("click_ambush_goods_detail_more", goodsModel)
                    }
                }
                R.id.flSearchAllPlatforms -> {
                    if (activity != null && dialog != null) {
                        searchTitle(activity, goodsModel, 0, dialog, functionEndCallback)
                        dotGoods("click_search_all_platforms", goodsModel)
                    }
                }

                R.id.tvCopyWord -> {
                    // A null shopType is checked as "C". TB or DY items copy gettToken(), and all
                    // others copy shareUrl. Either way the copied text is logged as title.
                    // functionEnd is called, but this branch does not dismiss the dialog.
                    if (ShopTypeEnums.isTB(goodsModel?.shopType ?: "C") ||
                        ShopTypeEnums.isDY(goodsModel?.shopType ?: "C")) {
                        CommonUtil.aloneCopyAndToast(activity, goodsModel?.gettToken(), "复制成功")
                        dotGoods(
                            "click_app_ambush_copyambush",
                            goodsModel,
                            goodsModel?.gettToken()
                        )
                    } else {
                        CommonUtil.aloneCopyAndToast(activity, goodsModel?.shareUrl, "复制成功")
                        dotGoods(
                            "click_app_ambush_copyambush",
                            goodsModel,
                            goodsModel?.shareUrl
                        )
                    }
                    functionEndCallback?.functionEnd()
                }
                R.id.btnSearchTxt -> {
                    // The cast assumes btnSearchTxt is a TextView. Its visible text is logged as
                    // the operation.
                    dotPlatform(view as TextView, goodsModel?.itemTitle)
                    searchTitle(activity, goodsModel, 100, dialog, functionEndCallback)
                }

            }
        }
    }

    /**
     * Opens goods details only for a non-null model and shows the integral dialog only when logged
     * in. The dismiss and functionEnd happen in every case.
     */
    fun upGoodsDetails(
        activity: Activity?,
        goodsModel: GoodsModel?,
        dialog: DialogFragment?,
        functionEndCallback: FunctionEndCallback<Any>?
    ) {
        if (goodsModel != null) {
            GoodsDetailActivity.clipboardOpenGoodsDetails(activity, goodsModel, "copy")
        }
        if (AccountUtil.getInstance().isLogin) {
            FindHelp.getInstens()
                .showIntegralDialog(activity, false, "copy_goods_title", false, null)
        }
        dialog?.dismissAllowingStateLoss()
        functionEndCallback?.functionEnd()
    }

    /**
     * A null type becomes 100, and source is always 1 here. Unlike upGoodsDetails, the integral
     * dialog is shown without a login check.
     */
    fun searchTitle(
        activity: Activity,
        goodsModel: GoodsModel?,
        type: Int?,
        dialog: DialogFragment?,
        functionEndCallback: FunctionEndCallback<Any>?
    ) {
        if (activity is SearchHistoryActivity || activity is SearchResultActivity) {
            activity.finish()
        }
        ARouter.getInstance()
            .build("/search/main/SearchResultActivity")
            .withString("searchText", goodsModel?.itemTitle)
            .withString("itemId", goodsModel?.itemIdStr)
            .withInt(
                "shopType",
                type ?: 100
            )
            .withInt("source", 1)
            .withBoolean("showAllHistory", false)
            .navigation()
        dialog?.dismissAllowingStateLoss()
        FindHelp.getInstens()
            .showIntegralDialog(activity, false, "copy_goods_title", false, null)
        functionEndCallback?.functionEnd()
    }

    fun dotGoods(eventName: String, goodsModel: GoodsModel?) {
        dotGoods(eventName, goodsModel, null)
    }

    /**
     * Logs nothing for a null model. discount and coupon both carry couponMoney, or 0 with no
     * coupon, and rate is sent under both rate and commission_rate. tklTitle falls back to "".
     */
    fun dotGoods(eventName: String, goodsModel: GoodsModel?, tklTitle: String?) {
        if (goodsModel == null) return
        DotLog().setEventName(eventName)
            .addGoodsModle(goodsModel)
            .add("item_id", goodsModel.itemId)
            .add("price", goodsModel.itemPrice)
            .add("discount", goodsModel.coupon?.couponMoney ?: 0)
            .add("rate", goodsModel.rate)
            .add("item_title", goodsModel.itemTitle)
            .add("shop_type", goodsModel.shopType)
            .add("title", tklTitle ?: "")
            .add("coupon", goodsModel.coupon?.couponMoney ?: 0)
            .add("commission_rate", goodsModel.rate)
            .add("final_price", goodsModel.finalPrice)
            .add("is_tkl", isTKLSearch)
            .commit()
    }

    /**
     * 监听板/口令复制搜索
     */
    fun dotPlatform(
        textText: TextView?,
        searchTilte: String?
    ) {

        // The operation field takes the TextView's current text, so the log follows whatever label
        // the button shows.
        DotLog().setEventName("click_app_guessyoulike_discern_operation")
            .add("operation", textText?.text)
            .add("title", searchTilte)
            .commit()
    }

    /**
     * 多多神券
     */
    private fun ppdSQDialog(
        activity: Activity,
        clipboardContent: String,
        pddSqBinding: View,
        goodsModel: GoodsModel?,
        functionEndCallback: FunctionEndCallback<Any>?
    ) {
        // Shown directly by the builder chain. The builder is kept in ppdSQDialog so
        // closePreviousDialog can dismiss it.
        ppdSQDialog = FxCommonDialog.Builder()
            .setContentView(pddSqBinding)
            .setCancelable(true)
            .setFramentManager((activity as FragmentActivity).supportFragmentManager)
            .addDismissListener(object : DismissListener {
                override fun dismissCallback(dialog: DialogInterface?) {

                }
            })
            .addLogicListener(object : LogicListener {
                override fun logicCallback(view: View?, dialog: DialogFragment) {

                    // Caps tvTipsInf at 22% of screen height and makes it scroll, for example 2000
                    // px gives 440. A height of 0 or less falls back to 144 dp. Any exception is
                    // swallowed, so the text below is still set.
                    try {
                        val height = CommonUtil.getScreenHeight()
                        pddSqBinding.findViewById<TextView>(R.id.tvTipsInf).maxHeight =
                            if (height <= 0) CommonUtil.dip2px(144f) else (CommonUtil.getScreenHeight() * 0.22).toInt()
                        pddSqBinding.findViewById<TextView>(R.id.tvTipsInf).movementMethod =
                            ScrollingMovementMethod.getInstance()
                    } catch (e: Exception) {
                    }

                    // Shows the raw clipboard content, not the item title.
                    pddSqBinding.findViewById<TextView>(R.id.tvTipsInf).text = clipboardContent

                    pddSqBinding.findViewById<ImageView>(R.id.ivExit).onClick {
                        DotLog().setEventName("click_app_guessyoulike_discern_operation")
                            .add("operation", "取消/拼多多神券")
                            .add("title", goodsModel?.itemTitle)
                            .commit()
                        dialog.dismissAllowingStateLoss()
                        functionEndCallback?.functionEnd()
                    }
                    pddSqBinding.findViewById<TextView>(R.id.TvToBuy).onClick {
                        // Checks the URL again at click time. When it is blank, this shows a toast
                        // and leaves the dialog open without calling functionEnd.
                        if (goodsModel?.pddShenQuanUrl.isNullOrBlank()) {
                            ToastUtil.showToast(activity, "链接为空")
                            return@onClick
                        }
                        DotLog().setEventName("click_app_guessyoulike_discern_operation")
                            .add("operation", "拼多多神券-去购买")
                            .add("title", goodsModel?.itemTitle)
                            .commit()
                        SchemeUtil.schemePage(activity, goodsModel?.pddShenQuanUrl)
                        dialog.dismissAllowingStateLoss()
                        functionEndCallback?.functionEnd()
                    }
                    pddSqBinding.findViewById<TextView>(R.id.tvCopyLink).onClick {
                        if (goodsModel?.pddShenQuanUrl.isNullOrBlank()) {
                            ToastUtil.showToast(activity, "链接为空")
                            return@onClick
                        }
                        DotLog().setEventName("click_app_guessyoulike_discern_operation")
                            .add("operation", "拼多多神券-复制链接")
                            .add("title", goodsModel?.itemTitle)
                            .commit()
                        CommonUtil.aloneCopyAndToast(activity, goodsModel?.pddShenQuanUrl, "复制成功")
                        // The URL is also stored through saveCopyText, as an empty string when
                        // null.
                        AccountUtil.getInstance().saveCopyText(goodsModel?.pddShenQuanUrl ?: "")
                        dialog.dismissAllowingStateLoss()
                        functionEndCallback?.functionEnd()
                    }
                }
            }).show(TAG)
    }

    /**
     * Each own builder is dismissed and cleared only if it reports isShow, so a builder whose
     * dialog was already closed keeps its reference. The three other dialogs are closed
     * unconditionally through their closeShowing methods.
     */
    fun closePreviousDialog() {
        if(dialog?.isShow() == true) {
            dialog?.dismiss()
            dialog = null
        }
        if(ppdSQDialog?.isShow() == true) {
            ppdSQDialog?.dismiss()
            ppdSQDialog = null
        }
        CuttingBoardDialog.closeShowing()
        MTCanNotConvertDialog.closeShowing()
        ShoppingCartDialog.closeShowing()
    }
}
