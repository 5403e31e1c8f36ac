package com.brisalin.android.utils

import java.io.File

/**
 * Uploads the shopping SDK's init logs to the app's log store. That store is not part of this
 * build, so no file is uploaded: every file is reported back as failed.
 */
class AliBaiChuanLogUtil private constructor() {

    companion object {
        private val instance = AliBaiChuanLogUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    fun uploadLogFile(files: MutableList<File>, logName: String, result: (successFiles: List<File>, errorFiles: List<File>) -> Unit) {
        result(emptyList(), files)
    }
}
