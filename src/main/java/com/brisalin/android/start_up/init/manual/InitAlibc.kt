/*
 * Startup task "init_alibc" registers custom navigation and image handlers with Alibc. It then
 * initializes Baichuan on every APK channel except "huawei".
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.alibaba.alibctriver.AlibcImageCenter
import com.alibaba.alibctriver.AlibcNavigateCenter
import com.brisalin.android.alibc.imp.ImageImpl
import com.brisalin.android.alibc.imp.ShareImpl
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.initAliBaiChuan

/**
 * 初始化阿里百川
 */
class InitAlibc : StartUpTask("init_alibc") {

    override fun runCustomContent(name: String, application: Application) {
        //自定义跳转
        AlibcNavigateCenter.registerNavigateUrl(ShareImpl())
        //自定义图像
        AlibcImageCenter.registerImage(ImageImpl(application))
        //初始化百川
        if (CommonUtil.getApkChannel(application) != "huawei"){
            initAliBaiChuan()
        }

    }

}
