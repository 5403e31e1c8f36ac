/*
 * Callback for the home screen popup data request, reporting either the dialog model and adverts
 * or a failure.
 */
package com.brisalin.android.main.help

import com.brisalin.android.model.Advert
import com.vellevan.base.model.FirstEnterDialogModel

/**
 * Describe: 主页弹窗数据监听
 */
interface ScreenAdvertDataListener {
    fun screenAdverDataRequestSuccess(
        startLoadingInfoModel: FirstEnterDialogModel?,
        advert: List<Advert>?,
    )

    fun screenAdverDataRequestFail()
}
