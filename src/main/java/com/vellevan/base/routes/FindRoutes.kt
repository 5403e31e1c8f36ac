/*
 * Holds one path string, and Routes.FindRoutes is a separate nested class with the same simple
 * name, so the two must be told apart by qualification.
 */
package com.vellevan.base.routes

class FindRoutes {
    companion object {
        /**
         * 分享小助手
         */
        const val find_share_activity = "/find/mian/FansActivity"
    }

}
