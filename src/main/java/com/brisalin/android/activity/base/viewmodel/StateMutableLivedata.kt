/*
 * Splits one request's lifecycle into four LiveData streams: start, success value, error and
 * finish. Producers call the underscore methods or set value, and observeLivedata attaches
 * optional callbacks to each stream for one lifecycle owner. Start and finish post a fresh Any, so
 * each call counts as a new change.
 */
package com.brisalin.android.activity.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class StateMutableLivedata<T> {

    private val onSuccessLivedata = MutableLiveData<T>()
    private var onStartLivedata = MutableLiveData<Any>()
    private var onErrorLivedata = MutableLiveData<Any>()
    private var onFinishedLivedata = MutableLiveData<Any>()

    var value: T?
        get() = onSuccessLivedata.value
        /**
         * Renamed for the JVM because a plain property setter would clash with setValue(T) after
         * erasure.
         */
        @JvmName("putValue") set(value) { onSuccessLivedata.value = value }

    fun setValue(value: T) {
        onSuccessLivedata.value = value
    }

    /**
     * Safe to call off the main thread; LiveData delivers the value later on the main thread.
     */
    fun _postValue(value: T){
        onSuccessLivedata.postValue(value)
    }
    fun _onStart() {
        onStartLivedata.value = Any()
    }

    fun <ER> _onError(e : ER?) {
        onErrorLivedata.value = e
    }

    fun _onFinished() {
        onFinishedLivedata.value = Any()
    }

    @JvmOverloads
    fun observeLivedata(
            lifecycleOwner: LifecycleOwner,
            startBlock: (() -> Unit)? = null,
            successBlock: ((data: T?) -> Unit)? = null,
            errorBlock: ((e: Any?) -> Unit)? = null,
            finishBlock: (() -> Unit)? = null,
            success: ((data: T?) -> Unit)? = null,
            error: ((e: Any?) -> Unit)? = null,
            failed: ((e: Any?) -> Unit)? = null,
            reloadClick: (() -> Unit)? = null // taken for the callers; this holder has no reload button to run it
    ) {
        // Each call adds another set of observers, so calling it twice runs every callback twice.
        onStartLivedata.observe(lifecycleOwner, Observer { startBlock?.invoke() })

        onSuccessLivedata.observe(lifecycleOwner, Observer { successBlock?.invoke(it); success?.invoke(it) })

        // The same error value reaches errorBlock, error and failed, in that order.
        onErrorLivedata.observe(lifecycleOwner, Observer { errorBlock?.invoke(it); error?.invoke(it); failed?.invoke(it) })

        onFinishedLivedata.observe(lifecycleOwner, Observer { finishBlock?.invoke() })
    }
}
