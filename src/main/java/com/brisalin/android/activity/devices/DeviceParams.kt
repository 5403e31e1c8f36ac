/*
 * Holds one label and its value for a row of the device parameter list.
 */
package com.brisalin.android.activity.devices

data class DeviceParams(
    var name: String = "",
    var content: String? = null
)
