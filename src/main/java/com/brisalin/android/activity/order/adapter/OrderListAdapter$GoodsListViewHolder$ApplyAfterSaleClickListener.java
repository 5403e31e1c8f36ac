/*
 * Handles a click on an order row's after-sale button by passing it through the NjiaAspectx around
 * advice instead of running it directly. Each click builds a join point, packs the listener, view
 * and join point into a closure, and hands the linked closure to the aspect. If the advice
 * proceeds, onClickBody reports the captured order with type code 2 to the adapter's listener.
 */
package com.brisalin.android.activity.order.adapter;

import android.view.View;

import com.brisalin.android.model.OrderInfo;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * Click listener of the after-sale button; the click is passed through NjiaAspectx.
 */

class OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener implements View.OnClickListener {
  /**
   * Built once by the static initializer and shared by every instance. Each join point made in
   * onClick refers to it.
   */
  private static JoinPoint.StaticPart onClickStaticPart;
  final OrderListAdapter.GoodsListViewHolder holder;
  final OrderInfo data;
  OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener(OrderListAdapter.GoodsListViewHolder holder, OrderInfo orderInfo) {
    this.holder = holder;
    this.data = orderInfo;
  }
  
  /**
   * The adapter's listener is read when the click happens, so it must be set before any click
   * reaches here. The view and join point are not used.
   */
  static final void onClickBody(OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener this_, android.view.View view, JoinPoint joinPoint) {
    this_.holder.adapter.onChildViewListener.onClickType(this_.data, 2);
  }
  
  @Override
  public void onClick(android.view.View view) {
    try {
      JoinPoint linkClosureAndJoinPoint =
        Factory.makeJP(onClickStaticPart, this, this, view);
      NjiaAspectx.aspectOf().onClick(new OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener$OnClickClosure(new Object[] { this, view, linkClosureAndJoinPoint }).linkClosureAndJoinPoint(69648));
    } catch( Throwable t ) {
      throw rethrow(t);
    }
  }
  
  /**
   * Rethrows any throwable unchanged, checked ones included, through an unchecked cast. The
   * RuntimeException return type only lets callers write throw rethrow(t), because the method
   * never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  private static void initStaticPart() {
    Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$GoodsListViewHolder$ApplyAfterSaleClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.brisalin.android.activity.order.adapter.OrderListAdapter$GoodsListViewHolder$2",
            "android.view.View", "v", "", "void"), 143);
  }
  
  static {
    initStaticPart();
  }
}
