/*
 * Prints "forEach -> 0" to "forEach -> 2" and then stops.
 */
@file:JvmName("FilterView1Kt")

package com.vellevan.life.customview

fun main() {

    (0..10).forEach {

        if (3 == it) {
            // forEach is inline, so this return leaves main, not just the current loop step.
            return
        }
        println("forEach -> ${it}");
    }
}
