/*
 * Handles the dismissal of a common push floating dialog with the same follow-up codes as the
 * other dismiss callbacks. After clearing the manager's content, codes 1, 2 and 4 queue a delayed
 * checkLocalAndShow on the main thread. Code 3 passes the push model to commonDialogSkip. Every
 * path ends by resetting followUpOperations to 0.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.brisalin.android.model.CommonPushModel

internal class PushCommonDismissCallback(
    private val activity: Activity,
    private val commonPushModel: CommonPushModel
) : () -> Unit {
    override fun invoke() {
        DanDanCaiManager.clearContent()
        // 1, 2, 4: show the next local dialog after a short delay; 3: follow the dialog's target
        when (DanDanCaiManager.followUpOperations) {
            1, 2 -> {
                // Sleeping on the executor keeps the 800 ms delay off the thread that ran the
                // dismissal. The looper test then ensures checkLocalAndShow runs on the main
                // thread.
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
                DanDanCaiManager.commonDialogSkip(activity, commonPushModel)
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
        DanDanCaiManager.followUpOperations = 0
    }
}
