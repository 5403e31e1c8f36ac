package com.vellevan.base.utils

import java.math.BigDecimal

/**
 * 由于Double的运算会产生误差，Java提供Bigdecimal来解决Double的运算问题
 *     使用的时候必须用构造函数来构造对象，不能直接new Bigdecimal，这样使用没有什么意义
 *     构造方法必须传入String，若传入Double或者Float的话，还是会产生误差的，
 *     calculation类提供加减乘除以及小数位数精度调整的方法(如果有必要可以根据这些方法继续扩展)
 */
object CalculationUtil {
    /**
     * 默认除法运算精度
     */
    private const val DEF_DIV_SCALE = 10

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    @JvmStatic
    fun add(v1: Double, v2: Double): Double {
        // Going through toString uses the shortest decimal form, so 0.1 + 0.2 gives 0.3 rather
        // than 0.30000000000000004.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.add(b2).toDouble()
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    @JvmStatic
    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toDouble()
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    @JvmStatic
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toDouble()
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    @JvmStatic
    fun div(v1: Double, v2: Double): Double {
        // Ten decimal places, half up: div(1.0, 3.0) gives 0.3333333333.
        return div(v1, v2, DEF_DIV_SCALE)
    }

    /**
     * 提供相对精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    @JvmStatic
    fun div(v1: Double, v2: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // Throws ArithmeticException when v2 is zero.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    @JvmStatic
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b = BigDecimal(v.toString())
        val one = BigDecimal("1")
        // Dividing by one only applies the scale: round(2.345, 2) gives 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

}
