/*
 * The two click events the dialog fires before it dismisses itself.
 */
package com.torrerex.njia_lib_authorization.mt

interface MTAuthorDialogListener{

    /**点击关闭按钮*/
    fun onClickClose()

    /**页面授权*/
    fun onClickAuthor()


}
