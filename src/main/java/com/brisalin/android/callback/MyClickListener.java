/*
 * Single-method click callback with no arguments, so it can be a lambda.
 */
package com.brisalin.android.callback;

public interface MyClickListener {
    void myOnClick();
}
