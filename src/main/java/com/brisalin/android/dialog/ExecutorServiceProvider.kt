package com.brisalin.android.dialog

import com.luoxudong.app.threadpool.ThreadPoolHelp
import java.util.concurrent.ExecutorService

/**
 * 加载可执行线程
 */
internal val ExecutorServiceProvider: () -> ExecutorService = {
    ThreadPoolHelp.Builder.single().builder()
}
