/*
 * Gathers device signals that hint at an emulator and reports them as one readable string.
 * getEmulatorInfo runs four independent checks: build property patterns, a missing light sensor, a
 * missing or unnamed Bluetooth adapter, and Intel or AMD text in /proc/cpuinfo. Every check runs
 * again on each call, and nothing is cached.
 */
package com.fx.njia_module_security

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 检测模拟器工具类
 */
object EmulatorUtil {

    /**
     * The output is four Chinese-labelled values separated by full-width commas. The first value
     * may read null if reading the Build fields threw.
     */
    fun getEmulatorInfo(context: Context): String {
        val sb = StringBuffer()
        sb.append("疑似模拟器：" + checkEmulator()).append("，")
        sb.append("是否有光传感器：" + notHasLightSensorManager(context)).append("，")
        sb.append("蓝牙名称不正常：" + notHasBlueTooth()).append("，")
        sb.append("CPU是否为电脑：" + checkIsNotRealPhone()).toString()
        return sb.toString()
    }

    /**
     * 是否模拟器
     */
    private fun checkEmulator(): Boolean? {
        // Any single match makes the result true, for example a build whose TAGS contain
        // test-keys. Values are lowercased before matching, so case doesn't matter. TYPE is
        // matched with contains, so any type containing eng also counts.
        try {
            return Build.FINGERPRINT.lowercase().startsWith("generic") ||
                    Build.FINGERPRINT.lowercase().startsWith("unknown") ||
                    Build.MODEL.lowercase().contains("google_sdk") ||
                    Build.MODEL.lowercase().contains("emulator") ||
                    Build.MODEL.lowercase().contains("android sdk built for x86") ||
                    Build.BOARD.lowercase().contains("unknown") ||
                    Build.MANUFACTURER.lowercase().contains("genymotion") ||
                    (Build.BRAND.lowercase().startsWith("generic") &&
                            Build.DEVICE.lowercase().startsWith("generic")) ||
                    Build.PRODUCT.lowercase().contains("google_sdk") ||
                    Build.HARDWARE.lowercase().contains("goldfish") ||
                    Build.HARDWARE.lowercase().contains("ranchu") ||
                    Build.TAGS.lowercase().contains("test-keys") ||
                    Build.TYPE.lowercase().contains("userdebug") ||
                    Build.TYPE.lowercase().contains("eng")
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 是否没有光传感器
     */
    private fun notHasLightSensorManager(context: Context): Boolean {
        // Returns true when the system reports no default light sensor.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 光线传感器
        val sensor8: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        if (null == sensor8) {
            return true
        }
        return false
    }

    /**
     * 蓝牙名称是否为空
     */
    private fun notHasBlueTooth(): Boolean {
        var ba: BluetoothAdapter? = null
        ba = BluetoothAdapter.getDefaultAdapter()
        // A null adapter (no Bluetooth on the device) and a blank name both give true.
        val name = ba?.name
        if (name == null || name.isBlank()) {
            return true
        }
        return false
    }

    /**
     * 判断CPU是否电脑
     */
    private fun checkIsNotRealPhone(): Boolean {
        // An empty string from a failed read yields false.
        val cpuInfo = readCpuInfo()
        val flag = (cpuInfo.contains("intel") || cpuInfo.contains("amd"))
        return flag
    }

    private fun readCpuInfo(): String {
        return try {
            val arrayOfString = arrayOf("/system/bin/cat", "/proc/cpuinfo")
            val process = ProcessBuilder(*arrayOfString).start()
            try {
                val stringBuffer = StringBuffer()
                val bufferedReader = BufferedReader(InputStreamReader(process.inputStream, "utf-8"))
                try {
                    while (true) {
                        // Lines are joined without separators and the whole text is lowercased, so
                        // the checks above match regardless of case.
                        val readLine = bufferedReader.readLine() ?: break
                        stringBuffer.append(readLine)
                    }
                } finally {
                    bufferedReader.close()
                }
                stringBuffer.toString().lowercase()
            } finally {
                // Only IOException is caught. The process is destroyed once its output has been
                // read.
                process.destroy()
            }
        } catch (e: IOException) {
            ""
        }
    }
}
