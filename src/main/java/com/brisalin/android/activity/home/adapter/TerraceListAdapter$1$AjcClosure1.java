/*
 * Wraps a click listener's body as an AspectJ AroundClosure. run takes the listener, view and join
 * point out of state and calls onClick_aroundBody0.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TerraceListAdapter$1$AjcClosure1 extends AroundClosure {
    public TerraceListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TerraceListAdapter$1.onClick_aroundBody0((TerraceListAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
