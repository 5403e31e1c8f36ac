/*
 * Checks the model's authorization flag and starts the prompt flow. The prompt flow either shows
 * the dialog or signals noMTAuth at once. Pressing confirm also signals noMTAuth, so the listener
 * gets the same signal on both paths. Closing the dialog reports failure 1004.
 */
package com.torrerex.njia_lib_authorization.mt

import androidx.fragment.app.FragmentActivity
import com.vellevan.base.model.MTOauthModel

class MTAuthorManager (){

    /**判断是否授权*/
    fun authorizationJudgment(mtOauthModel: MTOauthModel?): Boolean {
        if (mtOauthModel == null)
            return false
        else
            if (mtOauthModel.isOauth)
            /** true：已授权；false：未授权 */
                return true
            else
              return false
    }


    /**授权弹框、跳转授权*/
    fun authorizedBounced(activity:FragmentActivity,isShowAuthorPopup:Boolean?=true,authListener: MTAuthListener?,vararg source: Int?){
        // A null or false flag skips the dialog. Only the first source value is used, and an empty
        // or null one becomes 0, which takes the dialog's non-1 branch.
        if (isShowAuthorPopup == true) {
            MTAuthorDialog(source.firstOrNull()?:0).setMTAuthorizationListener(object : MTAuthorDialogListener{
                override fun onClickClose() {
                    authListener?.authorFail(1004, "点击了授权弹框关闭按钮")
                }

                override fun onClickAuthor() {
                    authListener?.noMTAuth()
                }
            }).show(activity.supportFragmentManager)
        }else{
            authListener?.noMTAuth()
        }

    }

}
