/*
 * Startup task "init_author" initializes AuthorManager with the application and a callback.
 * Whenever AuthorManager calls that callback, it sets isClosePageAfterOpeningThirdAPP to true on
 * the application singleton.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.torrerex.njia_lib_authorization.AuthorManager
import com.brisalin.android.NPlusApplication
import com.brisalin.android.start_up.StartUpTask

/**
 *   初始化第三方授权
 */
class InitAuthor : StartUpTask("init_author") {

    override fun runCustomContent(name: String, application: Application) {
        AuthorManager.initAuthorization(application) { NPlusApplication.getInstance().isClosePageAfterOpeningThirdAPP = true }
    }

}
