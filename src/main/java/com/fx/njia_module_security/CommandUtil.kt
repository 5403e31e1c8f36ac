/*
 * Runs shell commands and reads Android system properties. exec starts sh, feeds it one command on
 * stdin, drains stderr on a background thread and returns stdout as text; getProperty calls
 * SystemProperties.get through reflection. One lazily created instance is shared through
 * getInstance.
 */
package com.fx.njia_module_security

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import kotlin.concurrent.thread

/**
 * @Description: 执行Shell命令工具类
 */
class CommandUtil {

    companion object {
        @Volatile
        private var instance: CommandUtil? = null

        /**
         * Double-checked locking: the volatile field and the second null check inside synchronized
         * make sure only one instance is stored, even when several threads make the first call at
         * the same time.
         */
        fun getInstance(): CommandUtil {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CommandUtil()
                    }
                }
            }
            return instance ?: CommandUtil()
        }
    }

    /**
     * 获取属性值
     */
    fun getProperty(propName: String?): String? {
        // Returns null when the class or method can't be found, when the call throws, or when the
        // result is not a String.
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            (get.invoke(null, propName)) as? String
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 执行命令
     */
    fun exec(command: String): String? {
        var w: BufferedOutputStream? = null
        var r: BufferedInputStream? = null
        var process: Process? = null
        var result: String? = null
        try {
            process = Runtime.getRuntime().exec("sh")
            w = BufferedOutputStream(process.outputStream)
            r = BufferedInputStream(process.inputStream)
            val errStream = process.errorStream
            // Drains stderr on its own thread so that output written there cannot fill the pipe
            // and stall the shell.
            thread {
                try {
                    errStream.readBytes()
                } catch (ex: IOException) {
                }
            }
            w.write("$command\n".toByteArray())
            w.flush()
            // Closing stdin gives sh end of input, so it exits after this one command and waitFor
            // can return.
            w.close()
            result = getStrFromBufferInputSteam(r)
            r.readBytes()
            process.waitFor()
        } catch (e: Exception) {
            result = null
        } finally {
            try {
                w?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            try {
                r?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            process?.destroy()
        }
        return result
    }

    private fun getStrFromBufferInputSteam(bufferedInputStream: BufferedInputStream?): String {
        if (null == bufferedInputStream) {
            return ""
        }
        val buffer_size = 512
        val io_buffer = ByteArray(buffer_size)
        val out = StringBuilder()
        try {
            while (true) {
                val read = bufferedInputStream.read(io_buffer)
                if (read == -1) {
                    break
                }
                out.append(String(io_buffer, 0, read))
                // A read shorter than 512 bytes ends the loop. For example, reads of 512 then 100
                // bytes give 612 bytes of text and then stop.
                if (read < buffer_size) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return out.toString()
    }
}
