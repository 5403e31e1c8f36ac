/*
 * When run is called, it pulls the listener, view and join point saved by
 * GDTSplashAdvert$$Lambda$3.onClick from state and hands them to dispatchClick.
 */
package com.brisalin.android.activity.advert.gdt;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GDTSplashAdvert$$Lambda$3$AjcClosure1 extends AroundClosure {
    public GDTSplashAdvert$$Lambda$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts depend on onClick storing listener, view, join point in that order; the args
        // parameter goes unused.
        GDTSplashAdvert$$Lambda$3.dispatchClick((GDTSplashAdvert$$Lambda$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
