package com.brisalin.android.model

/**
 * 首页漏斗弹窗 model
 */
data class DropDialogModel(
    var type: Int? = 0,   //弹窗用户类型,1:新用户;2:老用户;
    var createTime: Long = 0,   //对应通用缓存模块的新老用户注册时间
    var showType: Int? = 0,        //弹窗展示类型：1：单品；2：会员；3：红包补贴；4：自定义跳转
)
