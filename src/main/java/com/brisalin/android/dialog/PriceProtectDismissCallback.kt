/*
 * Decides what follows the dismissal of a price-protect floating dialog, using the shared
 * DanDanCaiManager.followUpOperations code. It clears the manager's content first. It then either
 * queues a delayed check for another local dialog or opens the model's link. Finally it resets the
 * code to 0, so a later dismissal does not repeat the same follow-up.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.brisalin.android.model.DialogPriceProtectModel
import com.brisalin.android.utils.SchemeUtil

internal class PriceProtectDismissCallback(
    private val dialogPriceProtectModel: DialogPriceProtectModel,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        DanDanCaiManager.clearContent()
        // 1, 2, 4: show the next local dialog after a short delay; 3: open the dialog's link
        when (DanDanCaiManager.followUpOperations) {
            1, 2 -> {
                // The 800 ms wait runs on the executor. The looper test then makes
                // checkLocalAndShow run on the main thread in either branch.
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
                // With no link, resets the follow-up code here and returns early.
                if (dialogPriceProtectModel.link.isNullOrBlank()) {
                    DanDanCaiManager.followUpOperations = 0
                    return
                }
                SchemeUtil.schemePage(activity, dialogPriceProtectModel.link)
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
        // Codes other than 1 to 4 reach here with no follow-up. The reset happens at once, before
        // the delayed show of codes 1, 2 and 4 has run; that task does not read the code.
        DanDanCaiManager.followUpOperations = 0
    }
}
