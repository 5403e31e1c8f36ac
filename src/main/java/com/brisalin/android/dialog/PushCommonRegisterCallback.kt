/*
 * Registers a PushCommonDismissCallback as the dismiss handler on a floating-window callback
 * builder, passing along the activity and push model.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.brisalin.android.model.CommonPushModel

internal class PushCommonRegisterCallback(
    private val activity: Activity,
    private val commonPushModel: CommonPushModel
) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.dismiss(PushCommonDismissCallback(activity, commonPushModel))
    }
}
