/*
 * Callback for the two buttons of JDAuthorDialog.
 */
package com.torrerex.njia_lib_authorization.jd

/**
 * jd授权监听
 */
interface JDAuthorDialogListener {

    fun onClickAuthor()

    fun onClickClose()

}
