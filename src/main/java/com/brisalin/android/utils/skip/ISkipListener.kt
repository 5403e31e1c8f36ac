/*
 * Single-method contract that handlers in the skip table implement to open a URL.
 */
package com.brisalin.android.utils.skip

import android.content.Context

interface ISkipListener {
    fun toSkip(context: Context, url: String)
}
