/*
 * Callbacks for download start, failure and end, and for install start and end.
 */
package com.brisalin.android.utils.xy_adv

interface OnXYAdvDownloadListener {
    fun onDownloadStart()
    fun onDownloadFail()
    fun onDownloadEnd()
    fun onInstallStart()
    fun onInstallEnd()
}
