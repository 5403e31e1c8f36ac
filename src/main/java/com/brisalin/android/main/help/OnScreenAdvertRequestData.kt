package com.brisalin.android.main.help

import com.brisalin.android.model.XYAdvDetailsModule
import com.vellevan.base.model.FirstEnterDialogModel

/**
 * Callbacks for the splash step. The receiver loads an XY advert from its details module, shows an
 * operational advert from its dialog model, or moves on to the home page.
 */
interface OnScreenAdvertRequestData {
    fun loadXYAdvert(xyAdvDetailsModule: XYAdvDetailsModule)
    fun loadOperationalAdvert(firstEnterDialogModel: FirstEnterDialogModel)
    fun loadHomePage()
}
