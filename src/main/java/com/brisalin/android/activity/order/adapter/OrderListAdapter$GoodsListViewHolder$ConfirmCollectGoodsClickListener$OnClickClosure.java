/*
 * Runs the confirm-receipt listener's static click body from the state array the listener packed,
 * once the NjiaAspectx around advice proceeds with this closure.
 */
package com.brisalin.android.activity.order.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*
 * Runs the click body of the confirm-receipt listener for the NjiaAspectx around advice.
 */

public class OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener$OnClickClosure extends AroundClosure {
  public OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener$OnClickClosure(Object[] args) {
    super(args);
  }
  
  /**
   * The args parameter is ignored and everything is read from state. The three casts depend on
   * onClick storing the listener first, the view second and the join point third. A different
   * order would fail with a ClassCastException here.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener aroundClosure = (OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener) state[0];
    View view = (View) state[1];
    OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener.onClickBody(aroundClosure, view, (JoinPoint) state[2]);
    return null;
  }
}
