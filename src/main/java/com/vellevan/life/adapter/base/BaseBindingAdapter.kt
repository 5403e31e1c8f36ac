package com.vellevan.life.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Every holder wraps a new binding of the same type as the one passed in here, so each created
 * holder has its own root view.
 */
abstract class BaseBindingAdapter<T, B : ViewBinding>(val binding: B) :
    BaseQuickAdapter<T, BindingHolder<B>>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BindingHolder<B> {
        return BindingHolder<B>(inflateBinding(parent))
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(parent: ViewGroup?): B {
        val inflater = LayoutInflater.from(parent?.context ?: binding.root.context)
        return binding.javaClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as B
    }

    override fun convert(helper: BindingHolder<B>?, item: T) {
        if (helper?.binding == null) return
        convertData(helper, item);
    }

    abstract fun convertData(helper: BindingHolder<B>, item: T);
}
