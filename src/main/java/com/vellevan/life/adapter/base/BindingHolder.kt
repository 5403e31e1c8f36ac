/*
 * Lets an adapter reach a row's view binding from its holder.
 */
package com.vellevan.life.adapter.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

class BindingHolder<viewBinding : ViewBinding> : BaseViewHolder {

    /**
     * Set from the constructor argument, whose root view becomes the holder's item view.
     */
    var binding: viewBinding

    constructor(bind: viewBinding) : super(bind.root) {
        this.binding = bind
    }

}
