package com.brisalin.android.main.help

import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp
import com.brisalin.android.model.PopupDialogModel
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.model.FirstEnterDialogModel

/**
 * Splash decided at launch: the open-screen popup of the server is shown as an operational ad when
 * it has an eligible entry, otherwise the home page opens. Third-party (XY) splash ads are not
 * served to this build, so loadXYAdvert is never called.
 */
class RealTimeSplashAdsManager private constructor() {

    companion object {
        private val instance = RealTimeSplashAdsManager()

        fun getInstance() = instance
    }

    fun getOpenScreenAdvertisingData(listener: OnScreenAdvertRequestData) {
        val activity = NPlusApplication.instance.mActivity
        if (activity == null || activity.isFinishing) {
            listener.loadHomePage()
            return
        }
        NewPopuManageHelp.requestPopupData(activity, PopupTypeEnum.SCREEN_PAGE, null, object : FunctionEndCallback<PopupDialogModel?>() {
            override fun functionEnd() {}

            override fun functionEndCallBackData(data: PopupDialogModel?) {
                var splash: FirstEnterDialogModel? = null
                NewPopuManageHelp.isPopWindowInfo(true, data, object : FunctionEndCallback<FirstEnterDialogModel>() {
                    override fun functionEnd() {}

                    override fun functionEndCallBackData(data: FirstEnterDialogModel?) {
                        splash = data
                    }
                })
                splash?.let { listener.loadOperationalAdvert(it) } ?: listener.loadHomePage()
            }
        })
    }
}
