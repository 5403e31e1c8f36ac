/*
 * Holds a mutable title and a read-only content, both defaulting to preset Chinese text.
 */
package com.brisalin.android.model

data class ThinkingModel(var title: String? = "整理回复内容", val content: String? = "为您制定个性化解答方案") {

}
