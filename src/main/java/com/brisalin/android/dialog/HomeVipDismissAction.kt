/*
 * Handles dismissal of the home VIP floating popup. It first clears the shared content, then lets
 * DanDanCaiManager.followUpOperations, which is set elsewhere before dismissal, pick the next
 * step. Codes 1, 2 and 4 schedule a delayed re-check of locally held push data, code 3 opens the
 * model's url, and any other value only resets the code.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.brisalin.android.model.PushPriceMonitorModel
import com.brisalin.android.utils.SchemeUtil

/**
 * Runs after the VIP popup is dismissed. followUpOperations decides what happens next, and it is
 * reset to 0 on every path.
 */
internal class HomeVipDismissAction(
    private val pushPriceMonitorModel: PushPriceMonitorModel,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        DanDanCaiManager.clearContent()
        when (DanDanCaiManager.followUpOperations) {
            //重新加载，失败重试
            1, 2 -> {
                // The 800 ms sleep runs on the shared executor, so the caller is not blocked.
                // checkLocalAndShow then runs on the main looper, directly if the thread is
                // already there and otherwise through a posted Handler. The code is reset right
                // after scheduling, before the delayed check has run.
                DanDanCaiManager.executorService.execute {
                    Thread.sleep(800)
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        DanDanCaiManager.checkLocalAndShow(activity)
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            DanDanCaiManager.checkLocalAndShow(activity)
                        }
                    }
                }
                DanDanCaiManager.followUpOperations = 0
            }
            //跳转
            3 -> {
                // A null or blank url skips navigation, but the code is still reset before
                // returning.
                if (pushPriceMonitorModel.url.isNullOrBlank()) {
                    DanDanCaiManager.followUpOperations = 0
                    return
                }
                SchemeUtil.schemePage(activity, pushPriceMonitorModel.url)
                DanDanCaiManager.followUpOperations = 0
            }
            4 -> {
                DanDanCaiManager.executorService.execute {
                    Thread.sleep(800)
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        DanDanCaiManager.checkLocalAndShow(activity)
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            DanDanCaiManager.checkLocalAndShow(activity)
                        }
                    }
                }
                DanDanCaiManager.followUpOperations = 0
            }
            else -> {
                DanDanCaiManager.followUpOperations = 0
            }
        }
    }
}
