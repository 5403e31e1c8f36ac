/*
 * Sets up the SmAntiFraud SDK and exposes the device ID it produces. initSM builds an SmOption
 * holding the organization, app id, public key, ainfoKey, an IdsCollector sub-collector and a set
 * of data items to leave out. Inside the same apply block it registers a server-ID callback, then
 * passes the options to SmAntiFraud.create. On success the callback sets InitOther.isInitSM.
 * getSMDeviceID only forwards SmAntiFraud.getDeviceId and is what RiskControlPost reads for type
 * 2.
 */
package com.brisalin.android.utils

import android.app.Application
import com.ishumei.smantifraud.SmAntiFraud
import com.ishumei.smsdk_ids.IdsCollector
import com.brisalin.android.start_up.init.manual.InitOther

object SMRiskControl {
    fun initSM(ctx: Application) {
        // Android names an app's main process after its package by default, so other processes,
        // such as separate service processes, skip initialization.
        if (ctx.packageName == CommonUtil.getCurrentProcessName()) {
            val smOption = SmAntiFraud.SmOption()

            smOption.apply {

                setOrganization("YOUR_SM_ORGANIZATION") // 设置机构号
                setAppId("YOUR_SM_APP_ID") // 设置应用id
                publicKey = "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjAwMzE2MTM1NjM3WhcNNDAwMzExMTM1NjM4WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDUzYuTZKx92jDcKauGsbL9qKgu8/1cDNzNIbroE92zplFqj6k04k1NkQlCzwNuckHmL2p02nszLrf6UAb7mXh2NKuC/Cxc0Y+Yikd82L+I7cEACf5GmGwGVjBEMVZW8b85UQ0VC2XVYa5lrBqZZnK7tbYwxVJnTTEHe4FsqbWC8VQFs75Zoe4mrdo/qriQpNYUD/Cyfsn9582NhHuDO4HQm+jtA1tLrEAzi75LkiJ1lN0OaZPBun1QzHuAUht4Bp9TGUBAgn3HphQYx5WEoncS6UKXLrP/i9XjBoyxiumVrb6dPKN5rVXSWTHYrbyCbNWup53HWMv8A+fdVO8cLL3jAgMBAAGjUDBOMB0GA1UdDgQWBBRlDT0l1cQELz5Li6lGYX0+0v7/qTAfBgNVHSMEGDAWgBRlDT0l1cQELz5Li6lGYX0+0v7/qTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBDb/D4k3U8qGR1YqA5S2GrRbXN2KotCEGz5gZLR5iIzHN8yViYDHaEGsZOp5n8rjul0xkxIsliCQ++5vek0Brm5lGMrQQ8RyexKhjjKSGyR+pmMgSJ3GoFRWvGxJ3k9yeq/Z0GR2iLkNt+hD41j8Axyh9Zuowvxabj10iAs2LCQa4UlwV3EKZS6BdTqL3OEpNq5nuJYVFqasABJEofHJPCiLun/0VFdcBA+3iWtgnEKSqkoX8cbtfbgW9+YwVdfhH7DU9JDJAWvUEgWCx7xd5bVXjB6xo1TBBRytI6ClgBXXcI8kAJGzw+xfEsVdBHPMnRVSyq1BR8ZT63HTl5Z+Ni"// 设置公钥
                ainfoKey =
                    "YOUR_SM_AINFO_KEY"// 设置ainfoKey
                addSubCollectors(IdsCollector())
                // Each name in this set is handed to setNotCollect, which tells the SDK to leave
                // out that category of data.
                val notCollect = HashSet<String>().apply {
                    add("imei") // 不采集imei信息,可选项
                    add("bssid") // 不采集bssid信息,可选项
                    add("adid") // 不采集adid信息,可选项
                    add("imsi")
                    add("apps")
                    add("riskapp")
                    add("sensor")
                    add("sensorsData")
                }
                setNotCollect(
                    notCollect
                ) // 不想采集部分数据，可加入此设置

                // The callback is registered before create runs; onSuccess sets the flag, while
                // onError only prints the error code and leaves the flag as it was.
                SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
                    override fun onSuccess(deviceId: String) {
                        println("RiskControl: SM init onSuccess ")
                        InitOther.isInitSM = true
                    }

                    override fun onError(e: Int) {
                        println("RiskControl: SM init onError  $e")
                    }
                })
            }
            SmAntiFraud.create(ctx, smOption)
        }

    }

    fun getSMDeviceID(): String {
        // Returns whatever the SDK currently reports; RiskControlPost treats an empty result as
        // nothing to send.
        return SmAntiFraud.getDeviceId()
    }


}
