/*
 * Holds a list title plus dialog texts and links; dialogMsgReplace defaults to null and
 * activityShow to 0.
 */
package com.brisalin.android.model

data class SearchEmptyDataBean(
    var searchListTitle: String? = "",
    var dialogOkBtn: String? = "",
    var dialogOkBtnUrl: String? = "",
    var dialogActivityRulesUrl: String? = "",
    var dialogMsgText: String? = "",
    var dialogMsgReplace: List<String>?=null,
    var activityShow: Int? = 0

)
