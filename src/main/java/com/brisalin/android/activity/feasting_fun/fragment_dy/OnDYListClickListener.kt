/*
 * Callbacks for share and buy actions on a possibly null item.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import com.vellevan.life.model.DYModel

interface OnDYListClickListener {

    fun onShare(bean: DYModel?)

    fun onBuy(bean: DYModel?)
}
