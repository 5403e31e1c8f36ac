/*
 * Receives the authorization result and, only when isAuthor is true, calls onRefresh on the
 * listener's fragment, rerunning the search with the new authorization state.
 */
package com.brisalin.android.activity.search.fragment

import com.torrerex.njia_lib_authorization.AuthorListener

class PddAuthorListener: AuthorListener {

    private var listener: PddAuthClickListener? = null

    constructor(listener: PddAuthClickListener?) : super() {
        this.listener = listener
    }

    override fun unauthorizedPDD(isAuthor: Boolean) {
        super.unauthorizedPDD(isAuthor)
        if (isAuthor) {
            listener?.fragment?.onRefresh()
        }
    }
}
