/*
 * Runs on-demand network checks: a ping through the system binary, an HTTP GET probe, Wi-Fi
 * address and link details, and DNS resolution. Most methods return a NetworkDiagnosticsModel that
 * pairs a result flag with a message. Failures are caught and written into that model instead of
 * being thrown. The ping, HTTP and DNS calls block the calling thread.
 */
package com.brisalin.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import com.brisalin.android.model.NetworkDiagnosticsModel
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.TimeUnit

class NetworkDiagnosticsUtil {

    companion object {
        /**
         * This value is in milliseconds. It is the ping wait and also both the HTTP connect and
         * read timeouts, so one HTTP check can take about 20 s.
         */
        private const val TIMEOUT = 10 * 1000
        private const val PING_COUNT = 3
    }

    /**
     * Ping主机
     */
    fun pingHost(host: String): NetworkDiagnosticsModel {
        val model = NetworkDiagnosticsModel()
        try {
            // Sends PING_COUNT echo requests. Only the exit code decides the result, with 0
            // counting as success.
            val process = Runtime.getRuntime().exec(arrayOf("/system/bin/ping", "-c", "$PING_COUNT", host))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process.waitFor(TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                // A process that is still running after the wait counts as a timeout. It is
                // destroyed and the message is set to the timeout text.
                if (process.isAlive) {
                    process.destroy()
                    model.result = false
                    model.message = "超时"
                } else {
                    model.result = process.exitValue() == 0
                    model.message = "${model.result}"
                }
            } else {
                // Below API 26 the timed waitFor is unavailable, so this call waits with no limit.
                model.result = process.waitFor() == 0
                model.message = "${model.result}"
            }
        } catch (e: Exception) {
            model.result = false
            model.message = "${e.message}"
        }
        return model
    }

    /**
     * 检测接口可用性
     */
    fun checkServiceAvailability(url: String): NetworkDiagnosticsModel {
        val model = NetworkDiagnosticsModel()
        var connection: HttpURLConnection? = null
        try {
            // A URL whose connection is not HTTP fails this cast. The exception is reported like
            // any other failure.
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.requestMethod = "GET"
            connection.connect()
            val responseCode = connection.responseCode
            // Only a status of exactly 200 counts, so 204 and 404 both give false. The message
            // holds just true or false.
            model.result = responseCode == HttpURLConnection.HTTP_OK
            model.message = "${model.result}"
        } catch (e: Exception) {
            model.result = false
            model.message = "${e.message}"
        } finally {
            // Runs on both the success and the failure path. connection is still null if the URL
            // could not be parsed.
            connection?.disconnect()
        }
        return model
    }

    /**
     * 获取本地IP地址
     */
    fun getLocalIpAddress(context: Context): NetworkDiagnosticsModel {
        val model = NetworkDiagnosticsModel()
        var ipAddress = ""
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipInt = wifiInfo.ipAddress
        ipAddress = String.format(
            "%d.%d.%d.%d",
            ipInt and 0xff,
            ipInt shr 8 and 0xff,
            ipInt shr 16 and 0xff,
            ipInt shr 24 and 0xff
        )
        model.result = true
        model.message = ipAddress
        return model
    }

    /**
     * 获取网络信息
     */
    fun getNetworkInfo(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Transports are checked in the order Wi-Fi, cellular, ethernet. Null capabilities fall
        // through to the unknown label.
        val networkType = if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            "WiFi"
        } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
            "移动数据"
        } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) {
            "以太网"
        } else {
            "未知"
        }
        // Connected here only means an active network with capabilities exists, not that the
        // network was validated.
        val isConnected = activeNetwork != null && networkCapabilities != null
        // Below API 30 the level is bucketed into 5 steps, 0 to 4. The Wi-Fi fields are read even
        // when the active network is not Wi-Fi.
        val signalStrength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wifiManager.calculateSignalLevel(wifiInfo.rssi)
        } else {
            @Suppress("DEPRECATION")
            WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
        }
        val wifiSpeed = if (wifiInfo.linkSpeed > 0) {
            "${wifiInfo.linkSpeed} Mbps"
        } else {
            "未知"
        }
        // SSIDs can be reported inside double quotes, and stripping them leaves the bare name.
        val wifiName = wifiInfo.ssid.replace("\"", "")
        val networkStatus = if (isConnected) "已连接" else "未连接"
        val networkInfo = "\t\t[Network Type]: [$networkType]\n" +
                "\t\t[Network Status]: [$networkStatus]\n" +
                "\t\t[WiFi Name]: [$wifiName]\n" +
                "\t\t[WiFi Signal Strength]: [$signalStrength/4]\n" +
                "\t\t[WiFi Connection Speed]: [$wifiSpeed]"
        return networkInfo
    }

    /**
     * 获取域名对应的所有IP地址
     */
    fun getIpByDomain(domain: String): List<String> {
        try {
            // An IP literal comes back without a lookup. An unresolvable host throws, and the
            // catch below turns it into an empty list.
            val addresses = InetAddress.getAllByName(domain)
            if (addresses.isEmpty()) {
                return emptyList()
            }
            return addresses.mapNotNull { it.hostAddress }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }


}
