/*
 * Settings screen listing agreement pages, personalized-recommendation and push-notification
 * switches, system permissions, privacy revocation, company info, about-us and cache clearing.
 * initView binds each row, restores the recommendation switch from MMKV and sets the about row's
 * version badge from app config. initListener wires every row's click or switch handler. Both
 * switches save their state to MMKV on each change. The about row and its link pick one of two
 * forms by the same version-code threshold of 696, and cache clearing goes through a confirmation
 * dialog kept in mCommonDialog.
 */
package com.brisalin.android.activity.me

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.view.ItemView
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.activity.webview.help.LoadUrlHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.RecallPrivacyPolicyAuthorizationDialog
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.OnClickListener
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.mmkv.MMKVUtil

class AgreementListActivity : BaseLightStyleActivity() {
    /**
     * Row views stay null until initView looks them up; all later access goes through safe calls.
     */
    private var cleanCachingView: ItemView? = null
    private var userAgreement: ItemView? = null
    private var privacyAgreement: ItemView? = null
    private var recommendOff: ItemView? = null

    /**
     * 个人信息收集清单
     */
    private var personalInfCollectionChecklist: ItemView? = null

    /**
     * 第三方信息共享清单
     */
    private var thirdDataCooperation: ItemView? = null

    /**
     * 撤回隐私协议授权
     */
    private var revokePrivacyAgreement: ItemView? = null

    /**
     * 关于我们
     */
    private var aboutUsView: ItemView? = null

    /**
     * 企业信息
     */
    private var enterpriseInfo: ItemView? = null

    override fun init() {

    }

    override fun initView() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("设置")
        cleanCachingView = findViewById(R.id.clean_caching_view)
        systemPermission = findViewById(R.id.systemPermission)
        userAgreement = findViewById(R.id.user_agreement_view)
        privacyAgreement = findViewById(R.id.privacy_agreement_view)
        pushNotification = findViewById(R.id.pushNotification)
        personalInfCollectionChecklist = findViewById(R.id.personal_information_collection_checklist)
        thirdDataCooperation = findViewById(R.id.list_of_third_party_data_cooperation)
        revokePrivacyAgreement = findViewById(R.id.revoke_privacy_agreement_authorization)
        aboutUsView = findViewById(R.id.about_us_view)
        enterpriseInfo = findViewById(R.id.enterprise_view)
        recommendOff = findViewById<ItemView>(R.id.recommendOff)
        recommendOff?.setLeftText(getString(R.string.label_recommend))
        // Defaults to on: true is used when no value is stored or MMKV is unavailable.
        var status = MMKVUtil.mmkv?.decodeBool(PERSONALIZED_RECOMMENDATION_SWITCH, true) ?: true;

        recommendOff?.setSwitchChecked(status)
        // Writing the read value back stores the default, so a first visit leaves an explicit true
        // behind.
        MMKVUtil.mmkv?.encode(PERSONALIZED_RECOMMENDATION_SWITCH, status);
        // Inside apply, about and newestVersion refer to the app config; a null config skips the
        // badge and leaves the about row's visibility as the layout sets it.
        ConfigUtil.getInstance()?.appConfigInfo?.apply {
            if (!TextUtils.isEmpty(about)) {
                // The threshold 696 matches the fixed version text below; for example, a code of
                // 697 shows the red new-version badge, while 696 or less shows the plain version.
                if (CommonUtil.getVersionCode(this.newestVersion) > 696) {
                    aboutUsView?.setRightRedDotTextAndBg(
                        "新版本",
                        R.drawable.shape_ff1e96_ff0a1e_radius_18dp
                    )
                } else {
                    aboutUsView?.setRightText("V6.9.6(696)")
                }
                // Shown only when the config has a non-empty about link, which the row's click
                // handler opens.
                aboutUsView?.visibility = View.VISIBLE
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_agreement_list
    }

    override fun initListener() {
        userAgreement?.setOnClickListener {
            SchemeUtil.schemePage(this, "https://m.shop.example/act/persistent/prompt/agreement.html")
        }

        privacyAgreement?.setOnClickListener {
            SchemeUtil.schemePage(
                this,
                "https://m.shop.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6"
            )
        }

        // Each toggle is saved at once under the same key initView reads, so the screen reopens in
        // the last state.
        recommendOff?.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtil.mmkv?.encode(PERSONALIZED_RECOMMENDATION_SWITCH, isChecked);
        }

        personalInfCollectionChecklist?.setOnClickListener {
            SchemeUtil.schemePage(this, "https://m.shop.example/fms/100015/cabe1565/index.html")
        }

        thirdDataCooperation?.setOnClickListener {
            SchemeUtil.schemePage(this, "https://m.shop.example/fms/100015/160d1b65/index.html")
        }

        // Reads showPermissionsTip from the base library's ConfigUtil, not the app's ConfigUtil
        // imported above. When it is true, only a toast saying authorization is already revoked
        // appears; otherwise the revocation dialog opens.
        revokePrivacyAgreement?.setOnClickListener {
            if (!com.vellevan.base.utils.ConfigUtil.getInstance().showPermissionsTip) {
                RecallPrivacyPolicyAuthorizationDialog.newInstance().show(
                    supportFragmentManager,
                    "AgreementList"
                )
            } else {
                ToastUtil.showToast(this, "您已经撤销了授权，无需再次撤销")
            }
        }

        // Push notifications default to off, unlike the recommendation switch; the lambda saves
        // each change under the same key it reads.
        pushNotification?.setSwitchChecked(
            MMKVUtil.mmkv?.decodeBool(
                "push_notification",
                false
            ) ?: false
        ) { buttonView, isChecked ->
            MMKVUtil.mmkv?.encode("push_notification", isChecked)
        }

        // Opens the system permission screen through the app's OnClickListener subclass rather
        // than a lambda.
        systemPermission?.setOnClickListener(object : OnClickListener(){
            override fun onClickCallBack(v: View) {
                SystemPermissionActivity.instance(this@AgreementListActivity)
            }
        })

        enterpriseInfo?.setOnClickListener {
            SchemeUtil.schemePage(this, Urls.H5_URL_ENTERPRISE_INFO)
        }

        aboutUsView?.setOnClickListener {
            // Re-checks the version at click time with the same 696 threshold as initView, adding
            // shouldUpdate=1 above it and 0 otherwise to the about link.
            val url =
                if (CommonUtil.getVersionCode(ConfigUtil.getInstance().appConfigInfo.newestVersion) > 696) {
                    LoadUrlHelp.getInstance().url(
                        true,
                        false,
                        ConfigUtil.getInstance().appConfigInfo.about,
                        "shouldUpdate=1"
                    );
                } else {
                    LoadUrlHelp.getInstance().url(
                        true,
                        false,
                        ConfigUtil.getInstance().appConfigInfo.about,
                        "shouldUpdate=0"
                    );
                }
            CustomWebViewActivity.startActivity(
                this,
                getString(R.string.label_about_us),
                url,
                false
            )
        }

        cleanCachingView?.setOnClickListener {
            // mCommonDialog receives the value returned by show, which the button listeners later
            // dismiss; they act only when it is non-null.
            mCommonDialog = CommonDialog.getInstance(object : CommonModel() {
                override fun getBtnOneText(): String {
                    return "取消"
                }

                override fun getBtnTwoText(): String {
                    return "确定"
                }

                override fun getContent(): String {
                    return "删除缓存的所有文件，释放占用的所有存储空间，APP会自动退出，您再次打开APP后会恢复到安装时的状态，确定要执行该功能吗？"
                }

                override fun getTitle(): String {
                    return "温馨提醒"
                }

                // Cancel only closes the dialog.
                override fun getBtnOneOnClickListener(): View.OnClickListener? {
                    return View.OnClickListener {
                        if (mCommonDialog != null) {
                            mCommonDialog?.dismissAllowingStateLoss()
                        }

                    }
                }

                // Confirm closes the dialog, then asks ActivityManager to clear the app's user
                // data, which also stops the app; nothing happens if mCommonDialog is null.
                override fun getBtnTwoOnClickListener(): View.OnClickListener? {
                    return View.OnClickListener {
                        try {
                            if (mCommonDialog != null) {
                                mCommonDialog?.dismissAllowingStateLoss()
                                val am = NPlusApplication.getInstance()
                                    .getSystemService(Context.ACTIVITY_SERVICE)
                                if (am is ActivityManager) {
                                    am.clearApplicationUserData()
                                } else {
                                    ToastUtil.showToast(
                                        this@AgreementListActivity,
                                        "清理失败，您可以在手机设置中清理应用缓存"
                                    );
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }).show(this)
        }
    }

    /**
     * Last confirmation dialog, kept as a field so the anonymous button listeners can reach it.
     */
    var mCommonDialog: CommonDialog? = null

    companion object {
        /**
         * MMKV key for the recommendation switch, read and written in initView and the switch
         * listener.
         */
        const val PERSONALIZED_RECOMMENDATION_SWITCH: String = "personalized_recommendation_switch"
    }

    override fun onResume() {
        super.onResume()
    }

    private var systemPermission: ItemView? = null
    private var pushNotification: ItemView? = null
}
