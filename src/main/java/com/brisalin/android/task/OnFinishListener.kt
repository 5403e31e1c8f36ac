/*
 * Two-method callback that asynchronous tasks use to report success or failure.
 */
package com.brisalin.android.task

interface OnFinishListener{
    fun success()
    fun error()
}
