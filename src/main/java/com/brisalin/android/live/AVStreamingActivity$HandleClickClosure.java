/*
 * Around-closure handed to the click aspect. Its state array holds the activity, the clicked view
 * and the join point, and run passes them to AVStreamingActivity.handleClick.
 */
package com.brisalin.android.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//环绕通知外壳类，由切面回调到 AVStreamingActivity 的点击处理
public class AVStreamingActivity$HandleClickClosure extends AroundClosure {
    public AVStreamingActivity$HandleClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // run ignores its argument and reads the array given to the constructor; slots 0, 1 and 2
        // must hold these three types or the casts fail.
        Object[] objArr2 = this.state;
        AVStreamingActivity.handleClick((AVStreamingActivity) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
