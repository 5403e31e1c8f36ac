/*
 * Pairs a single value with an integer state code; both are read-only.
 */
package com.vellevan.base.liveData

class EntryWrapper<T>(val state: Int,val entry: T)
