/*
 * Lets around advice proceed into MiDongInterface.BRAND_aroundBody0, whose only state is the join
 * point at index 0; the static Build.BRAND read has no target.
 */
package com.brisalin.android.activity.webview.inter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiDongInterface$AjcClosure1 extends AroundClosure {
    public MiDongInterface$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MiDongInterface.BRAND_aroundBody0((JoinPoint) state[0]);
    }
}
