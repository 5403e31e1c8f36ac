/*
 * Handles a click on the see-logistics button by routing it through the NjiaAspectx around advice.
 * Each click creates a join point and a closure holding this listener, the view and that join
 * point, and passes the linked closure to the aspect. If the advice proceeds, the order captured
 * at bind time is reported to the adapter's listener with type code 1.
 */
package com.brisalin.android.activity.order.adapter;

import android.view.View;

import com.brisalin.android.model.OrderInfo;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * Click listener of the logistics button; the click is passed through NjiaAspectx.
 */

class OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener implements View.OnClickListener {
  /**
   * Shared by all instances and filled in once by the static block, ahead of the first onClick.
   */
  private static JoinPoint.StaticPart onClickStaticPart;
  final OrderListAdapter.GoodsListViewHolder holder;
  final OrderInfo data;
  OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener(OrderListAdapter.GoodsListViewHolder holder, OrderInfo orderInfo) {
    this.holder = holder;
    this.data = orderInfo;
  }
  
  /**
   * The view and join point are unused. The adapter's OnChildViewListener must already be set when
   * a click arrives.
   */
  static final void onClickBody(OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener this_, android.view.View view, JoinPoint joinPoint) {
    this_.holder.adapter.onChildViewListener.onClickType(this_.data, 1);
  }
  
  @Override
  public void onClick(android.view.View view) {
    try {
      JoinPoint linkClosureAndJoinPoint =
        Factory.makeJP(onClickStaticPart, this, this, view);
      NjiaAspectx.aspectOf().onClick(new OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener$OnClickClosure(new Object[] { this, view, linkClosureAndJoinPoint }).linkClosureAndJoinPoint(69648));
    } catch( Throwable t ) {
      throw rethrow(t);
    }
  }
  
  /**
   * The unchecked generic cast lets checked throwables escape without a throws clause. The
   * declared return value exists only so call sites can use throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Builds the static description of onClick as a public void method with a single View parameter
   * v. It runs once, from the static block.
   */
  private static void initStaticPart() {
    Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$GoodsListViewHolder$SeeLogisticsClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.brisalin.android.activity.order.adapter.OrderListAdapter$GoodsListViewHolder$1",
            "android.view.View", "v", "", "void"), 137);
  }
  
  static {
    initStaticPart();
  }
}
