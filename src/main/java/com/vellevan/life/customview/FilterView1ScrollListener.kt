/*
 * Writes each scroll state change to standard output, once before and once after the base class
 * handler runs.
 */
package com.vellevan.life.customview

import androidx.recyclerview.widget.RecyclerView

internal class FilterView1ScrollListener : RecyclerView.OnScrollListener() {


    /**
     * Both lines print the same newState; only their prefixes differ.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        println("onScrollStateChanged --- > ${newState}");
        super.onScrollStateChanged(recyclerView, newState)
        println("onScrollStateChanged --- 2222> ${newState}");
    }

}
