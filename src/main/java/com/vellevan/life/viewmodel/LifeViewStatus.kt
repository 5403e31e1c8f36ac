/*
 * Integer codes naming view states of the life module: missing location permission, location
 * failure, login needed, and two no-network cases.
 */
package com.vellevan.life.viewmodel

class LifeViewStatus {
    companion object {
        //定位没有权限
        const val noPermission = 1

        //定位失败
        const val locationFail = 2

        //跳登录
        const val needLogin = 3

        //无网络
        const val netWorkLess = 4

        //tab细分场景无网络
        const val tabNetWorkLess = 5
    }
}
