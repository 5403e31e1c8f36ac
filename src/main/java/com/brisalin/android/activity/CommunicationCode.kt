/*
 * Maps a view source to an event code: 1 and 2 give their own digit string, and any other value
 * falls back to "1".
 */
package com.brisalin.android.activity

val liveEvenbusCode = "invitePost"

fun getCheckliveEvenbusCode(viewSource: Int): String {
    var eventBusCode = "1"
    when (viewSource) {
        1 ->
            eventBusCode = "1"
        2 ->
            eventBusCode = "2"
        else -> {
        }
    }
    return eventBusCode
}
