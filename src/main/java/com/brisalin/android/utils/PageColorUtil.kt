/*
 * Switches a view between grayscale and normal drawing by changing its layer type. A null view is
 * ignored.
 */
package com.brisalin.android.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

class PageColorUtil {
    companion object {
        /**
         * 页面某一块区域置灰色 （view为要置灰的区域）
         */
        fun toChangeGray(view: View?) {
            if (view == null) return
            //创建画笔
            val paint = Paint()
            //创建颜色矩阵
            val cm = ColorMatrix()
            // Saturation 0 makes the matrix turn every colour into gray. The hardware layer then
            // applies that filter to the whole view.
            cm.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cm)
            //新建一个层
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }

        /**
         * 设置页面某一块区域恢复默认色
         */
        fun toChangeDefaultColor(view: View?) {
            if (view == null) return
            //创建画笔
            val paint = Paint()
            //创建颜色矩阵
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            // With LAYER_TYPE_NONE the view keeps no layer, so this paint's filter has no effect
            // and the view draws in its own colours.
            paint.colorFilter = ColorMatrixColorFilter(cm)
            //新建一个层
            view.setLayerType(View.LAYER_TYPE_NONE, paint)
        }
    }
}
