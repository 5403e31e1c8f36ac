package com.vellevan.life.adapter.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Every holder wraps the one binding passed in here, so each created holder shares the same root
 * view.
 */
abstract class BaseBindingAdapter<T, B : ViewBinding>(val binding: B) :
    BaseQuickAdapter<T, BindingHolder<B>>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BindingHolder<B> {
        return BindingHolder<B>(binding)
    }

    override fun convert(helper: BindingHolder<B>?, item: T) {
        if (helper?.binding == null) return
        convertData(helper, item);
    }

    abstract fun convertData(helper: BindingHolder<B>, item: T);
}
