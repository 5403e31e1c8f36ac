/*
 * Holds a device's identifier strings; each is nullable and stays null until set.
 */
package com.vellevan.base.devices

/**
 * Every field is mutable, so equality and hash codes change when one is reassigned.
 */
data class PhoneParamsModel(
    var oaid: String? = null,
    var deviceId: String? = null,
    var android_id: String? = null,
    var imei: String? = null,
    var meid: String? = null,
    var serial: String? = null,
    var uuid: String? = null,
    var did: String? = null
)
