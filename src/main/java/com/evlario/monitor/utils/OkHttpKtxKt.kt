/*
 * Extension that returns an empty string for any RequestBody without reading its content.
 */
package com.evlario.monitor.utils

import okhttp3.RequestBody

fun RequestBody.readString() =""
