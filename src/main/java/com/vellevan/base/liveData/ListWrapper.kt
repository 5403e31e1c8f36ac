/*
 * Pairs a list, which may be null, with an integer state code; both are read-only.
 */
package com.vellevan.base.liveData

class ListWrapper<T>(val state: Int, val list: List<T>?) {
}
