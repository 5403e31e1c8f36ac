/*
 * Carries one nullable toast message, which defaults to an empty string.
 */
package com.brisalin.android.model

data class HighCommissionActivityResultModel (
        var toastMsg: String? = "",
)
