/*
 * Holds one string key, circleIndex, read through the companion without creating an instance.
 */
package com.vellevan.base.routes

class FindExtra{
    companion object {
        const val circleIndex = "circleIndex"
    }
}
