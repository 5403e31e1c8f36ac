/*
 * Single-method callback whose only argument is a possibly null DialogInterface.
 */
package com.brisalin.android.dialog.fxcommonbase.help

import android.content.DialogInterface

/**
 * 描述:公共弹窗的  关闭 点击公共监听模式
 */
public interface DismissListener {
    fun  dismissCallback( dialog:DialogInterface?)
}
