/*
 * Runs the deferred click body when the advice proceeds. Its state holds the listener, the view
 * and the join point, in the order onClick builds them.
 */
package com.brisalin.android.activity.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MenuItemClickListenerClosure extends AroundClosure {
    public MenuItemClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MenuItemClickListener.onClickAroundBody(((MenuItemClickListener)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
