/*
 * Shows or hides a home-page login/register banner and coordinates it with the fragment's
 * hintView. Construction wires the banner's button once. hideLoginOrRegisterView then picks a
 * state: logged out shows the login variant, logged in hides the banner unless
 * checkTouristStatus() is true, in which case the fill-in variant is shown. The click handler
 * branches on the same check and logs which variant was tapped. Both bindings are nullable, so any
 * missing view is skipped without error.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.account.utils.checkTouristStatus
import com.brisalin.android.databinding.FragmentHomeNewTalentBinding
import com.brisalin.android.databinding.LayoutLoginOrRegisterViewBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HintMobel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.ExpandKtUtil.isVisible
import com.vellevan.base.utils.ExpandKtUtil.setVisible

class LayoutLoginOrRegisterViewUtil(private val activity: Activity,
                                    private val binding: FragmentHomeNewTalentBinding?,
                                    private val loginRegisterBinding: LayoutLoginOrRegisterViewBinding? =null) {

    /**
     * Runs once per instance, so each construction attaches a fresh click listener; initView
     * currently does nothing.
     */
    init {
        initView()
        initListener()
    }

    private fun initListener() {
        // The tap target is the background image, not tvBnt, and each branch logs the same title
        // text that showNowLogin sets for that state.
        loginRegisterBinding?.ivBntBG?.onClick {
            if (checkTouristStatus()) {
                LoginHelp.getInstens().upInvitationCodeActivity(activity, "", MMKVUtil.getUserId().toString(), 100, true)
                DotLog().setEventName("click_homepage_floorpush_icon").add("title","去填写").commit()
            } else {
                ARouter.getInstance().build("/login/login").navigation()
                DotLog().setEventName("click_homepage_floorpush_icon").add("title","立即登录").commit()
            }
        }
    }

    /**
     * 如果登陆了，就不显示登陆的条
     * @param hintModel HintMobel? = null
     * @param isHomeHint Boolean? = false
     */
    fun hideLoginOrRegisterView(hintModel: HintMobel? = null, isHomeHint: Boolean? = false) {
        // The logged-out branch returns early, so the hint and tourist logic below only runs for
        // logged-in users.
        if (MMKVUtil.isLogin()) {
            loginRegisterBinding?.root?.setVisible(false)
        } else {
            loginRegisterBinding?.root?.setVisible(true)
            if (binding?.hintView?.isVisible == true) {
                binding.hintView.setVisible(false)
            }
            showNowLogin(true)
            return
        }

        // True only when hintView exists and is GONE, so a hint that is already visible is left as
        // it is.
        var isShowTop = binding != null
                && binding.hintView != null && binding.hintView.visibility== View.GONE
        if (isShowTop && isHomeHint == true && hintModel != null) {
            // Example: homePageId 5 and index.id 5 hides the hint; homePageId 0 never matches, so
            // the tourist check decides.
            var isTrue = binding?.hintView?.homePageId != 0 && hintModel.index?.id == binding?.hintView?.homePageId
            if (isTrue) {
                binding?.hintView?.setVisible(false)
            } else if (checkTouristStatus()) {
                binding?.hintView?.setVisible(false)
            } else {
                binding?.hintView?.setVisible(true)
            }
        }
        // Runs whether or not the hint branch ran, and re-shows the banner hidden above in its
        // fill-in variant.
        if(checkTouristStatus()) {
            showNowLogin(false)
        }
    }

    private fun showNowLogin(isNowLogin: Boolean) {
        if (isNowLogin) {
            loginRegisterBinding?.tvBnt?.text = "立即登录"
            loginRegisterBinding?.homeConfigText?.text = "登录即领"
            loginRegisterBinding?.homeConfigText1?.text = "18.8元现金"
            DotLog().setEventName("show_homepage_floorpush").add("title", "立即登录").add("content","登录即领18.8元现金").commit()
        } else {
            loginRegisterBinding?.root?.setVisible(true)
            loginRegisterBinding?.tvBnt?.text = "去填写"
            loginRegisterBinding?.homeConfigText?.text = "随机填写邀请码 "
            loginRegisterBinding?.homeConfigText1?.text = "购物领高佣"
            DotLog().setEventName("show_homepage_floorpush").add("title", "去填写").add("content","随机填写邀请码 购物领高佣").commit()
        }
        // Reloads the same button image on every call, for both variants.
        loginRegisterBinding?.ivBntBG?.let {
            Glide.with(activity).load(R.mipmap.index_btn_signin).into(it)
        }
    }

    private fun initView() {

    }
}
