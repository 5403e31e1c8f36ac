/*
 * Lets AspectJ around advice run the click body of MiddeBarModuleView$2, which serves the left
 * image, when that advice proceeds.
 */
package com.brisalin.android.activity.home.view;

public class MiddeBarModuleView$2$ClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MiddeBarModuleView$2$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The indexes must match the order of the array built in MiddeBarModuleView$2.onClick.
        MiddeBarModuleView$2.onClickBody((MiddeBarModuleView$2) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
