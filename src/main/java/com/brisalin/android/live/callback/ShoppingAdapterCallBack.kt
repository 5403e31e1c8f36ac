package com.brisalin.android.live.callback

interface ShoppingAdapterCallBack {
    /**
     * Triggered when the height of an item changes.
     */
    fun onResize()
}
