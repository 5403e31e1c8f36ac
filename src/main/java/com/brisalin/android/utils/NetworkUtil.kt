/*
 * Labels the current connection with a short string. Validated Wi-Fi gives wifi, and anything else
 * is mapped from the telephony data network type to 2g, 3g, 4g or 5g. Null comes back when there
 * is no active network, no telephony service, no READ_PHONE_STATE grant, a thrown exception or an
 * unmapped type.
 */
package com.brisalin.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.core.app.ActivityCompat

/**
 * 获取手机网络类型
 */
object NetworkUtil {
    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context): String? {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network this returns null before any telephony lookup.
        val activeNetwork = connectivityManager.activeNetwork ?: return null
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        return when {
            // Unvalidated Wi-Fi, ethernet and cellular all fall through to the telephony lookup.
            // In those cases the label reflects the cellular data type, not the active transport.
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true &&
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"

            else -> getMobileNetType(context) // 处理移动网络、以太网和其他类型
        }
    }

    private fun getMobileNetType(context: Context): String? {
        try {
            val telManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null

            // dataNetworkType needs this permission. Without the grant, null is returned and the
            // call is never made.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            return convert2CusNetType(telManager.dataNetworkType)
        } catch (e: Exception) {
            // Any failure, including a SecurityException, is reported as null.
            return null
        }
    }

    private fun convert2CusNetType(netWorkType: Int): String? {
        var result: String? = null

        // There is no else branch, so codes such as NETWORK_TYPE_UNKNOWN leave result null.
        when (netWorkType) {
            NETWORK_TYPE_1xRTT, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_GPRS, NETWORK_TYPE_IDEN ->
                result = "2g"

            NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSPA,
            NETWORK_TYPE_HSPAP, NETWORK_TYPE_HSUPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD
            -> result = "3g"

            NETWORK_TYPE_LTE -> result = "4g"
            TelephonyManager.NETWORK_TYPE_NR -> result = "5g"
        }
        return result
    }

}
