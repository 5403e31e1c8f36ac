/*
 * Registers a PushTtlDismissCallback on the builder and shares the same URL reference, so later
 * changes to it reach the dismiss handler.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.lzf.easyfloat.interfaces.FloatCallbacks
import kotlin.jvm.internal.Ref

internal class PushTtlRegisterCallback(
    private val activity: Activity,
    private val url: Ref.ObjectRef<String>
) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.dismiss(PushTtlDismissCallback(activity, url))
    }
}
