/*
 * Closure for the around advice of the see-more click. It holds the listener, the clicked view and
 * the join point in its state array. run unpacks them in that order and calls the click body,
 * returning null because the body is void.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeInspectionModuleView$2$AjcClosure1 extends AroundClosure { 

            public HomeInspectionModuleView$2$AjcClosure1(Object[] args) {  

        super(args);

      } 

        public Object run(Object[] args) { 
            Object[]state=this.state;

            HomeInspectionModuleView$2.onClick_aroundBody0((HomeInspectionModuleView$2)state[0],(View)state[1],(JoinPoint)state[2]);

      return null;
      } 

}
