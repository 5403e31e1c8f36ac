/*
 * Renders the home page's promotion block and handles its taps. setData hides the whole view when
 * there is no model or no items. Otherwise it sets the background colour, the prompt text, the top
 * icon, a ViewFlipper of countdown tip messages, and one of three fixed layouts chosen by item
 * count. A "draw" or "share" tap logs an event and runs authorizeLogicJudgment, which authorizes
 * by shop type before clickButton. clickButton posts the request and then opens the returned link
 * or copies the share text. manualCountDownTextViewList is shared by the flipper builder, each
 * countdown's finish listener and the activity-destroy observer, so every live countdown can be
 * stopped from any of them.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.LayoutPromotionRedAreaBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ActivityIndexRedClickModel
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.model.RedDTOModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.view.ManualCountDownTextView
import com.vellevan.base.model.StrColorList
import com.vellevan.base.utils.setVisible

/**
 * 首页营销位View
 */
class PromotionRedAreaView : ConstraintLayout {

    /**
     * Delegates to the two-argument constructor with no attributes, which in turn reaches the
     * three-argument one, so all setup lives in one body.
     */
    constructor(context: Context) : this(context, null)
    /**
     * Passes a default style of 0 to the full constructor.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context,
        set,
        defStyle
    ) {
        // Property initializers run before this body, so activity and manualCountDownTextViewList
        // already hold their values here. Inflating with attachToRoot true adds the layout
        // directly as this view's child.
        binding = LayoutPromotionRedAreaBinding.inflate(LayoutInflater.from(context), this, true)
        // The observer is only registered when the context is an AppCompatActivity. For any other
        // context, running countdowns are not stopped on destroy by this code.
        activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Stops every countdown still running when the host is destroyed, then empties the
                // list so no view is stopped twice.
                manualCountDownTextViewList.forEach {
                    it.stopCountdown()
                }
                manualCountDownTextViewList.clear()
            }
        })
    }


    /**
     * Safe cast, so this is null when the view is not created with an AppCompatActivity context.
     * In that case image loading, the lifecycle hook and every click flow quietly do nothing.
     */
    var activity: AppCompatActivity? = context as? AppCompatActivity
    private var binding: LayoutPromotionRedAreaBinding? = null

    /**
     * Holds exactly the countdown views currently placed in the flipper. Entries are added in
     * bottomTextFlipper and removed when their countdown finishes or the flipper is rebuilt.
     */
    private val manualCountDownTextViewList: MutableList<ManualCountDownTextView> = mutableListOf()

    /**
     * Can be called repeatedly to refresh the block. Each call rebuilds the flipper and re-binds
     * the chosen layout.
     */
    fun setData(mNavigationModuleSortModel: NavigationModuleSortModel?) {
        val redItemDTOList = mNavigationModuleSortModel?.promotionRedDTO?.redItemDTOList
        // The early return hides the view but leaves earlier content and countdowns in place,
        // because bottomTextFlipper is not reached.
        if (mNavigationModuleSortModel == null || redItemDTOList.isNullOrEmpty()) {
            this.setVisible(false)
            return
        }
        this.setVisible(true)
        //设置背景色
        if (!mNavigationModuleSortModel.bgColor.isNullOrBlank()) {
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor(mNavigationModuleSortModel.bgColor))
            binding?.bgMainView?.background = drawable
        }


        // A missing count is treated as 0, which hides the prompt line.
        val redNumber = mNavigationModuleSortModel.promotionRedDTO?.redNum ?: 0

        if (redNumber == 0) {
            binding?.tvPromptCopy?.setVisible(false)
        } else {
            binding?.tvPromptCopy?.setVisible(true)
            val redAmount = mNavigationModuleSortModel.promotionRedDTO?.redAmount ?: 0L
            // Only the count and the formatted amount are wrapped in the red font tag. For
            // example, redNum 3 makes just the "3" red.
            binding?.tvPromptCopy?.text = Html.fromHtml(
                "您已发放<font color=\"#FF0E38\">$redNumber</font>个超红，预估赚<font color=\"#FF0E38\">${
                    CommonUtil.getNumber(redAmount)
                }</font>元",
                Html.FROM_HTML_MODE_LEGACY
            )
        }
        activity?.let { mActivity ->
            binding?.ivIcon?.let {
                Glide.with(mActivity).load(mNavigationModuleSortModel.promotionRedDTO?.topUrl ?: "")
                    .into(it)
            }
        }

        // Always called, even with a null list, so stale pages and countdowns from a previous
        // setData are cleared.
        bottomTextFlipper(mNavigationModuleSortModel.promotionRedDTO?.multiTipMessage)

        // The layout variant is chosen by item count; more than three items shows none of the
        // three module layouts.
        when (mNavigationModuleSortModel.promotionRedDTO?.redItemDTOList?.size ?: 0) {
            1 -> {
                // Size 1 already implies the list is non-null, so the empty-list fallback is never
                // used here.
                modulesFirst(mNavigationModuleSortModel.promotionRedDTO?.redItemDTOList
                    ?: mutableListOf())
            }
            2 -> {
                modulesTwo(mNavigationModuleSortModel.promotionRedDTO?.redItemDTOList
                    ?: mutableListOf())
            }
            3 -> {
                modulesThree(mNavigationModuleSortModel.promotionRedDTO?.redItemDTOList
                    ?: mutableListOf())
            }
            else -> {
                binding?.layoutModel1?.setVisible(false)
                binding?.layoutModel2?.setVisible(false)
                binding?.layoutModel3?.setVisible(false)
            }
        }
    }


    private fun bottomTextFlipper(tipMessageList: List<List<StrColorList>>?) {

        // Stopping before removing views prevents the flipper from advancing while its children
        // are being replaced.
        if (binding?.viewFlipper?.isFlipping == true) {
            binding?.viewFlipper?.stopFlipping()
        }

        // Old countdowns are stopped explicitly; otherwise removed views would keep ticking and
        // fire finish listeners against the new page set.
        manualCountDownTextViewList.forEach { view ->
            view.stopCountdown()
        }
        manualCountDownTextViewList.clear()
        binding?.viewFlipper?.removeAllViews()

        // Null or empty outer list hides the flipper container and leaves it with no pages.
        if (tipMessageList.isNullOrEmpty()) {
            binding?.layoutFlipper?.setVisible(false)
            return
        }

        binding?.layoutFlipper?.setVisible(true)

        // Each non-empty inner list becomes one flipper page. Empty inner lists are skipped and
        // produce no page.
        for (message in tipMessageList) {
            if (message.isEmpty()) continue
            val layout =
                LayoutInflater.from(context).inflate(R.layout.layout_promotion_msg_list, null)
            val manualCountDownTextView =
                layout.findViewById<ManualCountDownTextView>(R.id.manualCountDownTextView)

            manualCountDownTextView.apply {
                setTextColor("#444444")
                setTextSize(12f)
                // When this message's countdown ends, its page is removed. With one page left,
                // flipping stops so that page stays shown; with none left, the container is
                // hidden.
                setOnCountDownFinishListener {
                    // Inside apply, this refers to the countdown view, so only the finished one is
                    // dropped from the list.
                    manualCountDownTextViewList.remove(this)
                    binding?.viewFlipper?.removeView(layout)
                    val childCount = binding?.viewFlipper?.childCount ?: 0
                    if (childCount == 1) {
                        binding?.viewFlipper?.stopFlipping()
                    } else if (childCount <= 0) {
                        if (binding?.viewFlipper?.isFlipping == true) {
                            binding?.viewFlipper?.stopFlipping()
                        }
                        binding?.layoutFlipper?.setVisible(false)
                    }

                }
                // The message is passed to build after the finish listener is set.
                build(message)
            }
            manualCountDownTextViewList.add(manualCountDownTextView)
            binding?.viewFlipper?.addView(layout)
            // The countdown starts only after the view is tracked and attached.
            manualCountDownTextView.startAllCountdown()
        }

        // Pages advance every 3000 ms.
        binding?.viewFlipper?.setFlipInterval(3000)
        // Flipping starts only when the outer message list has more than one entry. A single
        // message stays static.
        if (tipMessageList.size > 1) {
            binding?.viewFlipper?.startFlipping()
        }
    }


    /**
     * Precondition: the list has at least one item, since index 0 is read directly. The item's
     * shop type and id feed both buttons.
     */
    private fun modulesFirst(redDTOModelList: List<RedDTOModel>) {
        // Exactly one of the three layouts is visible after any of the module methods runs.
        binding?.layoutModel1?.setVisible(true)
        binding?.layoutModel2?.setVisible(false)
        binding?.layoutModel3?.setVisible(false)
        val mRedDTOModel = redDTOModelList[0]

        activity?.let { mActivity ->
            binding?.ivModel1BgIcon?.let {
                KotlinExecutorsUtil.addImage(it, mActivity, mRedDTOModel.url ?: "")
            }
        }

        // "Draw" passes type 1 to the request flow, which later opens the returned link.
        binding?.tvModel1Draw?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel.shopType ?: "")}立即领取"
                ).commit()

            authorLogicJudgment(mRedDTOModel.shopType, 1, mRedDTOModel.id)
        }

        // "Share" passes type 2, which later copies the returned share text.
        binding?.tvModel1Share?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel.shopType ?: "")}分享赚钱"
                ).commit()

            authorLogicJudgment(mRedDTOModel.shopType, 2, mRedDTOModel.id)
        }

        // Tapping the image forwards to the draw button, so it logs the same event and follows the
        // same flow.
        binding?.ivModel1BgIcon?.onClick {
            binding?.tvModel1Draw?.performClick()
        }
    }

    /**
     * Precondition: at least two items. Index 0 binds the left half and index 1 the right half.
     */
    private fun modulesTwo(redDTOModelList: List<RedDTOModel>) {
        binding?.layoutModel1?.setVisible(false)
        binding?.layoutModel2?.setVisible(true)
        binding?.layoutModel3?.setVisible(false)
        val mRedDTOModel0 = redDTOModelList[0]
        val mRedDTOModel1 = redDTOModelList[1]

        activity?.let { mActivity ->
            binding?.leftImage?.let {
                KotlinExecutorsUtil.addImage(it, mActivity, mRedDTOModel0.url ?: "")
            }
            binding?.rightImage?.let {
                KotlinExecutorsUtil.addImage(it, mActivity, mRedDTOModel1.url ?: "")
            }
        }

        // The event name is the same for all buttons. Only the title, built from the platform name
        // plus the button label, distinguishes them.
        binding?.tvLeftDraw?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel0.shopType ?: "")}立即领取"
                ).commit()

            authorLogicJudgment(mRedDTOModel0.shopType, 1, mRedDTOModel0.id)
        }

        binding?.tvLeftShare?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel0.shopType ?: "")}分享赚钱"
                ).commit()

            authorLogicJudgment(mRedDTOModel0.shopType, 2, mRedDTOModel0.id)
        }

        // The left image reuses the left draw handler via performClick.
        binding?.leftImage?.onClick {
            binding?.tvLeftDraw?.performClick()
        }

        // The right side mirrors the left, using the second item's shop type and id.
        binding?.tvRightDraw?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel1.shopType ?: "")}立即领取"
                ).commit()
            authorLogicJudgment(mRedDTOModel1.shopType, 1, mRedDTOModel1.id)
        }

        binding?.tvRightShare?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel1.shopType ?: "")}分享赚钱"
                ).commit()
            authorLogicJudgment(mRedDTOModel1.shopType, 2, mRedDTOModel1.id)
        }

        // The right image reuses the right draw handler.
        binding?.rightImage?.onClick {
            binding?.tvRightDraw?.performClick()
        }

    }

    /**
     * Precondition: at least three items. Indices 0, 1 and 2 bind the three columns in order.
     */
    private fun modulesThree(redDTOModelList: List<RedDTOModel>) {
        binding?.layoutModel1?.setVisible(false)
        binding?.layoutModel2?.setVisible(false)
        binding?.layoutModel3?.setVisible(true)
        val mRedDTOModel0 = redDTOModelList[0]
        val mRedDTOModel1 = redDTOModelList[1]
        val mRedDTOModel2 = redDTOModelList[2]

        activity?.let { mActivity ->
            binding?.iv1?.let {
                KotlinExecutorsUtil.addImage(it, mActivity, mRedDTOModel0.url ?: "")
            }

            binding?.iv2?.let {
                KotlinExecutorsUtil.addImage(it, mActivity, mRedDTOModel1.url ?: "")
            }

            binding?.iv3?.let {
                KotlinExecutorsUtil.addImage(it, mActivity, mRedDTOModel2.url ?: "")
            }
        }

        // Each column's draw button sends type 1 with that column's own item.
        binding?.tv3Model1Draw?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel0.shopType ?: "")}立即领取"
                ).commit()

            authorLogicJudgment(mRedDTOModel0.shopType, 1, mRedDTOModel0.id)
        }

        // Each column's share button sends type 2 with that column's own item.
        binding?.tv3Model1Share?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel0.shopType ?: "")}分享赚钱"
                ).commit()

            authorLogicJudgment(mRedDTOModel0.shopType, 2, mRedDTOModel0.id)
        }

        // Image taps in all three columns forward to their column's draw button.
        binding?.iv1?.onClick {
            binding?.tv3Model1Draw?.performClick()
        }

        binding?.tv3Model2Draw?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel1.shopType ?: "")}立即领取"
                ).commit()
            authorLogicJudgment(mRedDTOModel1.shopType, 1, mRedDTOModel1.id)
        }

        binding?.tv3Model2Share?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel1.shopType ?: "")}分享赚钱"
                ).commit()
            authorLogicJudgment(mRedDTOModel1.shopType, 2, mRedDTOModel1.id)
        }

        binding?.iv2?.onClick {
            binding?.tv3Model2Draw?.performClick()
        }

        binding?.tv3Model3Draw?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel2.shopType ?: "")}立即领取"
                ).commit()

            authorLogicJudgment(mRedDTOModel2.shopType, 1, mRedDTOModel2.id)
        }

        binding?.tv3Model3Share?.onClick {
            DotLog().setEventName("click_homepage_bigpromotion_module_superenvelope")
                .add(
                    "title",
                    "${ShopTypeEnums.queryPlatformName(mRedDTOModel2.shopType ?: "")}分享赚钱"
                ).commit()
            authorLogicJudgment(mRedDTOModel2.shopType, 2, mRedDTOModel2.id)
        }

        binding?.iv3?.onClick {
            binding?.tv3Model3Draw?.performClick()
        }

    }

    /**
     * 去授权判断及处理
     */
    private fun authorLogicJudgment(shopType: String?, type: Int, id: Long?) {
        // Nothing happens without an AppCompatActivity host.
        val activity = activity ?: return

        // The shop type string is mapped to an enum here. Any type not listed below skips
        // authorization entirely.
        when (ShopTypeEnums.queryEnumByKeyAndJdSale(shopType)) {
            ShopTypeEnums.PDD, ShopTypeEnums.PDD_ACTIVITY -> {
                // The cast requires the host to be MainActivity; any other AppCompatActivity makes
                // it throw ClassCastException.
                AuthorManager(activity as MainActivity).startAuthorize("拼多多", true,
                    null, object : AuthorListener() {
                        // A plain authorization success goes straight to the request.
                        override fun authorSuccess() {
                            super.authorSuccess()
                            clickButton(shopType, type, id)
                        }

                        // For Pinduoduo, the unauthorized callback can still report success. It
                        // proceeds with a success toast, or shows a failure toast and stops.
                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            if (isAuthor) {
                                ToastUtil.showToast(activity, "授权成功")
                                clickButton(shopType, type, id)
                            } else {
                                ToastUtil.showToast(activity, "授权失败")
                            }
                        }
                    })
            }
            // All four JD variants share one authorization path.
            ShopTypeEnums.JINGDONG_NOMAL, ShopTypeEnums.JINGDONG_SALE,
            ShopTypeEnums.JINGDONG_SPEED, ShopTypeEnums.JINGDONG_JINGXI -> {
                AuthorManager(activity as MainActivity).startAuthorize("京东", true,
                    null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            clickButton(shopType, type, id)
                        }

                        // For JD, only a reported success continues. A failure ends silently, with
                        // no toast from this code.
                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            if (isAuthor) {
                                ToastUtil.showToast(activity, "授权成功")
                                clickButton(shopType, type, id)
                            }
                        }
                    })
            }

            ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN -> {
                // For Taobao, Tmall and RUYIZHUAN, the request is sent only when
                // isAuthorRelationId returns true; otherwise this method does nothing further.
                if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity, true)) {
                    clickButton(shopType, type, id)
                }
            }

            else -> {
                // Any other shop type goes straight to the request.
                clickButton(shopType, type, id)
            }
        }

    }

    private fun clickButton(shopType: String?, type: Int, id: Long?) {
        // Re-read here because authorization callbacks may arrive later.
        val activity = activity ?: return

        // A destroyed or finishing activity cannot host the progress dialog or the next screen, so
        // the request is skipped.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // The dialog is hidden in both callbacks, except when they return early on a finishing
        // activity.
        LoadingUtil.getInstance().showProgressDialog(activity)

        // A null shop type is sent as an empty string and a null id as 0. type is 1 for draw and 2
        // for share.
        HttpHelp.getInstance().requestPost(activity, Urls.URL_ACTIVITY_INDEX_RED_CLICK, mapOf(
            "shopType" to (shopType ?: ""), "type" to type, "id" to (id ?: 0L)
        ), object :
            JsonCallback<ResponseData<ActivityIndexRedClickModel>>() {
            override fun onSuccess(response: Response<ResponseData<ActivityIndexRedClickModel>>) {
                // The activity is checked again because the response can arrive after the user has
                // left the screen.
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }

                LoadingUtil.getInstance().hideProgressDialog()

                // A missing data body ends the flow with a toast, even when the request itself
                // succeeded.
                val data = response.body().data
                if (data == null) {
                    ToastUtil.showToast(activity, "服务器繁忙，请稍后再试，原因：返回数据为空")
                    return
                }
                // Only types 1 and 2 have handling. Any other value does nothing after the dialog
                // is hidden.
                when (type) {
                    1 -> {
                        // Draw checks run in order: blank URL, then ZM shop type, then the buy-up
                        // helper, then URL validity.
                        if (data.url.isNullOrBlank()) {
                            ToastUtil.showToast(activity, "跳转链接为空")
                            return
                        }
                        if (ShopTypeEnums.isZM(shopType)) {
                            ToastUtil.showToast(activity, "中免日上暂时不支持跳转")
                            return
                        }

                        // A true result from isBuyUp ends the flow here, so neither the web view
                        // nor the scheme handler runs.
                        if (GoodsDeatailHelp.getInstens()
                                .isBuyUp(
                                    activity,
                                    shopType,
                                    data.url,
                                    data.title,
                                    data.shareText,
                                    data.jdPlatformType ?: 0
                                )
                        ) {
                            return
                        }

                        // A valid URL that isProtocolAboutHttp accepts opens in the in-app web
                        // view. Any other valid URL goes to SchemeUtil.
                        if (JumpThirdPartyUtil.isValidUrl(data.url))
                            if (JumpThirdPartyUtil.isProtocolAboutHttp(data.url)) {
                                CustomWebViewActivity.startActivity(
                                    activity,
                                    data.title,
                                    data.url,
                                    false
                                )
                            } else {
                                // This is the view's activity property, which is the same object
                                // captured as the local activity above.
                                SchemeUtil.schemePage(this@PromotionRedAreaView.activity, data.url)
                            }
                        else {
                            ToastUtil.showToast(context, "跳转地址不正确")
                        }

                    }
                    2 -> {
                        // Share copies the text to the clipboard via CommonUtil.copy and confirms
                        // with a toast, or reports empty content.
                        if (!data.shareText.isNullOrBlank()) {
                            CommonUtil.copy(activity, data.shareText)
                            ToastUtil.showToast(activity, "分享文案已复制")
                        } else {
                            ToastUtil.showToast(activity, "分享内容为空")
                        }
                    }
                }


            }

            override fun onError(response: Response<ResponseData<ActivityIndexRedClickModel>>?) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // The message comes from CommonUtil.getErrorText, which receives the possibly null
                // response.
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                LoadingUtil.getInstance().hideProgressDialog()
            }

        })
    }


}
