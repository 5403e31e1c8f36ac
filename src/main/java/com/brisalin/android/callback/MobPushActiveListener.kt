/*
 * Implements the app-active callback with an empty body, so activation events cause no action.
 */
package com.brisalin.android.callback

import android.content.Context

import com.mob.guard.OnAppActiveListener

class MobPushActiveListener : OnAppActiveListener{

    override fun onAppActive(context: Context?, type: Int) {
    }
}
