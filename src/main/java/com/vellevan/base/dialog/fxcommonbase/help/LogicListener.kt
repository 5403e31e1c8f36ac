/*
 * A fun interface, so a lambda can implement it; the View may be null but the DialogFragment never
 * is.
 */
package com.vellevan.base.dialog.fxcommonbase.help

import android.view.View
import androidx.fragment.app.DialogFragment

fun interface LogicListener {
    fun logicCallback(view: View?, dialog: DialogFragment)
}
