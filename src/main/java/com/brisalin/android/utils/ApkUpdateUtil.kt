package com.brisalin.android.utils

import com.brisalin.android.BuildConfig
import com.brisalin.android.model.UpdateVersionModel

/**
 * Whether a newer app version is out, from the app config: its latestVersion (x.y.z.code) against
 * this build's version code, with the config's download link. The answer is null when up to date.
 */
class ApkUpdateUtil private constructor() {
    private var cancelled = false

    companion object {
        private val instance = ApkUpdateUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    fun getUpdateVersionData(callback: (UpdateVersionModel?) -> Unit) {
        cancelled = false
        val config = ConfigUtil.getInstance().appConfigInfo
        val latest = UpdateUtil.getVersionCode(config?.latestVersion)
        val model = if (config != null && latest > BuildConfig.VERSION_CODE) {
            UpdateVersionModel(null, latest, config.updateUrl)
        } else null
        if (!cancelled) callback(model)
    }

    /** A later answer is no longer delivered. */
    fun cancelRequest() {
        cancelled = true
    }
}
