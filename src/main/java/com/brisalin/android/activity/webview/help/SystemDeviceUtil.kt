/*
 * Reads telephony identifiers (IMEI, MEID or the generic device id) for a SIM slot, gated on
 * READ_PHONE_STATE. The slot readers try TelephonyManager's getImei or getMeid through reflection
 * on Android O and above, or a radio system property below that. They then fall back to
 * getDeviceId(context, slotId), which tries the public API first and reflection second. Exceptions
 * are swallowed throughout, and failure mostly surfaces as an empty string, so callers test for
 * emptiness rather than catching errors. The IMEI-only and MEID-only readers accept a fallback id
 * only when its length fits that identifier type.
 */
package com.brisalin.android.activity.webview.help

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

object SystemDeviceUtil {

    /**
     * 获取第一个sim卡的imei
     */
    fun getIMEI1(context: Context): String? {
        return getImeiOrMeid(context, 0)
    }

    /**
     * 获取第二个sim卡的imei
     */
    fun getIMEI2(context: Context): String? {
        // Slot 0 is read twice, once as the reference and once for comparison, and the first
        // candidate that differs from the reference wins. Example: slot 0 gives A and slot 1 gives
        // B, so B is returned; if slot 1 also gives A, the result is an empty string.
        val firstImei = getIMEI1(context)
        // Without a first IMEI there is nothing to compare against, so the second is reported as
        // empty.
        if (TextUtils.isEmpty(firstImei)) return ""

        val imei1 = getImeiOrMeid(context, 0)
        val imei2 = getImeiOrMeid(context, 1)
        return when {
            !TextUtils.equals(imei2, firstImei) -> imei2
            !TextUtils.equals(imei1, firstImei) -> imei1
            else -> ""
        }
    }

    /**
     * 获取imei/meid
     *
     * @param slotId  0:第一个SIM 1：第二个SIM
     */
    fun getImeiOrMeid(context: Context, slotId: Int): String? {
        // If READ_PHONE_STATE is not granted, an empty string is returned at once with no
        // telephony access.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) return ""

        var imei = ""
        try {
            val tm =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // On O and above, getImei(int) is looked up by reflection; a null result fails the
            // String cast and, like any other exception, leaves imei empty. Below O the slot is
            // ignored and the ril.gsm.imei system property is read instead.
            imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val methodImei =
                    tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                methodImei.invoke(tm, slotId) as String
            } else {
                getSystemPropertyByReflect("ril.gsm.imei")
            }
        } catch (ignore: Exception) {
        }
        // An empty result falls back to the generic device id for the same slot, with no length
        // check, unlike getImeiOnly.
        return if (TextUtils.isEmpty(imei)) {
            getDeviceId(context, slotId)
        } else {
            imei
        }
    }

    /**
     * 获取imei
     */
    fun getImeiOnly(context: Context, slotId: Int): String? {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) return ""

        var imei = ""
        try {
            val tm =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val methodImei =
                    tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                methodImei.invoke(tm, slotId) as String
            } else {
                getSystemPropertyByReflect("ril.gsm.imei")
            }
        } catch (ignore: Exception) {
        }
        if (TextUtils.isEmpty(imei)) {
            val id = getDeviceId(context, slotId)
            // The fallback is kept only if it has at least 15 characters, so a 14-character id is
            // rejected and an empty string is returned.
            if (!TextUtils.isEmpty(id) && id.length >= 15) {
                imei = id
            }
        }
        return imei
    }

    /**
     * 获取meid
     */
    fun getMeidOnly(context: Context, slotId: Int): String? {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) return ""

        var meid = ""
        try {
            val tm =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Follows the IMEI path, but uses getMeid and the ril.cdma.meid property.
            meid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val methodImei =
                    tm.javaClass.getMethod("getMeid", Int::class.javaPrimitiveType)
                methodImei.invoke(tm, slotId) as String
            } else {
                getSystemPropertyByReflect("ril.cdma.meid")
            }
        } catch (ignore: Exception) {
        }
        if (TextUtils.isEmpty(meid)) {
            val id = getDeviceId(context, slotId)
            // Only an id of exactly 14 characters is taken as a MEID; a 15-character id is left to
            // getImeiOnly.
            if (id.length == 14) {
                meid = id
            }
        }
        return meid
    }

    /**
     * 利用反射获取属性
     */
    private fun getSystemPropertyByReflect(key: String): String {
        try {
            // SystemProperties.get(key, default) is static, so the class object passed as receiver
            // is ignored; the empty default comes back when the key is unset.
            val clz = Class.forName("android.os.SystemProperties")
            val getMethod = clz.getMethod("get", String::class.java, String::class.java)
            return getMethod.invoke(clz, key, "") as String
        } catch (ignore: Exception) {
        }
        return ""
    }

    /**
     * 获取设备id
     */
    fun getDeviceId(context: Context): String {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) return ""

        // Reflection is tried only when the public call yields an empty or null id.
        var id = getDeviceIdFromSystemApi(context)
        if (TextUtils.isEmpty(id)) {
            id = getDeviceIdByReflect(context)
        }
        return id
    }

    /**
     * 获取设备id
     */
    fun getDeviceId(context: Context, slotId: Int): String {
        // Has no permission check of its own; the slot readers in this object check
        // READ_PHONE_STATE before calling it.
        var id = getDeviceIdFromSystemApi(context, slotId)
        if (TextUtils.isEmpty(id)) {
            id = getDeviceIdByReflect(context, slotId)
        }
        return id
    }

    /**
     * 利用系统api获取deviceId
     *
     * @param context 上下文
     * @return 设备id
     */
    fun getDeviceIdFromSystemApi(context: Context, slotId: Int): String {
        try {
            // The slot overload of getDeviceId is used only from M on, so older versions get an
            // empty string; any Throwable, including a SecurityException, also yields empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val tm =
                    context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                return tm.getDeviceId(slotId)
            }
        } catch (ignore: Throwable) {
        }
        return ""
    }

    /**
     * 利用系统api获取deviceId
     *
     * @param context 上下文
     * @return 设备id
     */
    fun getDeviceIdFromSystemApi(context: Context): String {
        try {
            val tm =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.deviceId
        } catch (ignore: Throwable) {
        }
        return ""
    }

    /**
     * 利用反射调用getDeviceId
     *
     * @param context 上下文
     * @return 空字符串
     */
    fun getDeviceIdByReflect(context: Context): String {
        try {
            val tm =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Asks the manager for its default SIM, then passes that value to getDeviceId(int).
            val getDefaultSimMethod = TelephonyManager::class.java.getDeclaredMethod("getDefaultSim")
            val defaultSim = getDefaultSimMethod.invoke(tm)
            val getDeviceIdMethod = TelephonyManager::class.java.getDeclaredMethod("getDeviceId", Int::class.javaPrimitiveType)
            getDeviceIdMethod.invoke(tm, defaultSim).toString()
        } catch (ignore: Throwable) {
        }
        return ""
    }

    /**
     * 利用反射获取deviceId
     *
     * @param context 上下文
     * @return 设备id
     */
    fun getDeviceIdByReflect(context: Context, slotId: Int): String {
        try {
            val tm =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Calls getDeviceId(int) by reflection on the runtime class, without the M version
            // gate used by the direct API call.
            val methodDefaultSim = tm.javaClass.getMethod("getDeviceId", Int::class.javaPrimitiveType)
            // If the invoked method returns null, an empty string is returned instead.
            return methodDefaultSim.invoke(tm, slotId)?.toString() ?: ""
        } catch (ignore: Throwable) {
        }
        return ""
    }

}
