/*
 * Holds a toast message and a URL, both defaulting to empty strings.
 */
package com.brisalin.android.model

data class HighCommissionPrivilegeModel(
    var toastMsg: String? = "",
    var url: String? = ""
)
