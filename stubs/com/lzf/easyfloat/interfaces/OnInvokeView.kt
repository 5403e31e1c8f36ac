// Stand-in for EasyFloat's OnInvokeView: gets the float's inflated view to fill in.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
