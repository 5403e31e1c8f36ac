/*
 * Holds the activity, clicked view and join point that onClick captured, and run unpacks them in
 * that order to call the real click body, returning null.
 */
package com.brisalin.android.activity.find;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchMaterialActivity$AjcClosure1 extends AroundClosure
{
	public SearchMaterialActivity$AjcClosure1(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		SearchMaterialActivity.onClick_aroundBody0((SearchMaterialActivity)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
