/*
 * Pairs nullable text with a nullable integer status, defaulting to "" and 0.
 */
package com.brisalin.android.model

data class BadgeTextStyleModel(
        var text: String? = "",
        var status: Int? = 0)
