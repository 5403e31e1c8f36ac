/*
 * Lets the NjiaAspectx around advice run the logistics listener's click body: it reads the
 * listener, view and join point from the stored state and calls the static body.
 */
package com.brisalin.android.activity.order.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*
 * Runs the click body of the logistics listener for the NjiaAspectx around advice.
 */

public class OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener$OnClickClosure extends AroundClosure {
  public OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener$OnClickClosure(Object[] args) {
    super(args);
  }
  
  /**
   * The state array is the one passed to the constructor from onClick. Its slot order is listener,
   * view, join point, and the args argument is not used.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener aroundClosure = (OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener) state[0];
    View view = (View) state[1];
    OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener.onClickBody(aroundClosure, view, (JoinPoint) state[2]);
    return null;
  }
}
