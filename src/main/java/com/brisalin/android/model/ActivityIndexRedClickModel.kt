/*
 * Carries a link URL, share text, title and integer platform type.
 */
package com.brisalin.android.model

data class ActivityIndexRedClickModel(var url: String? = "", var shareText: String? = "", var title: String? = "",var jdPlatformType: Int? = 0)
