/*
 * Carries a video link, a new-message flag and a nullable list of notifications.
 */
package com.brisalin.android.model

data class HomeNoticeInfModel(
    var videoUrl: String? = null,
    var newMsgStatus: Boolean? = false,
    var messageList: List<HomeNotificationModel>? = null
)
