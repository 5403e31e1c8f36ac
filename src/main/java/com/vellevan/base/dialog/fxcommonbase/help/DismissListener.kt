/*
 * Single-method callback contract that receives a possibly null DialogInterface.
 */
package com.vellevan.base.dialog.fxcommonbase.help

import android.content.DialogInterface

interface DismissListener {
    fun dismissCallback(dialog: DialogInterface?)
}
