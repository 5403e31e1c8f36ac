/*
 * Groups a firstIcon, an icon list, a level and a tag. Every property has a default, so it can be
 * built with no arguments.
 */
package com.brisalin.android.model

data class ChanbelAllModel(
    var firstIcon: GrowthValueModel? = null,
    var icons: List<ChannelIconModel>? = null,
    var level: Int = 0,
    var tag: String = ""
)
