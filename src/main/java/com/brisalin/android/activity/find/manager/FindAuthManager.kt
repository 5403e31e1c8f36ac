/*
 * Lets a caller go ahead only when the user is logged in and the first goods of a DailyBurstModel
 * is authorized for its shop type. AuthCallBack.authSuccess is called either directly or from an
 * AuthorListener started through AuthorManager for isPDD and isJD items. No failure path shown
 * here calls the callback; it simply returns.
 */
package com.brisalin.android.activity.find.manager

import androidx.fragment.app.FragmentActivity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.model.DailyBurstModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil

class FindAuthManager {


    /**
     * A null callBack, context or model, or a logged-out user, ends the call silently, so the
     * caller must not wait for a result in those cases.
     */
    fun checkAuth(context: FragmentActivity?, model: DailyBurstModel?, callBack: AuthCallBack?) {
        if (callBack == null) return
        if (context == null) return
        if (model == null) return
        val isLogin = AccountUtil.getInstance().isLogin(context)
        if (!isLogin) return
        val firstItem = model.firstGoods()
        if (firstItem != null) {
            if (ShopTypeEnums.isTB(firstItem.shopType)) {
                // An isTB item goes on only when isAuthorRelationId is true; it then falls through
                // to the checks below.
                if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(context)) {
                    return
                }
            }
        }
        if (firstItem != null && ShopTypeEnums.isPDD(firstItem.shopType)) {
            val authorManager = AuthorManager(context)
            authorManager.startAuthorize("拼多多", true,null,object : AuthorListener() {
                override fun authorSuccess() {
                    callBack.authSuccess()
                }
                // An unauthorizedPDD report still counts as success when isAuthor is true;
                // otherwise the caller is never notified.
                override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                    super.unauthorizedPDD(isAuthor, code, msg)
                    if (isAuthor) {
                        callBack.authSuccess()
                    }
                }
            })
            // Returning here leaves the outcome to the listener, so authSuccess is not also called
            // at the end.
            return
        }

        if (firstItem != null && ShopTypeEnums.isJD(firstItem.shopType)) {
            val authorManager = AuthorManager(context)
            authorManager.startAuthorize("京东", true,null,object : AuthorListener() {
                override fun authorSuccess() {
                    super.authorSuccess()
                    callBack.authSuccess()
                }
                override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                    super.unauthorizedJD(isAuthor, code, msg)
                    if (isAuthor) {
                        callBack.authSuccess()
                    }
                }

            })
            return
        }
        // Reached when there is no first goods, or when it matched none of the isPDD and isJD
        // branches.
        callBack.authSuccess()
    }


}
