/*
 * Runs the first step of publishing a tip: it fills a notice image and three banners from a cached
 * config, then takes a link that the user typed or that is read from the clipboard. The link is
 * posted to an analysis endpoint, and the reply decides what happens next. New links open one of
 * two step-two screens, chosen by the reply's type. Repeated items log an error event and, for
 * type 1, show a dialog. The text in tvPasteEdit is the state that onNewIntent and the paste
 * listener share: one clears it, the other reads or fills it.
 */
package com.brisalin.android.live

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.dialog.InformationExpiredDialog
import com.brisalin.android.live.model.InformationAnalysisModel
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import kotlinx.android.synthetic.main.activity_publish_critical_goods_step1.*

class PublishCriticalGoodsStep1Activity : BaseLightStyleActivity() {
    // Supplies the layout whose views the synthetic accessors in this class refer to.
    override fun getContentView(): Int {
        return R.layout.activity_publish_critical_goods_step1
    }

    override fun init() {
    }

    override fun initView() {
        StateBarUtils.statusBarLightMode(this)
        title_middle_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        title_middle_text.text = "发布爆料(1/3)"
        // Banner setup reads only the local cache, so it never waits on the network. If nothing is
        // cached under the key, the views keep their layout state.
        initDate()
        hideCopyDialog()
    }

    fun initDate() {
        // Gson's TypeToken keeps the full runtime type, so the generic cache read can deserialize
        // straight into FindConfigModel.
        val type = object : TypeToken<FindConfigModel>() {}.type
        val model = ConfigUtil.getInstance().getCache<FindConfigModel>("CACHE_FIND_CONFIG", type)
        // A missing cache entry leaves every tip view untouched. Each banner below is also checked
        // on its own, so one null banner does not affect the others.
        if (model != null) {
            if (model.informationNotice != null) {
                // Of the image views, only this one has its visibility set here. The left and
                // right banners are loaded into their views as they are laid out.
                ivTopTip?.setVisible(true)
                ivTopTip?.run {
                    // Glide ties the image load to this activity's lifecycle.
                    Glide.with(this@PublishCriticalGoodsStep1Activity).load(model.informationNotice.picUrl).into(this)
                }
                ivTopTip?.run {
                    this.setOnClickListener {
                        // Taps are throttled, so a quick second tap neither logs the event again
                        // nor opens the page twice.
                        if (DoubleClickUtils.clickAble()) {
                            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage1")
                                .add("operation", "公告栏")
                                .add("title", model.informationNotice.title.toString())
                                .add("url", model.informationNotice.url.toString())
                                .commit()
                            SchemeUtil.schemePage(this@PublishCriticalGoodsStep1Activity, model.informationNotice.url)
                        }
                    }
                }
            }
            // Tapping the side banners opens their URLs without the throttle or an analytics
            // event, unlike the notice and the bottom banner.
            if (model.informationBanner1 != null) {
                ivLeftTip?.run {
                    Glide.with(this@PublishCriticalGoodsStep1Activity).load(model.informationBanner1.picUrl).into(this)
                }
                ivLeftTip?.run {
                    this.setOnClickListener {
                        SchemeUtil.schemePage(this@PublishCriticalGoodsStep1Activity, model.informationBanner1.url)
                    }
                }
            }
            if (model.informationBanner2 != null) {
                ivRightTip?.run {
                    Glide.with(this@PublishCriticalGoodsStep1Activity).load(model.informationBanner2.picUrl).into(this)
                }
                ivRightTip?.run {
                    this.setOnClickListener {
                        SchemeUtil.schemePage(this@PublishCriticalGoodsStep1Activity, model.informationBanner2.url)
                    }
                }
            }
            if (model.informationBanner3 != null) {
                // The click throttle gates taps on the bottom banner, not whether it is shown.
                run {
                    // The bottom container is shown only when a third banner exists. Its text and
                    // image are filled from the same entry.
                    llBottom?.setVisible(true)
                    tvBottomTip?.run {
                        this.text = model.informationBanner3.title.toString()
                    }
                    ivBottomTip?.run {
                        Glide.with(this@PublishCriticalGoodsStep1Activity).load(model.informationBanner3.picUrl).into(this)
                    }
                    llBottom?.run {
                        this.setOnClickListener {
                            // A throttled tap returns before both the event and the navigation.
                            if (!DoubleClickUtils.clickAble()) return@setOnClickListener
                            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage1")
                                .add("operation", "广告资源位")
                                .add("title", model.informationBanner3.title.toString())
                                .add("url", model.informationBanner3.url.toString())
                                .commit()
                            SchemeUtil.schemePage(this@PublishCriticalGoodsStep1Activity, model.informationBanner3.url)
                        }
                    }

                }
            }
        }
    }

    // When the activity receives a new intent, the field is cleared, so the next paste tap falls
    // through to reading the clipboard.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        tvPasteEdit?.setText("")
    }

    override fun initListener() {
        title_left_image_iv.setOnClickListener {
            finish()
        }
        tvPaste?.run {
            this.setOnClickListener {
                if (DoubleClickUtils.clickAble()) {
                    // The text in the field wins over the clipboard. For example, a field holding
                    // "abc" sends "abc". An empty field reads the clipboard, and an empty
                    // clipboard shows a toast and sends nothing.
                    if (!TextUtils.isEmpty(tvPasteEdit?.text)) {
                        checkUrl(tvPasteEdit?.text.toString())
                        // This event is logged after checkUrl starts the request. Because the
                        // request runs asynchronously, the event still records the same field
                        // text.
                        DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage1")
                            .add("operation", "粘贴并获取信息")
                            .add("url", tvPasteEdit?.text.toString())
                            .commit()
                    } else {
                        // The field is cleared before the clipboard is read, so if the clipboard
                        // turns out to be empty, the field stays empty after the toast.
                        tvPasteEdit?.setText("")
                        val content = com.vellevan.base.utils.CommonUtil.getClipboardContent(this@PublishCriticalGoodsStep1Activity)
                        // TextUtils.isEmpty treats a null result and an empty string alike.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.showToast(this@PublishCriticalGoodsStep1Activity, "请输入商品链接")
                            return@setOnClickListener
                        }
                        tvPasteEdit?.setText(content.toString())
                        DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage1")
                            .add("operation", "粘贴并获取信息")
                            .add("url", content.toString())
                            .commit()
                        // The clipboard content is analysed directly. The field is set to the same
                        // text only for display.
                        checkUrl(content)

                    }
                }
            }
        }
    }

    fun checkUrl(url: String) {
        // 校验资讯是否合法
        val params = HashMap<String, String?>()
        params["url"] = url
        // The progress dialog is opened before the request, and both callbacks close it first.
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.FIND_INFORMATION_ANALYSIS, params, object : JsonCallback<ResponseData<InformationAnalysisModel>>() {
            override fun onSuccess(response: Response<ResponseData<InformationAnalysisModel>>?) {
                hideProgressDialog()
                val data = response?.body()?.data
                // A reply without data closes the dialog and does nothing else.
                if (data != null) {
                    // An isRepeate of 0 leads to a step-two screen. Any other value takes the
                    // error branch.
                    if (data!!.isRepeate == 0) {
                        if (data.type == 1) {
                            val item = data.informationItem
                            // The analysed URL is copied into the item before it is serialized, so
                            // the step-two screen receives it with the details.
                            item.url = data.url
                            ARouter.getInstance().build("/me/live/PublishCriticalGoodsStep2Activity")
                                .withSerializable("detail", data.informationItem)
                                .navigation()
                        } else if (data.type == 2) {
                            // Type 2 passes only the URL string, not an item. Types other than 1
                            // and 2 do nothing.
                            ARouter.getInstance().build("/me/live/PublishCriticalActivityStep2Activity")
                                .withString("url", data.url)
                                .navigation()
                        }
                    } else {
                        DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage1_error")
                            .add("operation", "商品重复错误")
                            .commit()
                        // Only repeated type-1 items show the dialog. Other types get only the
                        // error event.
                        if (data.type == 1) {
                            var dialog = InformationExpiredDialog(this@PublishCriticalGoodsStep1Activity)
                            dialog.show()
                            dialog.setData(data.informationItem)
                        }
                    }
                }
            }

            override fun onError(response: Response<ResponseData<InformationAnalysisModel>>?) {
                super.onError(response)
                hideProgressDialog()
                // The long toast shows the error text derived from the failed response, after the
                // base class has handled the error.
                ToastUtil.showLongToast(this@PublishCriticalGoodsStep1Activity, CommonUtil.getErrorText(response))
            }
        })
    }

}
