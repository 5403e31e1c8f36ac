/*
 * Receives lifecycle callbacks from whatever owner it is added to, such as the host activity in
 * AuthorManager, through the annotation-based LifecycleObserver API.
 */
package com.torrerex.njia_lib_authorization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ActivityObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    /**
     * ON_ANY handlers run on every lifecycle event, in addition to the handler for that specific
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny() {
    }

    /**
     * A second ON_RESUME handler, so both this method and onResume are invoked on each resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun customMethod() {
    }

    companion object {
        private const val LOG_TAG = "ActivityObserver"
    }
}
