/*
 * Single-method callback that receives a possibly null View together with a non-null
 * DialogFragment.
 */
package com.brisalin.android.dialog.fxcommonbase.help

import androidx.fragment.app.DialogFragment
import android.view.View

/**
 * 描述:公共弹窗的  逻辑 点击公共监听模式
 */
public interface LogicListener {
    fun  logicCallback( view:View? ,  dialog:DialogFragment )
}
