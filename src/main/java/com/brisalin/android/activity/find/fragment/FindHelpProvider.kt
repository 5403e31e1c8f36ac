package com.brisalin.android.activity.find.fragment

import com.brisalin.android.activity.find.help.FindHelp

/**
 * 初始化辅助类
 */
private val FIND_HELP_PROVIDER: () -> FindHelp = { FindHelp.getInstens() }
