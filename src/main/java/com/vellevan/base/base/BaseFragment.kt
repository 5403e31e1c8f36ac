/*
 * Builds the view from the subclass's binding, then calls init for each new view. onResume,
 * onHiddenChanged to shown and setUserVisibleHint to visible each try lazyLoad. lazyLoad fires
 * onLazyLoad only while the fragment is not hidden, is visible to the user and has not loaded yet.
 * onDestroyView resets that flag.
 */
package com.vellevan.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 的 Fragment 基类：视图创建后调用 init()；第一次可见（resume 且未隐藏）时调用一次
 * onLazyLoad()，视图重建后会再次调用
 */
abstract class BaseFragment<Binding : ViewBinding> : BaseFunctionFragment() {
    var binding: Binding? = null
    /**
     * Renames the property getter on the JVM so it does not clash with the isLazyLoaded() function
     * below, which would have the same signature.
     */
    @get:JvmName("lazyLoadedState")
    var isLazyLoaded = false
        private set

    fun isLazyLoaded(): Boolean = isLazyLoaded

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding?

    abstract fun init()

    open fun onLazyLoad() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            lazyLoad()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) lazyLoad()
    }

    private fun lazyLoad() {
        if (!isLazyLoaded && !isHidden && userVisibleHint) {
            isLazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLazyLoaded = false
        // Dropped with the view so the old hierarchy is not kept; binding stays null from here
        // until the next onCreateView.
        binding = null
    }
}
