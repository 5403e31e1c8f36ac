/*
 * No-argument callback that calls unfollower on the wrapped MyRecommendActivity each time it is
 * invoked.
 */
package com.brisalin.android.activity.super_in

internal class MyRecommendActivityInitListen4Lambda(private val activity: MyRecommendActivity): () -> Unit {
    override fun invoke() {
        activity.unfollower()
    }
}
