/*
 * Shortens an integer into a rough display label, such as a count badge. It keeps the leading
 * digit, zeroes the rest and adds "+", switches to "万" units for five-digit results, and caps at
 * "100万+".
 */
package com.vellevan.base.utils

import kotlin.math.pow

object DigitalProcessingUtil {
    /**
     * The length counts a minus sign, so -5 has length 2.
     */
    private fun getNumLength(num:Int?): Int {
        if (num ==null) return 0
        return num.toString().length
    }

    fun getTipCharacters(num:Int?):String{
        //下调整数位
        val numLenth = getNumLength(num)
        if (numLenth == 0) return ""
        //取整数位最高为，向后归0，取第一位
        if (num == null) return ""
        // Values up to two characters, such as 0 to 99, are shown as they are.
        if (numLenth<=2) {
            return num.toString()
        }else {
            if (num>=1000000){
                return "100万+"
            }
            // Integer division drops all but the top digit; for example, 4567 has length 4, 4567 /
            // 1000 * 1000 = 4000, giving "4000+".
            val indexHigh = num/(10.0.pow(numLenth - 1)).toInt() * (10.0.pow(numLenth - 1)).toInt()
            //五位数及以上以万为单位
            if (getNumLength(indexHigh) >= 5) {
                // For example, 56789 becomes 50000, and 50000 / 10000 gives "5万+".
                return  (indexHigh / 10000).toString() +"万+"
            }
            else{
                return indexHigh.toString() + "+"
            }
        }
    }
}
