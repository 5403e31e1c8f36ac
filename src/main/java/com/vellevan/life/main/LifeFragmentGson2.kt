/*
 * A no-argument function object that builds a new Gson on every invoke.
 */
package com.vellevan.life.main

import com.google.gson.Gson
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object LifeFragmentGson2 : Lambda<Gson>(0), Function0<Gson> {
    override fun invoke(): Gson {
        return Gson()
    }
}
