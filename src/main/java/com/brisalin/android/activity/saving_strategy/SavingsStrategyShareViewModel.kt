package com.brisalin.android.activity.saving_strategy

import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.vellevan.base.model.GoodsModel

class SavingsStrategyShareViewModel : BaseViewModel() {
    /**
     * Each read builds a new empty GoodsModel, so nothing set on it persists.
     */
    val data: GoodsModel
        get() = GoodsModel()

}
