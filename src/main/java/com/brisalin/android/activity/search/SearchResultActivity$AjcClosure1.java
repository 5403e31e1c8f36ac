/*
 * Wraps the click-handling body so that NjiaAspectx can run it. run unpacks the stored state as
 * activity, view and join point, calls SearchResultActivity.onClick_aroundBody0, and always
 * returns null.
 */
package com.brisalin.android.activity.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchResultActivity$AjcClosure1 extends AroundClosure {
    public SearchResultActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array order here must match the args array that SearchResultActivity.onClick builds.
        Object[] closureState = this.state;
        SearchResultActivity.onClick_aroundBody0((SearchResultActivity) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
