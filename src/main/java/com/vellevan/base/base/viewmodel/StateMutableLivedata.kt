/*
 * Splits one request's lifecycle into four LiveData streams: a ViewModel calls _onStart, then
 * _postValue or value on success or _onError on failure, then _onFinished. A screen subscribes to
 * all four with one observeLivedata call. Start, error, finish and the value setter use setValue,
 * so they must run on the main thread, while _postValue can be called from any thread.
 */
package com.vellevan.base.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 封装类，用于 ViewModel 的 MutableLiveData 组件对请求回调的包裹管理
 */
class StateMutableLivedata<T : Any?> {

    private val onSuccessLivedata = MutableLiveData<T?>()
    private var onStartLivedata = MutableLiveData<Any?>()
    private var onErrorLivedata = MutableLiveData<Any?>()
    private var onFinishedLivedata = MutableLiveData<Any?>()

    /**
     *  开始请求
     */
    fun _onStart() {
        // A fresh Any() is set because the event carries no data and only the emission matters.
        this.onStartLivedata.value = Any()
    }

    /**
     *  请求成功
     */
    fun _postValue(value: T?) {
        // postValue hands the value to the main thread later, so reading value right after this
        // call may still return the old value.
        onSuccessLivedata.postValue(value)
    }

    /**
     *  请求成功
     */
    var value: T?
        get() = onSuccessLivedata.value
        set(value) {
            onSuccessLivedata.value = value
        }

    /**
     *  请求出错
     */
    fun <ER : Any?> _onError(e: ER) {
        this.onErrorLivedata.value = e
    }

    /**
     *  请求完成
     */
    fun _onFinished() {
        this.onFinishedLivedata.value = Any()
    }

    /**
     * Each call adds four more observers, so calling it twice for one owner runs every block
     * twice; a null block is skipped.
     */
    fun observeLivedata(
        lifecycleOwner: LifecycleOwner,
        startBlock: (() -> Unit)? = null,
        successBlock: ((T?) -> Unit)? = null,
        errorBlock: ((Any?) -> Unit)? = null,
        finishBlock: (() -> Unit)? = null
    ) {
        onStartLivedata.observe(
            lifecycleOwner,
            Observer {
                startBlock?.invoke()
            }
        )
        onSuccessLivedata.observe(
            lifecycleOwner,
            Observer {
                successBlock?.invoke(it)
            }
        )
        onErrorLivedata.observe(
            lifecycleOwner,
            Observer {
                errorBlock?.invoke(it)
            }
        )
        onFinishedLivedata.observe(
            lifecycleOwner,
            Observer {
                finishBlock?.invoke()
            }
        )
    }
}
