/*
 * Shows the invitation-code step after a first registration. The user can open
 * FillInInvitationCodeDialog, or leave through the finish button, the back icon or system back.
 * Every way out posts an automatic parent bind to the server. schemeUrl and userId arrive as route
 * extras and are injected when the view is built. However the bind request ends, LoginHelp closes
 * the flow: with the server's user data on success and with the user cached in MMKV on error.
 */
package com.brisalin.android.activity.account

import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.dialog.FillInInvitationCodeDialog
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityRegisterInvitationCodeBinding
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.wxapi.data.WXLabelDate
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserInfoModel

/**
 * @description: 自动登录后填写上级的中间页
 */
@Route(path = "/login/login/RegisterInvitationCodeActivity")
class RegisterInvitationCodeActivity : BaseActivity() {
    private var binding: ActivityRegisterInvitationCodeBinding? = null

    @JvmField
    @Autowired
    var schemeUrl: String? = null

    @JvmField
    @Autowired
    var userId: String? = null

    override fun getBindRootView(): View? {
        // Injection must run before the listeners read schemeUrl and userId; without it both stay
        // null.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .transparentStatusBar()     //透明状态栏
            .statusBarDarkFont(true)    //状态栏深色字体显示
            .init()
        binding = ActivityRegisterInvitationCodeBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun getContentView(): Int {
        return 0
    }

    override fun initView() {

    }

    override fun init() {
        //统一隐藏剪切板中的内容
        hideCopyDialog()
    }

    override fun initListener() {
        super.initListener()
        binding?.ivBack?.onClick {
            closePage()
        }
        //填写邀请码
        binding?.tvInviteCode?.onClick {
            // Passes an empty string as the first argument, plus the injected schemeUrl and
            // userId, to the dialog.
            FillInInvitationCodeDialog.getInstance(
                this,
                "",
                schemeUrl,
                userId
            )
        }

        //完成按钮
        binding?.tvOpen?.onClick {
            bindDefaultInvitationCode()
        }
    }

    /**
     * super is not called, so system back never finishes the page directly and instead goes
     * through the same bind request as the finish button.
     */
    override fun onBackPressed() {
        closePage()
    }

    /**
     * @describe 按back或者点击返回按钮的时候，模拟点击完成按钮
     */
    private fun closePage() {
        // Simulating the click keeps a single exit path, so every way out runs
        // bindDefaultInvitationCode.
        binding?.tvOpen?.performClick()
    }

    /**
     * @describe 跳过绑定上级，自动绑定默认的邀请码
     */
    private fun bindDefaultInvitationCode() {
        LoadingUtil.getInstance().showProgressDialog(this)
        val requestParams = HashMap<String, Any?>()
        requestParams["activityCode"] = ""
        HttpHelp.getInstance().requestPost(
            this,
            Urls.URL_USERS_AUTO_BIND_PARENT, requestParams,
            object : JsonCallback<ResponseData<UserInfoModel>>() {
                override fun onSuccess(response: Response<ResponseData<UserInfoModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    LoginHelp.getInstens()
                        .closeActivity(this@RegisterInvitationCodeActivity, response?.body()?.data, schemeUrl, true)
                    // WeChat label data is cleared only after a successful bind, not on error.
                    WXLabelDate.clearWXLabelDate()
                }

                override fun onError(response: Response<ResponseData<UserInfoModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // On error the flow still closes, using the user info cached in MMKV during
                    // login.
                    LoginHelp.getInstens()
                        .closeActivity(this@RegisterInvitationCodeActivity, MMKVUtil.getUserInfo(), schemeUrl, true)
                }
            })
    }
}
