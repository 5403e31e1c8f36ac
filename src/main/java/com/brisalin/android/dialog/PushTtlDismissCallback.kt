/*
 * Handles the dismissal of a push dialog whose target URL is held in a shared mutable reference.
 * Codes 1, 2 and 4 queue a delayed checkLocalAndShow on the main thread. Code 3 opens the URL
 * through SchemeUtil. The follow-up code is then reset to 0.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.brisalin.android.utils.SchemeUtil
import kotlin.jvm.internal.Ref

internal class PushTtlDismissCallback(
    private val activity: Activity,
    private val url: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        DanDanCaiManager.clearContent()
        // 1, 2, 4: show the next local dialog after a short delay; 3: open the current url
        when (DanDanCaiManager.followUpOperations) {
            1, 2 -> {
                DanDanCaiManager.executorService.execute {
                    Thread.sleep(800)
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        DanDanCaiManager.checkLocalAndShow(activity)
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            DanDanCaiManager.checkLocalAndShow(activity)
                        }
                    }
                }
            }
            3 -> {
                SchemeUtil.schemePage(activity, url.element)
            }
            4 -> {
                DanDanCaiManager.executorService.execute {
                    Thread.sleep(800)
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        DanDanCaiManager.checkLocalAndShow(activity)
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            DanDanCaiManager.checkLocalAndShow(activity)
                        }
                    }
                }
            }
        }
        // The reset also runs for code 3, after schemePage returns.
        DanDanCaiManager.followUpOperations = 0
    }
}
