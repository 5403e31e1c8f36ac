/*
 * Collects dialog texts and options through chained setters and passes them to
 * showRecommendSelectDialog, turning its two lambdas into calls on a RecommendDialogCallBack.
 */
package com.vellevan.base.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

class RecommendDialogManager(val mContext: Context?) {
    private var titles: String = ""
    private var strCancel: String = "取消"
    private var strOk: String = "确定"
    private var isCancel = true
    /**
     * An empty subtitle is passed on as empty, which hides the subtitle view.
     */
    private var subTitle: String = ""

    fun addTitle(titles: String): RecommendDialogManager {
        this.titles = titles
        return this
    }

    fun addStrCancel(strCancel: String): RecommendDialogManager {
        this.strCancel = strCancel
        return this
    }

    fun addStrOk(strOk: String): RecommendDialogManager {
        this.strOk = strOk
        return this
    }

    fun addIsCancel(isCancel: Boolean): RecommendDialogManager {
        this.isCancel = isCancel
        return this
    }

    fun addSubTitle(subTitle: String): RecommendDialogManager {
        this.subTitle = subTitle
        return this
    }

    /**
     * Returns null without showing anything when mContext is null; with a null callback, both
     * buttons still dismiss the dialog.
     */
    fun show(callback: RecommendDialogCallBack?): AlertDialog? {

        return mContext?.showRecommendSelectDialog(
            titles,
            strCancel,
            strOk,
            isCancel,
            subTitle,
            cancel = {
                callback?.onClickCancel()
            },
            method = {
                callback?.onClickOk()
            }
        )
    }
}
