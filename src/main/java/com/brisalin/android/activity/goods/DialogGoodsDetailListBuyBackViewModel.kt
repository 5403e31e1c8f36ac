/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.brisalin.android.activity.goods

import com.vellevan.base.base.viewmodel.BaseViewModel

class DialogGoodsDetailListBuyBackViewModel : BaseViewModel()
