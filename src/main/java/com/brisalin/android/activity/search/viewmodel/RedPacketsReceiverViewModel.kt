/*
 * Declares no members of its own, so it behaves exactly like BaseViewModel.
 */
package com.brisalin.android.activity.search.viewmodel

import com.vellevan.base.base.viewmodel.BaseViewModel

class RedPacketsReceiverViewModel : BaseViewModel() {

}
