/*
 * Callbacks with empty defaults, so a subclass overrides only those it needs.
 */
package com.torrerex.njia_lib_authorization.mt

abstract class MTAuthListener {

    /**未授权*/
    open fun noMTAuth() {

    }


    /**授权成功*/
    open fun authorSuccess(authCode:String) {

    }

    /**
     * 授权失败
     */
    open fun authorFail(code: Int, msg:String) {}

}
