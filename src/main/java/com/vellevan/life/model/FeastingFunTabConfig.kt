/*
 * Wraps the list of tab models, which stays null until assigned.
 */
package com.vellevan.life.model

data class FeastingFunTabConfig(
    var categoryList: List<FeastingFunTabModel>? = null
)
