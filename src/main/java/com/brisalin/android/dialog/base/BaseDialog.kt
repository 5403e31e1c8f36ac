package com.brisalin.android.dialog.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A screen shown as a dialog: [init], then the [getContentView] layout, then [initView]. */
abstract class BaseDialog : AppCompatActivity() {

    abstract fun init()

    abstract fun getContentView(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setContentView(getContentView())
        initView()
    }
}
