/*
 * Runs the account-and-security settings screen: bound phone number, personalized-recommendation
 * switch, push and AI-assistant switches, authorization rows for four shopping platforms, and
 * entries for complaints, network diagnostics, permission revocation and a version label. initView
 * binds the views and starts two server reads, one for the recommendation switch and one for the
 * platform authorization state; initListener wires every tap. Each authorization row refetches the
 * relation state through getUsersRelation before deciding whether to unbind or to start
 * authorizing, so the decision never rests on the row's label text. Switch states are cached in
 * MMKV, and the recommendation switch is also kept in step with the server.
 */
package com.brisalin.android.activity.me

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.dialog.UnBundleAuthDialog
import com.brisalin.android.activity.me.help.MeHelp
import com.brisalin.android.activity.me.network_diagnostics.NetworkDiagnosticsActivity
import com.brisalin.android.activity.me.view.ItemView
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.RecommendOffModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.brisalin.android.utils.alibc.TBTLJAuthorUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.utils.PermissionPageUtils

class AccountSafeActivity : BaseLightStyleActivity() {
    /**
     * View references are nullable and filled in initView; every later use goes through ?. so a
     * view missing from the layout is skipped instead of throwing.
     */
    private var recommendOff: ItemView? = null
    private var phoneNumTv: ItemView? = null
    private var tbAuth: ItemView? = null
    private var jdAuth: ItemView? = null
    private var pddAuth: ItemView? = null
    private var tljAuth: ItemView? = null
    private var aiAssistant: ItemView? = null
    private var pushNotification: ItemView? = null
    private var complaintView: ItemView? = null
    private var networkDiagnosticsView: ItemView? = null
    private var revokeSystemPermissions: ItemView? = null
    private var tvVersionName: TextView? = null

    private var isOpen = false
    /**
     * Read once in initView; it decides both whether the AI row is shown and whether its switch
     * listener is attached in initListener.
     */
    private var isAiAssistantWhitelisted = false

    // Tap counting on the version label; three quick taps reveal debug info
    private var clickCount = 0
    /**
     * Epoch milliseconds of the previous tap on the version label. Starting at 0 means the first
     * tap is always more than a second later, so it resets the count.
     */
    private var lastClickTime: Long = 0

    /**
     * Cached account snapshot taken when the activity is created. It feeds the phone row and the
     * change-phone screen, and onActivityResult updates and saves it.
     */
    val userInfo = AccountUtil.getInstance().userInfo

    override fun getContentView(): Int {
        return R.layout.activity_account_safe
    }

    override fun init() {}

    override fun initView() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("账户安全")
        recommendOff = findViewById(R.id.recommendOff)
        phoneNumTv = findViewById(R.id.phone_num_view)
        tbAuth = findViewById(R.id.tb_authorize)
        jdAuth = findViewById(R.id.jd_authorize)
        pddAuth = findViewById(R.id.pdd_authorize)
        tljAuth = findViewById(R.id.tlj_authorize)
        pushNotification = findViewById(R.id.pushNotification)
        aiAssistant = findViewById(R.id.aiAssistant)
        isAiAssistantWhitelisted = ConfigUtil.getInstance().appConfigInfo.isAiAssistantWhiteListUser
        aiAssistant?.visibility = if (isAiAssistantWhitelisted) View.VISIBLE else View.GONE
        complaintView = findViewById(R.id.complaint_view)
        networkDiagnosticsView = findViewById(R.id.networkDiagnosticsView)
        revokeSystemPermissions = findViewById(R.id.revoke_system_permissions)
        tvVersionName = findViewById(R.id.tvVersionName)
        // The label shows "Lumen", the APK channel and a fixed version string. The tap handler
        // later replaces this text with debug details.
        tvVersionName?.text = "Lumen " + CommonUtil.getApkChannel(this) + " version 6.9.6"
        
        phoneNumTv?.leftText = resources.getString(R.string.label_phone_nums_text)
        // Falls back to an empty label when there is no cached user info or no mobile number.
        phoneNumTv?.rightText = userInfo?.userInfo?.mobile ?: ""
        recommendOff?.leftText = getString(R.string.label_recommend)
        // takeIf on containsKey makes a missing key give null instead of decodeBool's default.
        // Null means nothing has been cached yet, so the server is asked for the current state; a
        // cached value is instead pushed to the server as status 1 or 0.
        val recommendSwitch = MMKVUtil.getMmkv()?.takeIf { it.containsKey("personalized_recommendation_switch") }?.decodeBool("personalized_recommendation_switch")
        if (recommendSwitch == null) {
            toRequestRecommendOff()
        } else {
            toRequestRecommendOff(if (recommendSwitch) 1 else 0)
        }
        // Authorized rows show "已授权" in gray (#999999). Unauthorized rows show "去授权" in blue
        // (#009CFF). A null sub-result counts as unauthorized. This callback never runs when the
        // fetch fails, and the labels then keep their layout defaults.
        getUsersRelation { userRelationModel ->
            if (userRelationModel.fxRelationResult != null && userRelationModel.fxRelationResult.isBuildRelation) {
                tbAuth?.rightText = "已授权"
                tbAuth?.setRightTextColor("#999999")
            } else {
                tbAuth?.rightText = "去授权"
                tbAuth?.setRightTextColor("#009CFF")

            }
            if (userRelationModel.jdOauthResult != null && userRelationModel.jdOauthResult.isOauth) {
                jdAuth?.rightText = "已授权"
                jdAuth?.setRightTextColor("#999999")
            } else {
                jdAuth?.rightText = "去授权"
                jdAuth?.setRightTextColor("#009CFF")
            }
            if (userRelationModel.pddOauthResult != null && userRelationModel.pddOauthResult.isOauth) {
                pddAuth?.rightText = "已授权"
                pddAuth?.setRightTextColor("#999999")
            } else {
                pddAuth?.rightText = "去授权"
                pddAuth?.setRightTextColor("#009CFF")
            }
            if (userRelationModel.tljRelationResult != null && userRelationModel.tljRelationResult.isBuildRelation) {
                tljAuth?.rightText = "已授权"
                tljAuth?.setRightTextColor("#999999")
            } else {
                tljAuth?.rightText = "去授权"
                tljAuth?.setRightTextColor("#009CFF")
            }
        }
    }

    override fun initListener() {
        recommendOff?.switchBtn?.setOnClickListener {
            val switchChecked = recommendOff?.switchChecked
            // Sends the switch state as read inside the click handler, as 1 for checked and 0 for
            // unchecked. toRequestRecommendOff then switches to the write URL, and on error it
            // flips the switch back.
            toRequestRecommendOff(if (switchChecked!!) 1 else 0)
        }
        // The switch starts from the cached value, or false when MMKV is unavailable or the key is
        // unset. Toggling only writes the cache; nothing else happens here.
        pushNotification?.setSwitchChecked(MMKVUtil.getMmkv()?.decodeBool(PUSH_NOTIFICATION, false) ?: false) { _, isChecked ->
            MMKVUtil.getMmkv()?.encode(PUSH_NOTIFICATION, isChecked)
        }
        if (isAiAssistantWhitelisted) {
            // This switch defaults to on. Besides caching the new value, it posts it on the
            // LiveEventBus channel "AI_ASSISTANT_SWITCH_CHANGED" so observers elsewhere can react
            // at once.
            aiAssistant?.setSwitchChecked(MMKVUtil.getMmkv()?.decodeBool("ai_assistant_switch", true) ?: true) { _, isChecked ->
                MMKVUtil.getMmkv()?.encode("ai_assistant_switch", isChecked)
                LiveEventBus.get<Boolean>("AI_ASSISTANT_SWITCH_CHANGED").post(isChecked)
            }
        }
        networkDiagnosticsView?.onClick{
            NetworkDiagnosticsActivity.startActivity(this)
        }

        tbAuth?.onClick {
            // The relation state is fetched fresh on each tap. When the Taobao relation already
            // exists, the unbind dialog opens; otherwise the Taobao authorization flow starts.
            getUsersRelation { userRelationModel ->
                if (userRelationModel.fxRelationResult != null && userRelationModel.fxRelationResult.isBuildRelation) {
                    // The dialog callback only resets this row's label to unauthorized; it does
                    // not refetch the relation state.
                    UnBundleAuthDialog.instance(this, 3) { _, _ ->
                        tbAuth?.rightText = "去授权"
                        tbAuth?.setRightTextColor("#009CFF")
                    }
                } else {
                    TBAutoUtil.toTBAuto(this, object : TBAuthorListener() {
                        override fun success() {
                            super.success()
                            tbAuth?.rightText = "已授权"
                            tbAuth?.setRightTextColor("#999999")
                            ToastUtil.showToast(this@AccountSafeActivity, "淘宝授权成功")
                        }

                        override fun error(customCode: Int, code: Int, msg: String) {
                            super.error(customCode, code, msg)
                            // Errors with code 10004 are dropped without a toast. Any other error
                            // shows "淘宝：msg-code", for example "淘宝：failed-500".
                            if (code != 10004) {
                                ToastUtil.showToast(this@AccountSafeActivity, "淘宝：$msg-$code")
                            }
                        }
                    })
                }
            }
        }
        jdAuth?.onClick {
            getUsersRelation { userRelationModel ->
                if (userRelationModel.jdOauthResult != null && userRelationModel.jdOauthResult.isOauth) {
                    UnBundleAuthDialog.instance(this, 14) { _, _ ->
                        jdAuth?.rightText = "去授权"
                        jdAuth?.setRightTextColor("#009CFF")
                    }
                } else {
                    // The JD flow goes through AuthorManager with the platform name "京东"; the same
                    // class handles the Pinduoduo row under its own name.
                    val jdAuthorizeUtil = AuthorManager(this)
                    jdAuthorizeUtil.startAuthorize("京东", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            jdAuth?.rightText = "已授权"
                            jdAuth?.setRightTextColor("#999999")
                            ToastUtil.showToast(this@AccountSafeActivity, "京东授权成功")
                        }

                        // A callback here with isAuthor true is handled exactly like
                        // authorSuccess. Only failures with a code other than 10004 show a toast.
                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            if (isAuthor) {
                                jdAuth?.rightText = "已授权"
                                jdAuth?.setRightTextColor("#999999")
                                ToastUtil.showToast(this@AccountSafeActivity, "京东授权成功")
                            } else {
                                if (code != 10004) {
                                    ToastUtil.showToast(this@AccountSafeActivity, "京东：$msg-$code")
                                }
                            }
                        }
                    })
                }
            }
        }
        pddAuth?.onClick {
            getUsersRelation { userRelationModel ->
                if (userRelationModel.pddOauthResult != null && userRelationModel.pddOauthResult.isOauth) {
                    // The Pinduoduo row has no unbind path: an existing authorization only
                    // produces a toast.
                    ToastUtil.showToast(this, "暂无法解绑授权")
                } else {
                    val jdAuthorizeUtil = AuthorManager(this)
                    jdAuthorizeUtil.startAuthorize("拼多多", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            pddAuth?.rightText = "已授权"
                            pddAuth?.setRightTextColor("#999999")
                            ToastUtil.showToast(this@AccountSafeActivity, "拼多多授权成功")
                        }

                        // This mirrors the JD listener, with isAuthor true counted as success and
                        // code 10004 failures kept silent.
                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            if (isAuthor) {
                                pddAuth?.rightText = "已授权"
                                pddAuth?.setRightTextColor("#999999")
                                ToastUtil.showToast(this@AccountSafeActivity, "拼多多授权成功")
                            } else {
                                if (code != 10004) {
                                    ToastUtil.showToast(this@AccountSafeActivity, "拼多多：$msg-$code")
                                }
                            }
                        }
                    })
                }
            }
        }
        tljAuth?.onClick {
            getUsersRelation { userRelationModel ->
                if (userRelationModel.tljRelationResult != null && userRelationModel.tljRelationResult.isBuildRelation) {
                    // This uses the same unbind dialog as the Taobao row, but with a different
                    // type argument. The callback again only resets the label.
                    UnBundleAuthDialog.instance(this, 7) { _, _ ->
                        tljAuth?.rightText = "去授权"
                        tljAuth?.setRightTextColor("#009CFF")
                    }
                } else {
                    // The 淘礼金 authorization uses TBTLJAuthorUtil with the same TBAuthorListener
                    // type as the Taobao row, so success and error are handled the same way.
                    TBTLJAuthorUtil.toTBAuto(this, object : TBAuthorListener() {
                        override fun success() {
                            super.success()
                            tljAuth?.rightText = "已授权"
                            tljAuth?.setRightTextColor("#999999")
                            ToastUtil.showToast(this@AccountSafeActivity, "淘礼金授权成功")
                        }

                        override fun error(customCode: Int, code: Int, msg: String) {
                            super.error(customCode, code, msg)
                            if (code != 10004) {
                                ToastUtil.showToast(this@AccountSafeActivity, "淘礼金：$msg-$code")
                            }
                        }
                    })
                }
            }
        }
        phoneNumTv?.setOnClickListener {
            // Passes the current mobile number and the EDIT_CHANGE_BIND_PHNE request code;
            // onActivityResult handles the new number when that screen returns.
            ChangeBindPhoneActivity.startActivityForResult(this, userInfo.userInfo.mobile, MeHelp.getInstens().EDIT_CHANGE_BIND_PHNE)
        }
        complaintView?.setOnClickListener {
            SchemeUtil.schemePage(this, "https://m.lumen.example/act/persistent/prompt/guide.html")

        }
        revokeSystemPermissions?.setOnClickListener {
            // Opens the system permission page through PermissionPageUtils; nothing is read back
            // from it.
            PermissionPageUtils(this).jumpPermissionPage()
        }
        tvVersionName?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within one second of the previous tap increments the count; a slower tap
            // resets it to 0. Debug info therefore appears on the fourth tap of a quick run, as
            // the count goes 0, 1, 2, 3. It is then reset so a further run can trigger again.
            if (currentTimeMillis - lastClickTime < 1000) {
                clickCount++
            } else {
                clickCount = 0
            }
            lastClickTime = currentTimeMillis

            if (clickCount == 3) {
                clickCount = 0
                // The label is replaced with three lines: the channel and version, the UID from
                // MMKV, and the device parameter "did". It stays that way for the life of the
                // activity.
                val buffer =
                    StringBuffer()
                        .append("Lumen "+CommonUtil.getApkChannel(this) + " version 6.9.6" +  System.lineSeparator())
                        .append("UID:" + MMKVUtil.getUserId() +  System.lineSeparator())
                        .append("DID:" + PhoneParamsManager.getInstance().getPhoneParam("did"))
                tvVersionName?.text = buffer.toString()
            }
        }
    }

    /**
     * A status of -1 (the default) means a read-only request to URL_CRECOMMEND_OFF with no
     * parameters. A status of 0 or 1 is sent as the "status" parameter to URL_SWITCH_OFF. Either
     * way, the reply's switchStatus drives the switch.
     */
    private fun toRequestRecommendOff(status: Int = -1) {
        var url: String = Urls.URL_CRECOMMEND_OFF
        val params = LinkedHashMap<String, String>()
        if (status != -1) {
            params["status"] = status.toString()
            url = Urls.URL_SWITCH_OFF
        }
        HttpHelp.getInstance().requestGet(this, url, params, object : JsonCallback<ResponseData<RecommendOffModel>>() {
                override fun onSuccess(response: Response<ResponseData<RecommendOffModel>>) {
                    // A reply with null data changes neither the switch nor the cache.
                    if (response.body().data != null) {
                        val switchStatus = response.body().data.switchStatus
                        // Only "0" and "1" move the switch. The cache stores true only for "1", so
                        // a reply of "2" would leave the switch unchanged but cache false.
                        if (switchStatus == "0") {
                            recommendOff?.setSwitchChecked(false)
                        } else if (switchStatus == "1") {
                            recommendOff?.setSwitchChecked(true)
                        }
                        MMKVUtil.getMmkv()?.encode("personalized_recommendation_switch", response.body().data.switchStatus == "1")
                    }
                }

                override fun onError(response: Response<ResponseData<RecommendOffModel>>) {
                    super.onError(response)
                    // On a failed write the switch is set back to the opposite of the requested
                    // status, because the view had already flipped when tapped. The cache stores
                    // that restored state, so it agrees with the switch. A failed read (status -1)
                    // leaves both the switch and the cache alone.
                    isOpen = true
                    when (status) {
                        0 -> {
                            recommendOff?.setSwitchChecked(true)
                        }
                        1 -> {
                            recommendOff?.setSwitchChecked(false)
                        }
                    }
                    if (status != -1) {
                        MMKVUtil.getMmkv()?.encode("personalized_recommendation_switch", status != 1)
                    }
                }
            })
    }


    /**
     * Only results for the change-phone request code are handled. An absent or empty "bindphone"
     * extra leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MeHelp.getInstens().EDIT_CHANGE_BIND_PHNE) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("bindphone"))) {
                val mobile = data.getStringExtra("bindphone")
                // The new number goes into the in-memory userInfo, which is then saved to MMKV so
                // other readers of the cached user info see it. The row label is updated to match.
                val userInfoModel = userInfo.userInfo
                userInfoModel.mobile = if (TextUtils.isEmpty(mobile)) "" else mobile
                userInfo.userInfo = userInfoModel
                MMKVUtil.saveUserInfo(userInfo)
                phoneNumTv?.let {
                    it.rightText =
                        if (TextUtils.isEmpty(mobile)) resources.getString(R.string.input_wechart_id) else mobile
                }
            }
        }
    }

    /**
     * Shows a progress dialog for the request and hides it on both success and error. The method
     * callback runs only on success, and only when both the cached user info and the response data
     * are present. Before it runs, the fresh relation model is stored into the cached user info
     * and saved. On error, the error text is toasted and the caller's callback is never invoked.
     */
    private fun getUsersRelation(method: (UserRelationModel) ->Unit) {
        showProgressDialog(this@AccountSafeActivity)
        HttpHelp.getInstance()
            .requestGet(Urls.URL_USERS_RELATION, object : ToastJsonCallback<ResponseData<UserRelationModel>>() {
                override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                    hideProgressDialog()
                    val relationModel = response?.body()?.data
                    val userInfoModel = MMKVUtil.getUserInfo()
                    // Both the cached user info and the relation data are needed to save and
                    // report the state; if either is missing, a toast shows and the caller's code
                    // is skipped.
                    if (userInfoModel == null || relationModel == null) {
                        ToastUtil.showToast(this@AccountSafeActivity, "未获取到授权信息")
                        return
                    }
                    userInfoModel.userRelationResult = relationModel
                    MMKVUtil.saveUserInfo(userInfoModel)
                    method.invoke(relationModel)
                }

                override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                    hideProgressDialog()
                    ToastUtil.showToast(this@AccountSafeActivity, CommonUtil.getErrorText(response))
                }
            })
    }


    companion object {
        /**
         * MMKV key for the push-notification switch, used both for its initial state and when it
         * is toggled.
         */
        const val PUSH_NOTIFICATION = "push_notification"
    }
}
