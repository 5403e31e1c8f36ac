/*
 * A LiveData that makes its protected setValue and postValue callable as innerSetValue and
 * innerPostValue. It can also start from a given value.
 */
package com.vellevan.base.liveData

import androidx.lifecycle.LiveData

open class VmLiveData<T> : LiveData<T> {

    constructor() : super() {

    }

    constructor(defaultValue: T) : this() {
        setValue(defaultValue)
    }

    fun innerPostValue(value: T) {
        super.postValue(value)
    }

    fun innerSetValue(value: T) {
        super.setValue(value)
    }
}
