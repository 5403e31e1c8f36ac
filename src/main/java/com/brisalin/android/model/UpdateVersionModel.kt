/*
 * Holds a list of user IDs, a latest version number defaulting to 0, and a download link.
 */
package com.brisalin.android.model

data class UpdateVersionModel(var userIdList: List<String>? = null, var latestVersion: Int? = 0, var appDownloadLink: String? = "")
