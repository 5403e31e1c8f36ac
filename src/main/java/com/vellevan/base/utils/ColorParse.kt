/*
 * Turns a "#RRGGBB" or "#AARRGGBB" string into a color int and never throws for bad input.
 * parseColor falls back to white, and parseColor2 to a caller-chosen default.
 */
package com.vellevan.base.utils

import android.graphics.Color

class ColorParse {
    companion object{

        /**
         * 解析颜色
         * 无效时默认为 Color.WHITE
         */
        @JvmStatic
        fun parseColor(colorStr: String?): Int =
            if (colorStr.isNullOrEmpty()|| !colorStr.startsWith("#")||colorStr.length<7){
                // Reached for null, empty, no leading '#', or fewer than 7 characters; for
                // example, "#fff" is rejected here without being parsed.
                Color.parseColor("#ffffff")
            }else{
                // Logs every string that passed the pre-check to standard output.
                println("ColorParse ->$colorStr")
                // Color.parseColor throws IllegalArgumentException for bad hex or lengths
                // other than 7 and 9, e.g. "#12345678x"; those fall back to white.
                try {
                    Color.parseColor(colorStr)
                } catch (e: IllegalArgumentException) {
                    Color.parseColor("#ffffff")
                }
            }

        /**
         * 解析颜色
         * 无效时默认为 Color.parseColor(defaultColor)，defaultColor 默认 "#f5f5f5"
         */
        @JvmStatic
        fun parseColor2(colorStr: String?,defaultColor:String="#f5f5f5"): Int =
            if (colorStr.isNullOrEmpty()|| !colorStr.startsWith("#")||colorStr.length<7){
                // defaultColor is parsed without a try, so a malformed default throws
                // IllegalArgumentException to the caller.
                Color.parseColor(defaultColor)
            }else{
                println("ColorParse ->$colorStr")
                try {
                    Color.parseColor(colorStr)
                } catch (e: IllegalArgumentException) {
                    Color.parseColor(defaultColor)
                }
            }

    }
}
