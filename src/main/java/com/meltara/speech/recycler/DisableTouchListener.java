/*
 * Intercepts every touch on the recycler view, so neither the list nor its children react; the
 * intercepted events are then dropped.
 */
package com.meltara.speech.recycler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps every touch from the list's items. */
public class DisableTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning true sends each event to onTouchEvent below, which does nothing with it.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
