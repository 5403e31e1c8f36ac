/*
 * Declares one callback that a fragment implements.
 */
package com.vellevan.life.callback

interface FuncFragment {


    fun onToTop()
}
