/*
 * Click handler that asks the fragment to request the current broadcast, but only when the host
 * activity exists, the user is logged in, and the isAuthorRelationId check on TaobaoAuthorUtil
 * passes.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil

class BroadcastClickListener(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(it : View) {
        val activity = fragment.activity
        if (activity != null) {
            if (AccountUtil.getInstance().isLogin(activity)) {
                if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(fragment.activity)) {
                    fragment.requestCurrentBroadCast(true)
                }
            }
        }
    }
}
