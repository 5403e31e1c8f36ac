/*
 * Pairs an optional title with a list of StrColorList content entries, null by default.
 */
package com.vellevan.base.model

data class NoneCpsSubsidyItemRulesModel(
    var title: String? = "",
    var content: List<StrColorList>? = null
)
