/*
 * Extends GDTAdvertEndListener with an overridable, empty callback that receives the collected
 * reward results.
 */
package com.brisalin.android.activity.advert.xlx

import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener

open class XLXAdvertEndListener : GDTAdvertEndListener() {
    open fun onSuccessResult(resultBeanList: List<XLXResultBean>?) {}
}
