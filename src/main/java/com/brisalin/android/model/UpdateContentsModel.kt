/*
 * Serializable holder of a picture URL, title and content, all null by default.
 */
package com.brisalin.android.model

import java.io.Serializable

data class UpdateContentsModel(
        val picUrl: String? = null,
        val title: String? = null,
        val content: String? = null
) : Serializable
