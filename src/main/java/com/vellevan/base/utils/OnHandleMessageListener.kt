/*
 * Callback that receives a dispatched message together with its target object.
 */
package com.vellevan.base.utils

import android.os.Message

interface OnHandleMessageListener<T> {
    fun handleMessage(msg: Message, activity: T)
}
