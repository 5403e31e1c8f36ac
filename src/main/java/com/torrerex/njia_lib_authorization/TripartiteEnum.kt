/*
 * Platform keys that AuthorManager.startAuthorize matches by string value to choose a flow.
 */
package com.torrerex.njia_lib_authorization

object TripartiteEnum {

    /** 京东  */
    const val AUTH_JD = "京东"

    /** 拼多多  */
    const val AUTH_PDD = "拼多多"

    /** 淘宝 */
    const val AUTH_TB = "淘宝"

    /** 美团 */
    const val AUTH_MT = "美团"
}
