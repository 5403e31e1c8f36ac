/*
 * Holds a persona's code and name, plus mutable default and selected flags.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiPersona(
    val code: Int? = 0,
    val name: String = "",

    /**
     * 是否默认人设
     */
    var isDefault: Boolean = false,
    /**
     * 是否选中
     */
    var isSelect: Boolean = false)
