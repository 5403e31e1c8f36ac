/*
 * Closure handed to the NjiaAspectx around advice; running it unpacks the activity, view and join
 * point kept in its state and passes them to EditWxActivity.onClick_aroundBody0.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditWxActivity$AjcClosure1 extends AroundClosure {
  public EditWxActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] array = this.state;
    EditWxActivity.onClick_aroundBody0((EditWxActivity)array[0], (View)array[1], (JoinPoint)array[2]);
    return null;
  }
}
