/*
 * Lets AspectJ around advice run the click body of MiddeBarModuleView$4, which serves the right
 * image, when that advice proceeds.
 */
package com.brisalin.android.activity.home.view;

public class MiddeBarModuleView$4$ClickClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MiddeBarModuleView$4$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The state slots must follow the order of the array built in
        // MiddeBarModuleView$4.onClick.
        MiddeBarModuleView$4.onClickBody((MiddeBarModuleView$4) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
