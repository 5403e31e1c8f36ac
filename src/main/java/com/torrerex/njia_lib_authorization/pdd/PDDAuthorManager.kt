/*
 * Decides whether the user has PDD authorization and starts the authorization flow, optionally
 * behind a confirmation dialog. authorizedBounced either shows PDDAuthorDialog or calls
 * PDDAuthorTransitionPage.launch right away. The dialog's confirm button leads to that same
 * launch, while closing the dialog reports a 10004 failure to the AuthorListener.
 */
package com.torrerex.njia_lib_authorization.pdd

import androidx.fragment.app.FragmentActivity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.utils.ToastUtil

/**
 * 拼多多账号授权
 **/
class PDDAuthorManager {


    //判断是否已认证
    fun authorizationJudgment(pddOauthModel: UserRelationModel.PDDOauthModel?): Boolean {
        // A null model counts as not authorized. Otherwise the result is the model's isOauth flag.
        pddOauthModel ?: let {
            return false
        }
        if (pddOauthModel.isOauth) {
            return true
        } else {
            return false
        }
    }

    /**
     * 显示授权弹框或直接进入授权流程
     */
    fun authorizedBounced(activity: FragmentActivity,
                          isShowAuthorPopup: Boolean? = true,
                          pddOauthModel: UserRelationModel.PDDOauthModel?,
                          authorListener: AuthorListener,
                          vararg source: Int?) {
        //是否显示提示弹框
        if (isShowAuthorPopup == true) {
            // Only the dialog path checks appOauthUrl. A null model or blank URL shows a toast and
            // returns without calling the listener.
            if (pddOauthModel?.appOauthUrl.isNullOrBlank()) {
                ToastUtil.showToast(activity, "第三方未响应，请稍后再试")
                return
            }
            // Only the first vararg value is used. Example: no source, or a null first value,
            // gives 0, while passing 1 makes the dialog show the search-results text.
            PDDAuthorDialog(if (source.isNotEmpty() && source[0] != null) source[0] else 0).setPDDAuthorizationListener(
                object : PDDAuthorDialogListener {
                    override fun onClickClose() {
                        //点击了授权弹框关闭按钮
                        authorListener.unauthorizedPDD(false, 10004, "点击了授权弹框关闭按钮")
                    }

                    override fun onClickAuthor() {
                        pddAuthorizationLogic(activity, pddOauthModel, authorListener)
                    }
                }).show(activity.supportFragmentManager)
        } else {
            // A false or null isShowAuthorPopup skips both the dialog and the URL check.
            pddAuthorizationLogic(activity, pddOauthModel, authorListener)
        }
    }


    //拼多多授权处理逻辑
    private fun pddAuthorizationLogic(activity: FragmentActivity, pddOauthModel: UserRelationModel.PDDOauthModel?, authorListener: AuthorListener) {
        PDDAuthorTransitionPage.launch(activity, pddOauthModel, authorListener)
    }


}
