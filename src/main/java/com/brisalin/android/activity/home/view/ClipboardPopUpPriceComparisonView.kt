/*
 * Shows a price-comparison card for a goods item read from the clipboard, using seven visual
 * states. setData checks the item, shows the loading state, then requests Urls.URL_TPWD_EXT and
 * maps the response's type onto a setDifferentUI state, or falls back to defaultUI on missing
 * data, unknown types or errors. setDifferentUI chooses which of the loading, content and prompt
 * layouts is visible, fills them from the model, logs a show event through DotLog and installs
 * click handlers. Those handlers log again, then open another page or add a price monitor. A
 * request counter shared by setData and its callbacks ensures that only the newest request's
 * response changes the view.
 */
package com.brisalin.android.activity.home.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.goods.help.PriceMonitoringUtil
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityOpenAppUtil
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.LayoutClipboardPopupPriceComparisonBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ClipboardPopUpPriceComparisonModel
import com.brisalin.android.model.PriceMonitoringRequestModel
import com.brisalin.android.model.TpwdItemPriceMonitorResult
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.StrColorList
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData

class ClipboardPopUpPriceComparisonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Nullable, but assigned in init, so after construction every binding?. call finds the
     * inflated layout.
     */
    private var binding: LayoutClipboardPopupPriceComparisonBinding? = null
    /**
     * Assigned only by setData, and only after all of its checks pass. The content click handlers
     * use it to open the compared item, and the login callback uses it to reload.
     */
    private var activity: FragmentActivity? = null
    private var goodsModel: GoodsModel?=null
    /**
     * Sent as "title" with every DotLog event this view logs. Like activity and goodsModel, it
     * keeps the previous call's value when setData returns early.
     */
    private var clipboardContent: String? = ""
    /**
     * Incremented on every setData call, including calls that return early. Each request's
     * callbacks compare their captured copy against it to detect a newer call.
     */
    private var requestSeq = 0

    /*
    *  1:默认载入页
    *  2:有官方最低价
    *  3:有全网最低价
    *  4:可解密
    *  5:可设置提醒
    *  6:已设置提醒
    *  7:爆料
    * */

    /*
    *  1:这个东西底下没有商品ID
    *  2:没有type
    *  3:没有传activity
    * */
    init {

        // Inflating with this view as parent and attachToParent true makes the layout's views
        // children of this ConstraintLayout.
        binding =
            LayoutClipboardPopupPriceComparisonBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * Entry point for showing an item. It always starts in the loading state, then settles on a
     * result state either right away (defaultUI) or when the request finishes.
     */
    fun setData(activity: Activity, goodsModel: GoodsModel, clipboardContent: String?){
        // Example: a first call captures seq 1, and a second call before the reply raises
        // requestSeq to 2. The first call's onSuccess then sees 1 != 2 and returns without
        // touching the UI.
        val seq = ++requestSeq
        // Shown before the checks, so on an early return the loading state is replaced at once by
        // defaultUI's state 7.
        setDifferentUI(1)
        // This check and the two below each need to pass before a request is made. Without an item
        // ID, shop type and FragmentActivity, the card shows the default reveal prompt.
        if (goodsModel.itemIdStr.isNullOrBlank()) {//这个东西底下没有商品ID，默认就是底下的页面
            defaultUI()
            return
        }
        if (goodsModel.shopType.isNullOrBlank()) {//没有type
            defaultUI()
            return
        }
        if (activity !is FragmentActivity) {//不是FragmentActivity，默认就是底下的页面
            defaultUI()
            return
        }
        // Stored only once the checks pass, because the click handlers and event logs set up later
        // read these fields.
        this.activity = activity
        this.goodsModel = goodsModel
        this.clipboardContent = clipboardContent

        // The response arrives asynchronously. If setData is called again before it returns, only
        // the callbacks of the latest call set the UI.
        HttpHelp.getInstance().requestGet(
            context,
            Urls.URL_TPWD_EXT,
            mapOf(
                Pair("itemId", goodsModel.itemIdStr ?: ""),
                Pair("shopType", goodsModel.shopType ?: ""),
                Pair("itemDiscountPrice", goodsModel.finalPrice.toString())
            ),
            object : JsonCallback<ResponseData<ClipboardPopUpPriceComparisonModel?>>() {
                // Runs only when no later setData call has raised requestSeq past this request's
                // seq.
                override fun onSuccess(response: Response<ResponseData<ClipboardPopUpPriceComparisonModel?>>?) {
                    if (seq != requestSeq) return
                    // A null response, body or data falls into defaultUI instead of an empty
                    // result state.
                    val data = response?.body()?.data
                    if (data == null) {
                        defaultUI()
                        return
                    }
                    // Server types 1 to 5 map onto UI states 2, 3, 4, 5 or 6, and 7; for example,
                    // a type of 2 shows state 3.
                    when (data.type) {
                        1 -> {
                            //有官方最低价
                            setDifferentUI(2,data)
                        }

                        2 -> {
                            //有全网最低价
                            setDifferentUI(3,data)
                        }

                        3 -> {
                            //可解密
                            setDifferentUI(4,data)
                        }

                        // For type 4, the monitor flag picks the state: 1 shows the already-set
                        // state 6, and any other value, including a missing result, shows state 5.
                        4 -> {
                            //可设置提醒
                            if(data.tpwdItemPriceMonitorResult?.monitor==1){
                                //已设置监控
                                setDifferentUI(6,data)
                            }else{
                                //可以设置监控
                                setDifferentUI(5,data)
                            }
                        }

                        5 -> {
                            //爆料
                            setDifferentUI(7,data)
                        }

                        else -> {
                            // Any type outside 1 to 5, including a missing one, gets the same
                            // default card as a failed request.
                            defaultUI()
                            return
                        }
                    }
                }

                // A failed request that is still the newest one also ends in the default reveal
                // state rather than leaving the loading animation running.
                override fun onError(response: Response<ResponseData<ClipboardPopUpPriceComparisonModel?>>?) {
                    if (seq != requestSeq) return
                    defaultUI()
                }


            }
        )
    }


    /**
     * Builds a local model carrying only text styles and shows it as state 7. That state's click
     * therefore passes an empty URL, since the model has no history URL.
     */
    private fun defaultUI(){
        val priceComparisonModel=ClipboardPopUpPriceComparisonModel()

        priceComparisonModel.tpwdItemPriceMonitorResult=TpwdItemPriceMonitorResult()

        // Three segments, and only the middle one has a color. getFullText turns them into plain
        // text, then that segment inside a font tag with color #ff0e38, then plain text again.
        priceComparisonModel.tpwdItemPriceMonitorResult?.textStyles= mutableListOf(StrColorList("已是"),StrColorList("近期好价","#ff0e38"),StrColorList("，立即下单，锁定返利！"))

        // State 7 with this model is the fallback for every check, error and unknown-type path in
        // setData.
        setDifferentUI(7, priceComparisonModel)
    }

    /**
     * Switches the card to state i (1 to 7) and fills it from priceComparisonModel. State 1
     * ignores the model, and any other i shows nothing new.
     */
    fun setDifferentUI(
        i: Int,
        priceComparisonModel: ClipboardPopUpPriceComparisonModel? = null
    ) {
        when (i) {
            1 -> {
                //载入中
                binding?.layoutElseLoading?.visibility = VISIBLE

                // Both loading images are loaded as GIFs, so they animate until another state
                // hides layoutElseLoading.
                binding?.ivElseLoadingScan?.let { Glide.with(context).asGif().load(R.drawable.saomiao_img_gif).into(it) }

                binding?.ivElseLoading?.let { Glide.with(context).asGif().load(R.drawable.loading_img_gif).into(it) }

                binding?.layoutElseContent?.visibility = GONE

                binding?.layoutElsePrompt?.visibility = GONE

                binding?.ivElseBubbleReminder?.visibility= GONE
            }

            2 -> {
                //有官方最低价
                binding?.layoutElseLoading?.visibility = GONE

                binding?.layoutElseContent?.visibility = VISIBLE

                binding?.layoutElsePrompt?.visibility = GONE

                binding?.ivElseBubbleReminder?.visibility= GONE

                // If the comparison item is null, only the visibility changes above apply, and the
                // content views keep what they showed before.
                priceComparisonModel?.tpwdFloorComparePriceItem?.let {
                    // The show event and the click event below carry the same fields. Only
                    // bj_shop_classify tells state 2 apart from state 3.
                    DotLog().setEventName("show_newambush_pricecomparison_goods")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .add("bj_shop_name", it.shopName ?: "")
                        .add("bj_commission", it.diffDiscountPrice.toString())
                        .add("bj_shop_id", it.shopId ?: "")
                        .add("bj_shop_type", it.shopType ?: "")
                        .add("bj_shop_classify", "官方店")
                        .commit()
                    // This overload needs API 24 or
                    // higher.
                    binding?.tvElseSaveMoneyAmount?.text = Html
                        .fromHtml(
                            "官方最低价 立省<font color=\"#FF0E38\">${
                                CommonUtil.getNumber(
                                    it.diffDiscountPrice ?: 0
                                )
                            }</font>元", Html.FROM_HTML_MODE_LEGACY
                        )
                    // A missing picture URL loads an empty string, and the placeholder image is
                    // then shown as the error image.
                    binding?.ivElseGoodsImage?.let { imageView ->
                        Glide.with(context)
                            .load(it.itemPicUrl ?: "")
                            .placeholder(R.mipmap.image_placeholder)
                            .error(R.mipmap.image_placeholder)
                            .into(imageView)
                    }
                    binding?.tvElseTitle?.text = it.itemTitle ?: ""
                    // State 2 sets the platform icon and shop name separately, while state 3
                    // passes both to setGoodsTitle on the name view.
                    binding?.ivElseShopIcon?.setImageResource(
                        GoodsHelper.getInstance().getPlatformIcon(
                            it.shopType ?: ""
                        )
                    )
                    binding?.tvElseShopName?.text = it.shopName ?: ""
                    // The right tag is shown only for a non-blank badge, and hidden otherwise so
                    // that a badge from an earlier state does not linger.
                    if (it.badge.isNullOrBlank()) {
                        binding?.tvElseRightTag?.visibility = GONE
                    } else {
                        binding?.tvElseRightTag?.visibility = VISIBLE
                        binding?.tvElseRightTag?.text = it.badge
                    }
                    // A null price is shown as CommonUtil.getNumber(0).
                    binding?.tvElsePrice?.text = CommonUtil.getNumber(it.price ?: 0)
                    // Cleared for a blank description, so that text from an earlier result does
                    // not remain.
                    if (it.priceDesc.isNullOrBlank()) {
                        binding?.inHands?.text = ""
                    } else {
                        binding?.inHands?.text = it.priceDesc
                    }

                    // The listener captures this comparison item, so a click opens the item shown
                    // now, not the clipboard item.
                    binding?.layoutElseContent?.setOnClickListener { _ ->
                        DotLog().setEventName("click_newambush_pricecomparison_goods")
                            .addGoodsModle(goodsModel)
                            .add("title", clipboardContent)
                            .add("bj_shop_name", it.shopName ?: "")
                            .add("bj_commission", it.diffDiscountPrice.toString())
                            .add("bj_shop_id", it.shopId ?: "")
                            .add("bj_shop_type", it.shopType ?: "")
                            .add("bj_shop_classify", "官方店")
                            .commit()
                        // Opens the compared item with its own shop type, item ID and SKU, tagged
                        // with the "clipboard_dialog" source.
                        GoodsDetailParityOpenAppUtil()
                            .goodsModelJumpType(activity, it.shopType,it.itemId,it.skuId,"clipboard_dialog")
                    }
                }
            }

            3 -> {
                //有全网最低价
                binding?.layoutElseLoading?.visibility = GONE

                binding?.layoutElseContent?.visibility = VISIBLE

                binding?.layoutElsePrompt?.visibility = GONE

                binding?.ivElseBubbleReminder?.visibility= GONE

                // Same layout as state 2. The differences are the headline text, the shop name
                // shown through setGoodsTitle, and the classify value logged.
                priceComparisonModel?.tpwdFloorComparePriceItem?.let {
                    // Logs "全网店" as bj_shop_classify, where state 2 logs "官方店".
                    DotLog().setEventName("show_newambush_pricecomparison_goods")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .add("bj_shop_name", it.shopName ?: "")
                        .add("bj_commission", it.diffDiscountPrice.toString())
                        .add("bj_shop_id", it.shopId ?: "")
                        .add("bj_shop_type", it.shopType ?: "")
                        .add("bj_shop_classify", "全网店")
                        .commit()
                    binding?.tvElseSaveMoneyAmount?.text = Html
                        .fromHtml(
                            "全网最低价 立省<font color=\"#FF0E38\">${
                                CommonUtil.getNumber(
                                    it.diffDiscountPrice ?: 0
                                )
                            }</font>元", Html.FROM_HTML_MODE_LEGACY
                        )
                    binding?.ivElseGoodsImage?.let { imageView ->
                        Glide.with(context)
                            .load(it.itemPicUrl ?: "")
                            .placeholder(R.mipmap.image_placeholder)
                            .error(R.mipmap.image_placeholder)
                            .into(imageView)
                    }
                    binding?.tvElseTitle?.text = it.itemTitle ?: ""
                    // Fills tvElseShopName from the shop name and type in one call; state 3 does
                    // not set ivElseShopIcon.
                    GoodsHelper.getInstance().setGoodsTitle(
                        context, binding?.tvElseShopName,
                        it.shopName ?: "", it.shopType ?: ""
                    )
                    if (it.badge.isNullOrBlank()) {
                        binding?.tvElseRightTag?.visibility = GONE
                    } else {
                        binding?.tvElseRightTag?.visibility = VISIBLE
                        binding?.tvElseRightTag?.text = it.badge
                    }
                    binding?.tvElsePrice?.text = CommonUtil.getNumber(it.price ?: 0)
                    if (it.priceDesc.isNullOrBlank()) {
                        binding?.inHands?.text = ""
                    } else {
                        binding?.inHands?.text = it.priceDesc
                    }

                    // Replaces any listener set by an earlier state 2 or 3 on the same layout.
                    binding?.layoutElseContent?.setOnClickListener { _ ->
                        DotLog().setEventName("click_newambush_pricecomparison_goods")
                            .addGoodsModle(goodsModel)
                            .add("title", clipboardContent)
                            .add("bj_shop_name", it.shopName ?: "")
                            .add("bj_commission", it.diffDiscountPrice.toString())
                            .add("bj_shop_id", it.shopId ?: "")
                            .add("bj_shop_type", it.shopType ?: "")
                            .add("bj_shop_classify", "全网店")
                            .commit()
                        GoodsDetailParityOpenAppUtil()
                            .goodsModelJumpType(activity, it.shopType,it.itemId,it.skuId,"clipboard_dialog")
                    }
                }
            }

            4 -> {
                //可解密
                exposeBuriedPoints()
                binding?.layoutElseLoading?.visibility = GONE

                binding?.layoutElseContent?.visibility = GONE

                binding?.layoutElsePrompt?.visibility = VISIBLE

                // The prompt text comes from the server's text styles, turned into HTML by
                // getFullText; a null or empty list gives an empty string.
                binding?.textWithArrowEndView?.setTextHtml(
                    getFullText(
                        priceComparisonModel?.tpwdItemPriceMonitorResult?.textStyles
                    )
                )

                ContextCompat.getDrawable(context, R.mipmap.chongya_img)?.let {
                    binding?.textWithArrowEndView?.setArrowDrawable(
                        it
                    )
                }

                // State 4 offers no reminder button, only the prompt click.
                binding?.layoutRightBtn?.visibility= GONE

                binding?.ivElseBubbleReminder?.visibility= GONE

                // Opens the history-price page from the result. The URL is read when the click
                // happens, from the model this state was given.
                binding?.layoutElsePrompt?.onClick {
                    DotLog().setEventName("click_newambush_historicalprices_diagnosis_goods")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .commit()
                    // let is called without ?., so the block always runs, and a null URL is passed
                    // as an empty string.
                    priceComparisonModel?.tpwdItemPriceMonitorResult?.historyPriceUrl.let {
                        SchemeUtil.schemePage(context, it ?: "")
                    }
                }
            }

            5 -> {
                //设置监控值
                exposeBuriedPoints()
                binding?.layoutElseLoading?.visibility = GONE

                binding?.layoutElseContent?.visibility = GONE

                binding?.layoutElsePrompt?.visibility = VISIBLE

                binding?.textWithArrowEndView?.setTextHtml(
                    getFullText(
                        priceComparisonModel?.tpwdItemPriceMonitorResult?.textStyles
                    )
                )

                ContextCompat.getDrawable(context, R.mipmap.kafei_img)?.let {
                    binding?.textWithArrowEndView?.setArrowDrawable(
                        it
                    )
                }

                // The button container is shown again here, because states 4 and 7 hide it.
                binding?.layoutRightBtn?.visibility= VISIBLE

                binding?.layoutRightBtn?.setBackgroundResource(R.drawable.shape_rect_solid_ff5500_pill)

                binding?.ivComplete?.visibility= GONE

                // State 6 changes this label, the text color, the background and the check mark,
                // so state 5 resets all four.
                binding?.btnSet?.text="降价提醒"

                binding?.btnSet?.setTextColor(Color.parseColor("#ffffff"))

                binding?.ivElseBubbleReminder?.visibility= GONE

                // The click logs an event first, then either sends the user to log in or adds a
                // monitor.
                binding?.layoutRightBtn?.setOnClickListener {
                    DotLog().setEventName("click_newambush_historicalprices_diagnosis_goods_monitoring")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .commit()
                    // A logged-out user is sent to log in, and no monitor is added on this click.
                    if (!MMKVUtil.isLogin()) {

                            // After a successful login, the card reloads instead of adding the
                            // monitor, so the server can report whether one already exists.
                            LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                                override fun haveLogin() {
                                    super.haveLogin()
                                    // Reloads only when an item was stored, which setData does
                                    // before any result state can appear.
                                    goodsModel?.let {
                                        setDifferentUI(1, null)
                                        setData(activity as Activity, it, clipboardContent)
                                    }
                                }
                            })

                        return@setOnClickListener
                    }
                    // The threshold sent is one below the result's itemDiscountPrice; for example,
                    // 1999 sends "1998", and a missing price sends "-1".
                    PriceMonitoringUtil().addPriceMonitoring(
                        activity,
                        PriceMonitoringRequestModel(
                            "",
                            goodsModel?.itemId ?: "",
                            "",
                            goodsModel?.shopType ?: "",
                            ((priceComparisonModel?.tpwdItemPriceMonitorResult?.itemDiscountPrice
                                ?: 0L) - 1).toString(),
                            "",
                            "1",
                            "",
                            { _, _ ->
                                //监控成功
                                ToastUtil.showToast(context, "设置成功")
                                // Switches to state 6 with the same model, so the text styles and
                                // redirect URL still come from the state 5 response.
                                setDifferentUI(6,priceComparisonModel)
                            }
                        )
                    )
                }

                binding?.layoutElsePrompt?.onClick {
                    DotLog().setEventName("click_newambush_historicalprices_diagnosis_goods")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .commit()
                    priceComparisonModel?.tpwdItemPriceMonitorResult?.historyPriceUrl.let {
                        SchemeUtil.schemePage(context, it ?: "")
                    }
                }
            }

            6 -> {
                //已设置监控值
                exposeBuriedPoints()
                binding?.layoutElseLoading?.visibility = GONE

                binding?.layoutElseContent?.visibility = GONE

                binding?.layoutElsePrompt?.visibility = VISIBLE

                binding?.textWithArrowEndView?.setTextHtml(
                    getFullText(
                        priceComparisonModel?.tpwdItemPriceMonitorResult?.textStyles
                    )
                )

                ContextCompat.getDrawable(context, R.mipmap.kafei_img)?.let {
                    binding?.textWithArrowEndView?.setArrowDrawable(
                        it
                    )
                }

                binding?.layoutRightBtn?.visibility= VISIBLE

                // This grey background replaces the orange pill used by state 5.
                binding?.layoutRightBtn?.setBackgroundResource(R.drawable.bg_444444_round)

                binding?.ivComplete?.visibility= VISIBLE

                binding?.btnSet?.text="已设置"

                // The bubble reminder is visible only in state 6, and every other state hides it.
                binding?.ivElseBubbleReminder?.visibility= VISIBLE

                binding?.btnSet?.setTextColor(Color.parseColor("#444444"))

                // Once a monitor exists, the button opens the result's redirect URL and no longer
                // adds a monitor.
                binding?.layoutRightBtn?.setOnClickListener {
                    DotLog().setEventName("click_newambush_historicalprices_diagnosis_goods_setmonitor")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .commit()
                    priceComparisonModel?.tpwdItemPriceMonitorResult?.redirectUrl.let {
                        SchemeUtil.schemePage(context, it ?: "")
                    }
                }

                binding?.layoutElsePrompt?.onClick {
                    DotLog().setEventName("click_newambush_historicalprices_diagnosis_goods")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .commit()
                    priceComparisonModel?.tpwdItemPriceMonitorResult?.historyPriceUrl.let {
                        SchemeUtil.schemePage(context, it ?: "")
                    }
                }
            }

            7 -> {
                //爆料
                DotLog().setEventName("show_newambush_historicalprices_reveal_goods")
                    .addGoodsModle(goodsModel)
                    .add("title", clipboardContent)
                    .commit()

                binding?.layoutElseLoading?.visibility = GONE

                binding?.layoutElseContent?.visibility = GONE

                binding?.layoutElsePrompt?.visibility = VISIBLE

                binding?.ivElseBubbleReminder?.visibility= GONE

                binding?.textWithArrowEndView?.setTextHtml(
                    getFullText(
                        priceComparisonModel?.tpwdItemPriceMonitorResult?.textStyles
                    )
                )

                ContextCompat.getDrawable(context, R.mipmap.chongya_img)?.let {
                    binding?.textWithArrowEndView?.setArrowDrawable(
                        it
                    )
                }

                // Hides the button container that states 5 and 6 show. The button's label and
                // color are left unchanged.
                binding?.layoutRightBtn?.visibility= GONE

                // Logs a reveal click rather than a diagnosis click, then opens the history URL.
                // For defaultUI's model that URL is null, so an empty string is passed.
                binding?.layoutElsePrompt?.onClick {
                    DotLog().setEventName("click_newambush_historicalprices_reveal_goods")
                        .addGoodsModle(goodsModel)
                        .add("title", clipboardContent)
                        .commit()
                    priceComparisonModel?.tpwdItemPriceMonitorResult?.historyPriceUrl.let {
                        SchemeUtil.schemePage(context, it ?: "")
                    }
                }
            }

        }
    }

    /**
     * Shared by states 4, 5 and 6. It logs the diagnosis show event with the stored item and
     * clipboard text.
     */
    private fun exposeBuriedPoints(){
        DotLog().setEventName("show_newambush_historicalprices_diagnosis_goods")
            .addGoodsModle(goodsModel)
            .add("title", clipboardContent)
            .commit()
    }

    /**
     * Turns text segments into one HTML string for setTextHtml. For example, a segment "a"
     * followed by "b" with color "#f00" gives a<font color="#f00">b</font>.
     */
    private fun getFullText(tipList: List<StrColorList>?): String {
        // A null or empty list gives an empty string, which clears the prompt text.
        if (tipList.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (tip in tipList) {
            // A segment without a color, or with a blank one, is added as plain text without a
            // font tag.
            if (!tip.color.isNullOrBlank()) {
                builder.append("<font color=\"" + tip.color + "\">")
            }
            // A null segment text adds nothing, but the segment's font tags are still written when
            // it has a color.
            builder.append(tip.text ?: "")
            if (!tip.color.isNullOrBlank()) {
                builder.append("</font>")
            }
        }
        return builder.toString()
    }
}
