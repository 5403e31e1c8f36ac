/*
 * Defines callbacks through which HomeVideoView reports folding and passes search-box background
 * values.
 */
package com.brisalin.android.activity.home.view.new_module.homeVideo

interface OnHomeVideoListener {
    fun onClickFoldButton()
    fun onAssignSearchBoxBgColor(bgUrl: String?, barBgColor: String?)
}
