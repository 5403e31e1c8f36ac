/*
 * Callbacks that PDDAuthorDialog fires just before it dismisses itself on close or confirm.
 */
package com.torrerex.njia_lib_authorization.pdd

interface PDDAuthorDialogListener {

    fun onClickClose()

    fun onClickAuthor()
}
