package com.vellevan.base.model

/**
 * 绑定联盟id
 */
data class BuildJdChannelIdModel(
    var relationId: String? = "",
    var buildRelation: Boolean? = false,
    var message: String? = "",
)
