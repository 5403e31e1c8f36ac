/*
 * Holds the id of a single live room.
 */
package com.brisalin.android.activity.live.plugflow

data class PageInfo(val liveId: Long)
