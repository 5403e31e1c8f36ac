/*
 * View model for the cashback screen that adds nothing to BaseViewModel.
 */
package com.brisalin.android.activity.goods

import com.vellevan.base.base.viewmodel.BaseViewModel

class CashbackViewModel: BaseViewModel() {

}
