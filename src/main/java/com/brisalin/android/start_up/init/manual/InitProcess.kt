/*
 * Attaches a ProcessObserver to the app-wide process lifecycle on the main thread, because the
 * androidx lifecycle registry rejects observers added from other threads. When called from a
 * worker thread, the call is posted and runs later.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.ProcessObserver

class InitProcess: StartUpTask("init_process") {

    override fun runCustomContent(name: String, application: Application) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver(application));
        } else {
            Handler(Looper.getMainLooper()).post{
                ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver(application));
            }
        }
    }
}
