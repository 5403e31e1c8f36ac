/*
 * Generic single-method callback that receives one value of type T.
 */
package com.brisalin.android.callback;

public interface ObjectCallBack<T> {
    void call(T obj);
}
