/*
 * Opens the clicked model's URL through SchemeUtil, and first shows a long toast when the platform
 * code is mt_wm.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.model.ParityShopClickModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil

internal class LocalRedPacketClickHandler(
    private val fragment: AiChat2Fragment,
    private val platformCode: String?,
) : Function1<ParityShopClickModel?, Unit> {
    override fun invoke(model: ParityShopClickModel?) {
        model?.url.isNullOrBlank()
        if ("mt_wm" == platformCode) {
            ToastUtil.showLongToast(fragment.requireContext(), "正在打开美团客户端")
        }
        // Runs even when the model or its url is null, and passes that null to schemePage.
        SchemeUtil.schemePage(fragment.requireContext(), model?.url)
    }
}
