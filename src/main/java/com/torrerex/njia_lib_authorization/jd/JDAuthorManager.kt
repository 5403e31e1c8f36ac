/*
 * Decides whether JD is already authorized and starts the authorization flow. authorizedBounced
 * either shows JDAuthorDialog first or goes straight to JDAuthorTransitionPage, passing along the
 * success method and AuthorListener.
 */
package com.torrerex.njia_lib_authorization.jd

import androidx.fragment.app.FragmentActivity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.vellevan.base.model.JDOauthModel
import com.vellevan.base.utils.ToastUtil

class JDAuthorManager {

    /**
     * @return true：已经授权   false：未授权
     */
    fun authorizationJudgment(jdOauthModel: JDOauthModel?): Boolean {
        // True only for a non-null model whose isOauth is exactly true.
        jdOauthModel ?: return false
        if (jdOauthModel.isOauth == true) {
            return true
        }
        return false
    }

    /**
     * @param method 授权成功后执行的方法
     * @param activity
     * @param isShowAuthorPopup 是否弹出授权弹框，默认展示
     * @param jdOauthModel 京东授权
     * @param authorListener 监听
     * @param source 来源
     */
    fun authorizedBounced(
        method: (() -> Unit)? = null,
        activity: FragmentActivity,
        isShowAuthorPopup: Boolean? = true,
        jdOauthModel: JDOauthModel?,
        authorListener: AuthorListener,
        vararg source: Int?
    ) {
        // Only an explicit true shows the dialog. Both false and null skip it and launch the
        // transition page directly, without the URL check.
        if (isShowAuthorPopup == true) {
            // With a blank or missing URL the flow stops after a toast, and authorListener is not
            // called.
            if (jdOauthModel?.appOauthUrl.isNullOrBlank()) {
                ToastUtil.showToast(activity, "授权地址为空，请稍后再试")
                return
            }
            // The first vararg value picks the dialog wording. For example, passing 1 gives source
            // 1, while passing nothing or null gives 0.
            JDAuthorDialog(if (source.isNotEmpty()) source[0] ?: 0 else 0)
                .setJDAuthorizationListener(object : JDAuthorDialogListener {
                    override fun onClickAuthor() {//点击掉起京东授权
                        jdAuthorizationLogic(
                            method,
                            activity,
                            jdOauthModel,
                            authorListener
                        )
                    }

                    override fun onClickClose() {
                        // Closing the dialog is reported as not authorized, with code 10004.
                        authorListener.unauthorizedJD(
                            isAuthor = false,
                            code = 10004,
                            msg = "点击了授权弹框关闭按钮"
                        )
                    }
                }).show(activity.supportFragmentManager)
        } else {
            jdAuthorizationLogic(
                method,
                activity,
                jdOauthModel,
                authorListener
            )
        }

    }

    /**
     * 京东授权操作
     */
    private fun jdAuthorizationLogic(
        method: (() -> Unit)? = null,
        activity: FragmentActivity,
        jdOauthModel: JDOauthModel?,
        authorListener: AuthorListener
    ) {
        JDAuthorTransitionPage.launch(method, activity, jdOauthModel, authorListener)
    }

}
