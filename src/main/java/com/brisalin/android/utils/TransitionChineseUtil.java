/*
 * Converts an int digit by digit into Chinese numerals, adding the unit for each position and
 * folding a run of zeros into one 零.
 */
package com.brisalin.android.utils;

/**
 * Writes a whole number in Chinese numerals, e.g. 1 -> 一, 12 -> 十二, 105 -> 一百零五.
 */
public class TransitionChineseUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};

    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        // Widening to long before abs keeps Integer.MIN_VALUE positive. An int has at most 10
        // digits, so it needs positions 0 to 9, and UNITS covers all of them.
        String text = String.valueOf(Math.abs((long) number));
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '0';
            int unit = text.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                // A zero in the 万 place still writes 万 unless 亿 was just written. For example,
                // 20005 gives 二万零五 and 100000000 gives 一亿.
                if (unit == 8 || (unit == 4 && !sb.toString().endsWith(UNITS[8]))) {
                    sb.append(UNITS[unit]);
                }
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 10..19 are read 十, 十一... rather than 一十.
            if (!(digit == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[digit]);
            }
            sb.append(UNITS[unit]);
        }
        return (number < 0 ? "负" : "") + sb;
    }
}
