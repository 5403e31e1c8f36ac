/*
 * Shows the start page of identity certification. On open it styles the status bar, sets the
 * title, builds a tappable agreement line and shows a guide dialog asking the user to upload the
 * ID card and verify their face. A single isAgree flag, starting true, is shared by the agreement
 * row and the start button. The row toggles the flag, and the start button only moves on to the ID
 * card page while the flag is set. The back icon, the not-yet-certified button and a successful
 * start all finish this activity.
 */
package com.brisalin.android.activity.me.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.me.dialog.FaceCertificationDialog
import com.brisalin.android.databinding.ActivityStartCertificationBinding
import com.brisalin.android.model.VerifyGuideModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.BaseActivity

/**
 * 开始认证页面
 */
@Route(path = "/me/main/StartCertificationActivity")
class StartCertificationActivity : BaseActivity<ActivityStartCertificationBinding>() {

    /**
     * Starts true to match the selected icon set in init. The agreement row flips it, and the
     * start button checks it.
     */
    private var isAgree: Boolean = true

    companion object {

        /**
         * Navigates through the router to the same path declared in this class's route annotation,
         * so callers need no class reference.
         */
        fun openPage() {
            ARouter.getInstance().build("/me/main/StartCertificationActivity")
                .navigation()
        }
    }

    override fun getViewBinding(): ActivityStartCertificationBinding {
        return ActivityStartCertificationBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        ARouter.getInstance().inject(this)
        binding?.actionBar?.titleMiddleText?.text = "开始认证"
        initAgreement()
        // Shows the selected icon so the checkbox matches the initial true value of isAgree.
        binding?.ivLoginAgree?.setImageDrawable(resources.getDrawable(R.mipmap.icon_share_selected))
        val data = VerifyGuideModel(
            title = "尊敬的平台用户",
            text = "根据国家税务总局 2025年第16号公告要求，自2025年10月1日起，本平台将对用户佣金收入按连续劳务报酬累计预扣法预扣预缴个人所得税。为保证您的申报信息正确，请上传身份证正反面并进行人脸识别验证。",
            buttonText = "我知道了",
            isShowClose = false
        )
        // Builds the guide dialog from this activity and the model above each time init runs.
        FaceCertificationDialog.instance(this, data)
    }


    override fun initListener() {
        super.initListener()
        binding?.actionBar?.titleLeftImageIv?.onClick {
            finish()
        }
        // Sets the flag and swaps the icon in the same branch, so the image and isAgree stay in
        // step.
        binding?.layoutProtocol?.onClick {
            if (!isAgree) {
                binding?.ivLoginAgree?.setImageDrawable(resources.getDrawable(R.mipmap.icon_share_selected))
                isAgree = true
            } else {
                binding?.ivLoginAgree?.setImageDrawable(resources.getDrawable(R.mipmap.icon_share_noselect))
                isAgree = false
            }
        }

        // Shows a toast and stops while isAgree is false. Otherwise it opens the ID card page and
        // finishes this one, so going back skips it.
        binding?.tvStartCert?.onClick {
            if (!isAgree) {
                ToastUtil.showToast(this, "请阅读《平台服务协议》并同意")
                return@onClick
            }
            PutIDCardActivity.openPage()
            finish()
        }

        binding?.tvNotYetCertified?.onClick {
            finish()
        }
    }


    /**
     * 设置平台服务协议文本
     */
    private fun initAgreement() {
        val spannableString = SpannableString("同意" + "《平台服务协议》" + "的所有条款")
        // The span runs from 2 to 10 with the end excluded, which covers exactly the bracketed
        // agreement title: "同意" takes indices 0–1 and the eight-character title takes 2–9.
        // Changing the prefix or the title means moving both bounds.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the agreement page through the scheme helper, with the agreement title as
                // its label.
                SchemeUtil.schemePage(
                    this@StartCertificationActivity,
                    "https://m.shop.example/h5-official/doc/platform-service-agreement.html",
                    "平台服务协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Calls super first to get the default link styling, then overrides color,
                // underline and bold.
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_assist_FF0E38)
                //这里可以去掉下划线
                ds.isUnderlineText = false
                ds.isFakeBoldText = false

            }

        }, 2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding?.accountAgreement?.movementMethod = LinkMovementMethod.getInstance()
        binding?.accountAgreement?.text = spannableString
    }


}
