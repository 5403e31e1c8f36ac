/*
 * Keeps the Activity and Context passed to setCtx and, when cleared, cancels OkGo requests tagged
 * with that Activity before dropping both references.
 */
package com.vellevan.base.base.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo

open class BaseViewModel : ViewModel() {
    var mContext: Context? = null
    var mActivity: Activity? = null
    fun setCtx(activity: FragmentActivity, ctx: Context) {
        mActivity = activity
        mContext = ctx
    }

    override fun onCleared() {
        super.onCleared()
        // Must run before mActivity is nulled, because the Activity is the tag the requests are
        // cancelled by.
        OkGo.getInstance().cancelTag(mActivity)
        mContext = null
        mActivity = null
    }
}
