/*
 * Wraps one nullable isX5 flag, false by default.
 */
package com.brisalin.android.model

data class X5ConfigModel(var isX5:Boolean? = false)
