/*
 * Base activity that inflates a view binding, runs a fixed setup sequence, and reports lifecycle
 * events to analytics and to a shared current-activity slot. In onCreate, getViewBinding is called
 * and its root becomes the content view when non-null. Then init, initRecyclerView and
 * initListener run in that order, so listeners can rely on views prepared by init.
 */
package com.vellevan.base.base

import android.os.Bundle
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.brisalin.android.aspectjx.RecordBuriedPointFromUtil
import com.vellevan.base.BaseNjiaApplication
import com.umeng.analytics.MobclickAgent

abstract class BaseActivity<Binding : ViewBinding> : BaseFunctionActivity() {
    var binding: Binding? = null

    abstract fun getViewBinding(): Binding?

    /**
     * 初始化数据
     */
    abstract fun init()

    /**
     * 初始化RecycleView
     */
    open fun initRecyclerView() {
        Log.d("", "")
    }

    /**
     * 初始化监听
     */
    open fun initListener() {
        Log.d("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass onCreate does status bar and padding setup before this content view is
        // attached.
        super.onCreate(savedInstanceState)
        val viewBinding = getViewBinding()
        binding = viewBinding
        if (viewBinding != null) {
            setContentView(viewBinding.root)
        }
        init()
        initRecyclerView()
        initListener()
    }

    override fun onStart() {
        if (isRestricted()) {
            return
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Each resumed activity becomes the application's current activity.
        BaseNjiaApplication.fragmentActivity = this
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The slot is cleared only if it still points here, so a newer activity that resumed in
        // the meantime is not wiped.
        if (BaseNjiaApplication.fragmentActivity === this) {
            BaseNjiaApplication.fragmentActivity = null
        }
        // Drops any record keyed by this activity's toString, the same value dotLogKeytoString
        // returns in the base class.
        RecordBuriedPointFromUtil.remove(this.toString())
    }
}
