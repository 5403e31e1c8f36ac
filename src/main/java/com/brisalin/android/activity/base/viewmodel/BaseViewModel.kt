/*
 * Base ViewModel whose activity and context stay null until setCtx assigns both together.
 */
package com.brisalin.android.activity.base.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {

    var mActivity: FragmentActivity?=null
    var mContext: Context?=null

    fun setCtx(activity: FragmentActivity, ctx: Context){
        mActivity = activity
        mContext = ctx
    }

}
