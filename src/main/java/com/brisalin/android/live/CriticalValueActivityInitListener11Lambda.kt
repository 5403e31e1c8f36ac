/*
 * When invoked, asks the activity's view model to change follow status for the feed author's
 * userId, passing 2. Nothing happens if mViewModel is null.
 */
package com.brisalin.android.live

import kotlin.jvm.functions.Function0

internal class CriticalValueActivityInitListener11Lambda(val holder: CriticalValueActivityInitListener11) : Function0<Unit> {
    override fun invoke() {
        changeFollow()
    }

    fun changeFollow() {
        holder.activity.mViewModel?.changeFollowStatus(holder.activity, holder.activity.feedDetail?.authorInfo?.userId, 2)
    }
}
