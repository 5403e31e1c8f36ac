/*
 * Makes the fragment held by the given GiftClickListener request the amount.
 */
package com.brisalin.android.activity.live.plugflow.fragment

class RequestAmountCallback(private val listener: GiftClickListener) : () -> Unit{
    override fun invoke() {
        listener.fragment.requestGetAmount()
    }
}
