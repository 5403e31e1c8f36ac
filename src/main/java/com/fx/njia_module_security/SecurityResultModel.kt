/*
 * Pairs an explanation text with a check result of any type.
 */
package com.fx.njia_module_security

data class SecurityResultModel(
    var explain: String,
    var sCheckResult: Any
)
