/*
 * Two-branch listener: an implementer handles either onNeedAiConvert or onFallback.
 */
package com.brisalin.android.activity.home.popup.calback

interface AiClipboardConvertCallback{
    fun onNeedAiConvert()
    fun onFallback()
}
