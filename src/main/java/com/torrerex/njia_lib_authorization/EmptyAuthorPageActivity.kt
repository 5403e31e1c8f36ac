/*
 * Base activity for authorization pages that tells the first resume apart from later returns to
 * the page. onCreate sets the default empty layout unless isAddLayout is overridden to return
 * false, then calls initView and initListener in that order. Subclasses implement the two resume
 * hooks.
 */
package com.torrerex.njia_lib_authorization

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Description   完整的授权页面、支持父类抽象方法回调不需手动触发
 */
abstract class EmptyAuthorPageActivity : AppCompatActivity() {

    /**
     * Set on the first pause and never reset, so every resume after any pause counts as a return
     * to the page.
     */
    private var isPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAddLayout()) {
            setContentView(R.layout.activity_empty_author)//默认空布局
        }
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            backToThePageAgain(this)
        } else {
            enterThePageForTheFirstTime()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * 自定义布局
     */
    open fun isAddLayout(): Boolean {
        return true
    }

    /**
     * 首次进入当前页
     */
    abstract fun enterThePageForTheFirstTime()

    /**
     * 再次进入回到当前页
     */
    abstract fun backToThePageAgain(context: Context)

    open fun initView() {

    }

    open fun initListener() {

    }
}
