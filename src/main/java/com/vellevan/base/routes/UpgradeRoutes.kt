/*
 * Pairs the upgrade dialog path with a nested class holding the key for the content passed to that
 * dialog.
 */
package com.vellevan.base.routes

/**
 * 弹出升级对话框
 */
class UpgradeRoutes {
    companion object {
        const val upgrade_dialog: String = "/upgrade/dialog"
    }

    class UpgradeExtra {
        companion object {
            const val upgrade_content: String = "upgrade_content"
        }
    }

}
