/*
 * Holds table headers and rows of string cells; the title may be null.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class TableData(
    val headers: List<String>,
    val rows: List<List<String>>,
    val title: String? = null  // 可选的标题
)
