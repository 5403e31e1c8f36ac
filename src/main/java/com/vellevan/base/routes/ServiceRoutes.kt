/*
 * Holds one service path whose first segment, /app, is shared with Routes.Service.app_service.
 */
package com.vellevan.base.routes

/**
 * app 内部 各模块之间服务路由
 */
class ServiceRoutes {
    companion object {
        //创建活动接口
        const val activityselfmanager_service: String = "/app/activityselfmanagerservice"
    }

}
