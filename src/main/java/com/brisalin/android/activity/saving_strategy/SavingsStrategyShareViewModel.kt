package com.brisalin.android.activity.saving_strategy

import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.vellevan.base.model.GoodsModel

class SavingsStrategyShareViewModel : BaseViewModel() {
    /**
     * Holds a single GoodsModel for the lifetime of this view model, so values set on it persist.
     */
    val data: GoodsModel = GoodsModel()

}
