/*
 * Lets AspectJ around advice run the click body of HotAreaView$1 when that advice proceeds.
 */
package com.brisalin.android.activity.home.view;

public class HotAreaView$1$ClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public HotAreaView$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The indexes must match the order of the array built in HotAreaView$1.onClick.
        HotAreaView$1.onClickBody((HotAreaView$1) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
