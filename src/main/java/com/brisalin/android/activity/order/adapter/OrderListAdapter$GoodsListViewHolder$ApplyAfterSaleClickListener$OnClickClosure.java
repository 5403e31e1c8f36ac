/*
 * Unpacks the state array that the after-sale click listener builds and calls that listener's
 * static click body, so the NjiaAspectx around advice can run the body when it proceeds.
 */
package com.brisalin.android.activity.order.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*
 * Runs the click body of the after-sale listener for the NjiaAspectx around advice.
 */

public class OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener$OnClickClosure extends AroundClosure {
  public OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener$OnClickClosure(Object[] args) {
    super(args);
  }
  
  /**
   * The args parameter is not read. The state slots must stay in the order that onClick packs
   * them: listener, view, join point. The method returns null because the click body is void.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener aroundClosure = (OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener) state[0];
    View view = (View) state[1];
    OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener.onClickBody(aroundClosure, view, (JoinPoint) state[2]);
    return null;
  }
}
