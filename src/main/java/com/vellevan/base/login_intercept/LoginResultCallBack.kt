/*
 * Both callbacks do nothing by default, so callers override only the outcome they need.
 */
package com.vellevan.base.login_intercept

abstract class LoginResultCallBack {
    open fun haveLogin(){

    }

    open fun notLogIn(){

    }


}
