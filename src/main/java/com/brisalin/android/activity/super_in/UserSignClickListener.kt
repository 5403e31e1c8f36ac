package com.brisalin.android.activity.super_in

import android.view.View
import com.brisalin.android.activity.me.ModifySignatureActivity
import com.brisalin.android.model.MyCenterModel

/**
 * A tap on the user's own signature in the profile header opens the signature editor with it.
 */
class UserSignClickListener(private val myCenter: MyCenterModel, private val callback: LoadFollowerCallback) : View.OnClickListener {
    override fun onClick(view: View) {
        ModifySignatureActivity.startSelf(myCenter.userSign, myCenter.signType, view.context)
    }
}
