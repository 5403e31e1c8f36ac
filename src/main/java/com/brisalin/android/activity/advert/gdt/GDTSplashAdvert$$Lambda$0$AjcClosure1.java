/*
 * When run is called, it unpacks the listener, view and join point that
 * GDTSplashAdvert$$Lambda$0.onClick stored in its state array and forwards them to dispatchClick.
 */
package com.brisalin.android.activity.advert.gdt;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GDTSplashAdvert$$Lambda$0$AjcClosure1 extends AroundClosure {
    public GDTSplashAdvert$$Lambda$0$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the array order listener, view, join point; the args parameter is
        // ignored.
        GDTSplashAdvert$$Lambda$0.dispatchClick((GDTSplashAdvert$$Lambda$0) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
