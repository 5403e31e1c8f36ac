/*
 * Callback base for AuthorManager.startAuthorize. Every hook has a default, so a subclass
 * overrides only the outcomes it handles.
 */
package com.torrerex.njia_lib_authorization

import com.torrerex.njia_lib_authorization.mt.MTAuthListener

abstract class AuthorListener {

    open fun mtAuthListener(): MTAuthListener? {
        return null
    }

    open fun authorSuccess() {
    }

    open fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {

    }

    open fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
    }
}
