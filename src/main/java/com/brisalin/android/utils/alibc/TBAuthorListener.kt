/*
 * Base callback with empty defaults, so callers override only the outcomes they need.
 */
package com.brisalin.android.utils.alibc

abstract class TBAuthorListener {
    open fun success(){}
    open fun error(customCode:Int,code: Int, msg: String){}
}
