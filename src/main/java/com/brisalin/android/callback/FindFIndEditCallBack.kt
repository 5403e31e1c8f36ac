/*
 * Declares a single no-argument click callback for implementers.
 */
package com.brisalin.android.callback

interface FindFIndEditCallBack {
    fun onClick()
}
