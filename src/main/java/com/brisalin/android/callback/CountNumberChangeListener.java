/*
 * Listener given the new count, as a boxed Integer, when a count changes.
 */
package com.brisalin.android.callback;

public interface CountNumberChangeListener{
        void onChangeCount(Integer count);
    }
