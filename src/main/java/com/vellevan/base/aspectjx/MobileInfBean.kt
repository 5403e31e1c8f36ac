/*
 * Mutable holder for device, SIM, network and installed or running app information. Every string
 * field starts empty and every list or byte-array field starts null, so readers must treat those
 * defaults as "not filled in".
 */
package com.vellevan.base.aspectjx

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

class MobileInfBean {
    var deviceId = ""
    var subscriberId = ""
    var meid = ""
    var address = ""
    var macAddress = ""
    var serial = ""
    var brand = ""
    var device = ""

    var model = ""
    var release = ""
    var androidId = ""
    /**
     * Raw bytes, null until set, stored separately from the string macAddress field.
     */
    var hardwareAddress: ByteArray? = null

    var installedPackages: List<PackageInfo>? = null
    var installedApplications: List<ApplicationInfo>? = null
    var secondSimIMEi = ""
    var runningTasks: List<ActivityManager.RunningTaskInfo>? = null
    var runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? = null
}
