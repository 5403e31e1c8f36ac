/*
 * Read-only holder of share content strings, all null by default; as a plain class rather than a
 * data class, it compares by identity and has no generated copy or toString.
 */
package com.brisalin.android.model

class MemberShareModel(
    val image: String? = null,
    val title: String? = null,
    val describe: String? = null,
    val backGroundImage: String? = null,
    val appId: String? = null,
    val path: String? = null,
    val scene: String? = null,
    val cardImage: String? = null,
)
