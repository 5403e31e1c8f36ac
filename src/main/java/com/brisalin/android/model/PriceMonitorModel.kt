/*
 * Holds a monitored price and a monitor id, both nullable, defaulting to 0 and an empty string.
 */
package com.brisalin.android.model

data class PriceMonitorModel(var monitorPrice: Long? = 0, var monitorId: String? = "")
