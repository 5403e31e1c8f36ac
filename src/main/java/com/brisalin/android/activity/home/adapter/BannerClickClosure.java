/*
 * Wraps a banner click as an AspectJ around-closure whose run method calls
 * BannerClickListener.onBannerClickBody with the arguments the listener packed.
 */
package com.brisalin.android.activity.home.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BannerClickClosure extends AroundClosure {
    public BannerClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array order is fixed by BannerClickListener: listener, boxed position, join
        // point; the args passed to run are ignored.
        BannerClickListener.onBannerClickBody((BannerClickListener) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
