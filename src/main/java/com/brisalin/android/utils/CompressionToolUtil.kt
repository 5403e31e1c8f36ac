/*
 * Converts strings to and from a text-safe compressed form: GZIP-compress the bytes and then
 * Base64-encode them, or reverse both steps. Both functions return empty input unchanged and turn
 * any exception into an empty string, so callers cannot tell a failure from empty input.
 */
package com.brisalin.android.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class CompressionToolUtil {
    companion object {
        /**
         * 压缩
         *
         * @param str
         * 待压缩字符串
         * @return GZIP压缩后经Base64编码的字符串
         */
        fun compressString(str: String): String {
            if (str.isEmpty()) {
                return str
            }
            var gis: GZIPOutputStream? = null
            return try {
                val out = ByteArrayOutputStream()
                gis = GZIPOutputStream(out)
                // Kotlin's toByteArray defaults to UTF-8, which matches the UTF-8 reader in
                // decompressString.
                gis.write(str.toByteArray())
                // Closing writes the GZIP trailer, so it must happen before the buffer is read.
                gis.close()
                Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         *  解压经Base64编码的GZIP压缩数据
         */
        fun decompressString(str: String): String {
            if (str.isEmpty()) {
                return str
            }
            return try {
                GZIPInputStream(
                    ByteArrayInputStream(
                        Base64.decode(
                            str,
                            Base64.DEFAULT
                        )
                    )
                ).bufferedReader(Charsets.UTF_8).use { it.readText() }
            } catch (e: Exception) {
                ""
            }
        }
    }
}
