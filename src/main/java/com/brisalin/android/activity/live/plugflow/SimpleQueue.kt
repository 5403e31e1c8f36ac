/*
 * Describes a list with a cursor that moves forward and back over its elements.
 */
package com.brisalin.android.activity.live.plugflow

interface SimpleQueue<Element> : List<Element> {

    fun moveToNext()
    fun moveToPrev()

    fun current(): Element?
    fun next(): Element?
    fun prev(): Element?

    fun currentPostion(): Int

}
