/*
 * Holds a banner's picture, link and title, all null by default; forceLogin is a Boolean here,
 * unlike HomeAdRightModel's Int.
 */
package com.brisalin.android.model

data class HomeNewTalentBannerModel (
        var pic: String? = null,
        var url: String? = null,
        var title: String? = null,
        var forceLogin: Boolean? = false,
        var handleType: Int? = 0,
        )
