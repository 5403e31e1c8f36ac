/*
 * Carries an unread count and a message type, defaulting to zero and empty.
 */
package com.brisalin.android.model

data class PollModel(
    var unreadCount: Int? = 0,
    var messageType: String? = "",
)
