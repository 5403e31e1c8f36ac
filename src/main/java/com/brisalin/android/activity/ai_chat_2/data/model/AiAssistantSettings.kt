/*
 * Holds assistant naming and persona settings, and flags which persona options are selected or
 * default.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * AI设置实体
 */
data class AiAssistantSettings(
    val effectiveUserAlias: String? = "",
    val effectiveButlerName: String? = "",
    val personaCode: Int? = 0,
    val personaName: String? = "",
    val defaultPersonaCode: Int? = 0,
    val personaOptions: List<AiPersona>? = null,
    val butlerNameSuggestions: List<String>? = null,
    val userAliasSuggestions: List<String>? = null,
) {

    fun getPersonaOptionsList(): List<AiPersona>? {
        // Null or empty options give a new empty list, so this never returns null.
        val options = personaOptions?.takeIf { it.isNotEmpty() } ?: return arrayListOf()
        for (item in options) {
            // A null or 0 code flags nothing; personaCode 3 selects only options with code 3.
            item.isSelect = (personaCode ?: 0) > 0 && item.code == personaCode
            item.isDefault = (defaultPersonaCode ?: 0) > 0 && item.code == defaultPersonaCode
        }
        // Returns the same list, its items updated in place.
        return personaOptions
    }
}
