/*
 * Serializable pair of an animation time and a title; neither has a default.
 */
package com.brisalin.android.model

import java.io.Serializable

data class FindListFirstDataBean(
    var animTime: Long,
    var dataTitle: String,
): Serializable
