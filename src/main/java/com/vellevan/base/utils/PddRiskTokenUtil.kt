/*
 * Keeps one shared holder that returns a risk token from JinbaoUtil.getPati(), gated on an init
 * flag that callers set first with setPddInitResult. The token is fetched once, logged to DotLog
 * when non-empty and cached for later calls.
 */
package com.vellevan.base.utils

import com.vellevan.base.dot.DotLog
import com.valdanor.duoduojinbao.JinbaoUtil

class PddRiskTokenUtil {
    companion object {
        @Volatile
        private var instance: PddRiskTokenUtil? = null
        /**
         * Double-checked locking: the volatile field lets other threads see the created instance,
         * and the second null check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): PddRiskTokenUtil {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PddRiskTokenUtil()
                    }
                }
            }
            return instance ?: PddRiskTokenUtil()
        }
    }

    private var pddInitResult = false
    private var pddRiskToken: String = ""

    fun setPddInitResult(pddInitResult: Boolean): PddRiskTokenUtil {
        this.pddInitResult = pddInitResult
        return this
    }

    fun getPddRiskToken(): String {
        try {
            if (pddInitResult.not()) {
                DotLog().setEventName("pdd_sdk_init_result_fail")
                    .add("result", pddInitResult).commit()

                return ""
            }

            // A blank cache triggers a fetch on every call until getPati returns non-blank text;
            // any exception yields an empty string.
            if (pddRiskToken.isBlank()) {
                pddRiskToken = JinbaoUtil.getPati() ?: ""
                if (pddRiskToken.isNotEmpty()) {
                    DotLog().setEventName("android_pdd_risk_token")
                        .add("risk_token", pddRiskToken).commit()
                }
            }
            LogUtil.debugLog("pdd_log", pddRiskToken)
            return pddRiskToken
        } catch (ex: Exception) {
            return ""
        }
    }

}
