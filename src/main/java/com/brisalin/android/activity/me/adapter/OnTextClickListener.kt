/*
 * Callback for a text tap in a FiltrateListAdapter row, given that row's position.
 */
package com.brisalin.android.activity.me.adapter

interface OnTextClickListener {
    fun onTextClick(adapter: FiltrateListAdapter, position:Int);
}
