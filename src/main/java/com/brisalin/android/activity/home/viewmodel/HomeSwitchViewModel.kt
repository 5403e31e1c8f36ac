/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package com.brisalin.android.activity.home.viewmodel

import com.vellevan.base.base.viewmodel.BaseViewModel

class HomeSwitchViewModel :BaseViewModel() {


}
