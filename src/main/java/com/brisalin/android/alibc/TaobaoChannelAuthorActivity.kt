/*
 * Relays a Taobao authorization round trip across two resumes of the activity. init reads the URL
 * and subject from the intent, and every onResume calls startAuthFlow. The first call opens the
 * URL and clears needAuthorize; the call made when the user comes back acts on the subject and
 * finishes the activity. The goods-detail and web-view subjects only post refresh events. Other
 * subjects query the account's bind status from the server, and the relation subject then runs
 * buildFxRelation, which posts a login event and shows a toast once the relation is built.
 */
package com.brisalin.android.alibc

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountLoginGuard
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.me.help.PutForwardApi
import com.brisalin.android.alibc.link.AlibcLinkOpener
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ToastJsonCallback
import com.vellevan.base.model.UserInfoModel
import com.brisalin.android.model.UserRelationModel
import com.brisalin.android.model.event.GoodsDetailRefreshEvent
import com.brisalin.android.model.event.LoginStatusEvent
import com.brisalin.android.model.event.RefreshWebView
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.analytics.EventBuilder
import com.brisalin.android.utils.LogUtil
import com.brisalin.android.utils.SchemeJumpUtil
import com.brisalin.android.utils.ToastUtils
import com.brisalin.android.utils.alibc.AlibcNavigator
import org.greenrobot.eventbus.EventBus

/**
 * 淘宝授权中转页：首次进入时打开授权页面，返回后按授权主体通知刷新或校验授权结果
 */
class TaobaoChannelAuthorActivity : BaseActivity() {
    //需要打开的url
    var url: String? = null

    //首次进入页面时发起授权
    var needAuthorize = true

    //授权主体类型
    var authorSubject = 1

    override fun getContentView(): Int {
        return R.layout.activity_taobao_channel_author
    }

    /**
     * On success, a built relation posts a LoginStatusEvent marked as Taobao auth on EventBus and
     * shows the success toast; otherwise nothing happens.
     */
    fun buildFxRelation(model: UserInfoModel) {
        PutForwardApi.getInstance().buildFxRelation(model, object : ToastJsonCallback<ResponseData<UserRelationModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                if (response?.body()?.data?.fxRelationResult?.isBuildRelation!!) {
                    val event = LoginStatusEvent(true)
                    event.isTaobaoAuth =true
                    EventBus.getDefault().post(event)
                    showAuthSuccessToast(response.body()?.data?.fxRelationResult?.isBuildRelation!!)
                }
            }

        })
    }

    /**
     * 授权成功时弹出提示
     */
    fun showAuthSuccessToast(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils.showToast(this, "授权成功")
        }
    }


    override fun init() {
        hideCopyDialog()
        url = intent.getStringExtra("BUNDLE_URL")
        // Defaults to 1 when the extra is missing.
        authorSubject = intent.getIntExtra("BUNDLE_TAOBAO_AUTHORSUBJECT", 1)
    }

    override fun onResume() {
        super.onResume()
        startAuthFlow()
    }

    /**
     * 首次调用时打开授权页面，之后按授权主体通知刷新或查询授权结果，并关闭页面
     */
    fun startAuthFlow() {
        // The flag is cleared before opening, so the resume after returning takes the result
        // branch instead of opening the URL again.
        if (needAuthorize) {
            needAuthorize = false
            // The goods-detail subject opens the URL through SchemeJumpUtil; every other subject
            // uses AlibcLinkOpener and records the URL and subject in an analytics event.
            if (authorSubject == AlibcNavigator.getInstance().authorSubjectGoodsDetail) {
                SchemeJumpUtil.jumpUrl(this, url)
            } else {
                AlibcLinkOpener.openUrl(this, url, "淘宝授权")
                EventBuilder().setEventName("alibc_auth_url")
                        .putParam("url", url)
                        .putParam("authorSubject", authorSubject.toString())
                        .send()
            }
            LogUtil.errorLog("授权URL:" + url)
        } else {
            // These two subjects skip any server check: they only notify listeners to refresh,
            // then close.
            if (authorSubject == AlibcNavigator.getInstance().authorSubjectGoodsDetail) {
                EventBus.getDefault().post(GoodsDetailRefreshEvent())
                LiveEventBus.get<String>("LIVE_EVENBUS_AUTOR_SUCCESS").post("success")
                finish()
            } else if (authorSubject == AlibcNavigator.getInstance().authorSubjectWebView) {
                EventBus.getDefault().post(RefreshWebView())
                finish()
            } else {
                // The remaining subjects need the server's view of the account; the dialog stays
                // up until onFinish.
                showProgressDialog(this)
                AccountLoginGuard.getInstance().isBindAccountStatus(this, object : JsonCallback<ResponseData<UserInfoModel?>>() {
                    override fun onSuccess(response: Response<ResponseData<UserInfoModel?>>?) {
                        val data = response?.body()?.data!!
                        // Subjects other than relation and live do nothing with the result before
                        // the activity closes.
                        if (authorSubject == AlibcNavigator.getInstance().authorSubjectRelation) {
                            buildFxRelation(data)
                        } else if (authorSubject == AlibcNavigator.getInstance().authorSubjectLive) {
                            showAuthSuccessToast(data.isBuildFxTaoBaoLiveRelationId)
                        }
                    }

                    override fun onError(response: Response<ResponseData<UserInfoModel?>>?) {
                        super.onError(response)
                        showAuthSuccessToast(false)
                    }

                    // Runs once the request ends, whether it succeeded or failed; it dismisses the
                    // dialog and closes the activity with a slide transition.
                    override fun onFinish() {
                        super.onFinish()
                        hideProgressDialog()
                        finish()
                        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
                    }
                })
            }
        }

    }

    override fun initView() {
    }
}
