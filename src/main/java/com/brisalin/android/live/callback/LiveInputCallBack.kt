/*
 * Single-method callback that passes entered message text to its implementer.
 */
package com.brisalin.android.live.callback

interface LiveInputCallBack {
     fun onSend(message: String)
}
