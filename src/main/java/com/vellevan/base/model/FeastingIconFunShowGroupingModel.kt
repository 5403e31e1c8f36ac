/*
 * Mutable holder for one named group of ResourceModel icons, every field nullable with defaults.
 */
package com.vellevan.base.model

data class FeastingIconFunShowGroupingModel(
    var groupId: String? = "",
    var groupName: String? = "",
    var groupMax: Int? = 0,
    var groupIndex: Int? = 0,
    var icons: List<ResourceModel>? = null
)
