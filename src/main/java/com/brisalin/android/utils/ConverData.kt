/*
 * Casts any value to the type parameter L, so a wrong type only fails later.
 */
package com.brisalin.android.utils

class ConverData<L> {

    /**
     * 将数据强制转换为目标类型（未检查的转换）
     */
    fun <D> safeConverData(dataList: D): L{
        return dataList as L
    }
}
