/*
 * Maps a quality code to its localized display text from string resources.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context

import com.torrerex.njia_lib_video.R

/**
* Class: QualityLanguage <br/>
* @todo 清晰度转化
*/
class QualityLanguage {
    companion object {
        /**
         * Codes are compared exactly and case-sensitively. For example, "HD" gives the
         * alivc_hd_definition string, while "hd" matches no branch.
         */
        fun getLanguage(context: Context, quality: String): String {
            return if ("FD" == quality) {
                context.getString(R.string.alivc_fd_definition)
            } else if ("LD" == quality) {
                context.getString(R.string.alivc_ld_definition)
            } else if ("SD" == quality) {
                context.getString(R.string.alivc_sd_definition)
            } else if ("HD" == quality) {
                context.getString(R.string.alivc_hd_definition)
            } else if ("2K" == quality) {
                context.getString(R.string.alivc_k2_definition)
            } else if ("4K" == quality) {
                context.getString(R.string.alivc_k4_definition)
            } else if ("SQ" == quality) {
                context.getString(R.string.alivc_sq_definition)
            } else if ("HQ" == quality) {
                context.getString(R.string.alivc_hq_definition)
            } else {
                // OD and every unrecognized code, including an empty name, both resolve to
                // alivc_od_definition, so the method always returns some label.
                if ("OD" == quality) {
                    context.getString(R.string.alivc_od_definition)
                } else {
                    context.getString(R.string.alivc_od_definition)
                }
            }
        }
    }
}
