/*
 * Launches an authorization URL on the activity's first onResume, then treats any later onResume
 * as the return from that flow and closes the screen. init reads the URL, the launch type and the
 * authorization subject from intent extras. The launch goes through SchemeUtil.schemePage or
 * ThirdAppUtil.tbAuthor, depending on the subject and the type. On return, the PDD and H5 subjects
 * only post refresh events and finish. Other subjects reload the user info first and show a
 * success toast when binding succeeds. The isFirstOnResume flag is the only state that separates
 * the launch phase from the return phase.
 */
package com.brisalin.android.alibc.auth

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.me.help.AccountHelp
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.GoodsDetailRefreshEvent
import com.brisalin.android.model.event.RefreshWebView
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.LogUtil

import org.greenrobot.eventbus.EventBus

/**
 * @Description 淘宝渠道授权/登录界面 不显示
 */
class TaobaoChannelAuthorActivity : BaseActivity() {
    var authorUrl: String? = null
    /**
     * This is read only for subjects other than BUILD_PDD_OAUTHOR. A value of 1 routes through
     * SchemeUtil, and any other value, including the default 0, routes through
     * ThirdAppUtil.tbAuthor.
     */
    var taobaoAuthType = 0//0使用阿里百川aar跳转授权，1使用安卓跳转授权
    /**
     * It starts true, so the first resume launches the authorization. Every resume after that
     * handles the result instead.
     */
    var isFirstOnResume = true

    /**
     * 授权主体
     */
    var authorSubject = 1

    override fun getContentView(): Int {
        return R.layout.activity_taobao_channel_author
    }


    override fun init() {
        hideCopyDialog()
        authorUrl = intent.getStringExtra("BUNDLE_URL")
        taobaoAuthType = intent.getIntExtra("BUNDLE_TAOBAO_TYPE", 0)
        // The extra defaults are 0 for the type and 1 for the subject. authorUrl stays null if
        // BUNDLE_URL is absent, and it is passed on unchanged.
        authorSubject = intent.getIntExtra("BUNDLE_TAOBAO_AUTHORSUBJECT", 1)
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        // The flow is driven from onResume because coming back from the launched page resumes this
        // activity again.
        toAutor()
    }

    fun toAutor() {
        if (isFirstOnResume) {
            // The flag is cleared before launching, so a later resume can never launch a second
            // time.
            isFirstOnResume = false
            if (authorSubject == TaobaoAuthorUtil.getInstens().BUILD_PDD_OAUTHOR) {
                SchemeUtil.schemePage(this, authorUrl)
            } else {
                if (taobaoAuthType == 1) {
                    SchemeUtil.schemePage(this, authorUrl)
                } else {
                    ThirdAppUtil.tbAuthor(this, false, authorSubject, authorUrl)
                }

                // Only non-PDD subjects record the alibc_auth_url event, with the URL and the
                // subject.
                DotLog().setEventName("alibc_auth_url")
                    .add("url", authorUrl)
                    .add("authorSubject",authorSubject.toString())
                    .commit()
            }
            LogUtil.errorLog("授权URL:$authorUrl")
        } else {
            if (authorSubject == TaobaoAuthorUtil.getInstens().BUILD_PDD_OAUTHOR) {
                EventBus.getDefault().post(GoodsDetailRefreshEvent())
                LiveEventBus.get<String>("LIVE_EVENBUS_AUTOR_SUCCESS").post("success")
                finish()
            } else if (authorSubject == TaobaoAuthorUtil.getInstens().BUILD_H5_UP_RELATIONID) {
                EventBus.getDefault().post(RefreshWebView())
                finish()
            } else {
                // The dialog is hidden again in onFinish below.
                showProgressDialog(this)
                AccountUtil.getInstance().getUserInfo(this, object : JsonCallback<ResponseData<UserInfoModel>>() {
                    override fun onSuccess(response: Response<ResponseData<UserInfoModel>>?) {
                        val userInfoModel: UserInfoModel = response?.body()?.data!!
                        // Any subject other than these two still loads the user info, but it only
                        // finishes with no toast.
                        if (authorSubject == TaobaoAuthorUtil.getInstens().BUILD_RELATIONID) {
                            requestRelatio(userInfoModel)
                        } else if (authorSubject == TaobaoAuthorUtil.getInstens().BUILD_FXTAOBAO_LIVE_RELATIONID) {
                            authorResult(userInfoModel.isBuildFxTaoBaoLiveRelationId)
                        }
                    }

                    override fun onError(response: Response<ResponseData<UserInfoModel>>?) {
                        super.onError(response)
                        // authorResult(false) shows nothing, so a failed load just closes the
                        // screen.
                        authorResult(false)

                    }

                    // In OkGo, onFinish runs after both success and error. This means the dialog
                    // is closed and the activity finished here on either outcome.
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

    /**
     * 调用接口绑定用户关系
     */
    fun requestRelatio(userInfoModel: UserInfoModel) {
        // This is called from the outer onSuccess, before that callback's onFinish calls finish().
        // As a result, this reply can arrive after the activity has begun finishing.
        AccountHelp.getInstens().requestRelatio(userInfoModel, object : ToastJsonCallback<ResponseData<UserRelationModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                val isBuildRelation = response?.body()?.data?.fxRelationResult?.isBuildRelation
                // Only a true result posts a LoginStatusEvent marked isTaobaoAuth and shows the
                // toast. A false result does nothing.
                if (isBuildRelation!!) {
                    val loginStatusEvent = LoginStatusEvent(true)
                    loginStatusEvent.isTaobaoAuth=true
                    EventBus.getDefault().post(loginStatusEvent)
                    authorResult(response?.body()?.data?.fxRelationResult?.isBuildRelation!!)
                }
            }
        })

    }


    /**
     * Only true shows the success toast. False is silently ignored.
     */
    fun authorResult(isAuthorResult: Boolean) {
        if (isAuthorResult) {
            ToastUtil.showToast(this, "授权成功")
        }
    }
}
