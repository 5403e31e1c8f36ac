/*
 * Resumes the popup's click body for the click aspect: run ignores its arguments and passes
 * state[0] as the popup, state[1] as the clicked view and state[2] as the join point.
 */
package com.brisalin.android.activity.find.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 切面放行时执行 TagsPopupWindow 原本的点击逻辑
public  class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        TagsPopupWindow.onClickAroundBody((TagsPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
