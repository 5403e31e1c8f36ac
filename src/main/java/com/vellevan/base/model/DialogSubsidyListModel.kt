/*
 * Describes one subsidy dialog entry: nullable message, reward amount defaulting to zero, picture
 * URL.
 */
package com.vellevan.base.model

data class DialogSubsidyListModel (
        var rewardMessage : String? = null,
        var totalRewardAmount : Long = 0,
        var picUrl : String? = ""
)
