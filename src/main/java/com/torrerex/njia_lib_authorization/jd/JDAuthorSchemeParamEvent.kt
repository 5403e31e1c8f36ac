package com.torrerex.njia_lib_authorization.jd

/**
 * What the JD authorisation scheme callback carried: the authorisation code and the state string
 * (empty when absent).
 */
class JDAuthorSchemeParamEvent(var code: String? = "", var state: String? = "")
