/*
 * Runtime-retained marker annotation, applicable only to functions, readable through reflection.
 */
package com.brisalin.android.aspectjx

@Target(AnnotationTarget.FUNCTION)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class BuriedPointKt
