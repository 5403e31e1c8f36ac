// Stand-in for EasyFloat's FloatCallbacks: the app's callbacks for a float (called when it is dismissed).
package com.lzf.easyfloat.interfaces

class FloatCallbacks {
    val builder = Builder()

    fun registerListener(block: Builder.() -> Unit) {
        builder.block()
    }

    class Builder {
        internal var dismiss: (() -> Unit)? = null

        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }
}
