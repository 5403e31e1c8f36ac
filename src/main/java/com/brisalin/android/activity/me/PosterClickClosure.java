/*
 * Carries the click arguments through the NjiaAspectx around-advice: run unpacks the state array
 * built in PosterActivity.onClick as activity, view and join point, and calls onClickBody with
 * them.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PosterClickClosure extends AroundClosure {
    public PosterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the state order {activity, view, point} set in onClick. The args
        // parameter is not used, and null is returned because onClick returns void.
        PosterActivity.onClickBody((PosterActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
