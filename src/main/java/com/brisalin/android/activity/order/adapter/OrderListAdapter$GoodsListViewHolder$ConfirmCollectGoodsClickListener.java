/*
 * Turns a click on the confirm-receipt button into an AspectJ join point and closure, and lets
 * NjiaAspectx decide whether the body runs. The static part is built once when the class loads and
 * is reused by every click. When the advice proceeds, the body sends the order captured at bind
 * time to the adapter's OnChildViewListener with type code 3.
 */
package com.brisalin.android.activity.order.adapter;

import android.view.View;

import com.brisalin.android.model.OrderInfo;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * Click listener of the confirm-receipt button; the click is passed through NjiaAspectx.
 */

class OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener implements View.OnClickListener {
  /**
   * Static part of the onClick join point, set by the static initializer before any instance can
   * be clicked.
   */
  private static JoinPoint.StaticPart onClickStaticPart;
  final OrderListAdapter.GoodsListViewHolder holder;
  final OrderInfo data;
  OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener(OrderListAdapter.GoodsListViewHolder holder, OrderInfo orderInfo) {
    this.holder = holder;
    this.data = orderInfo;
  }
  
  /**
   * The adapter's listener is looked up on every call rather than stored, so replacing it later
   * still takes effect. It must be non-null by the time of the click.
   */
  static final void onClickBody(OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener thisAspectInstance,
                                android.view.View view,
                                JoinPoint thisJoinPoint) {
    thisAspectInstance.holder.adapter.onChildViewListener.onClickType(thisAspectInstance.data, 3);
  }
  
  @Override
  public void onClick(android.view.View view) {
    try {
      JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      // The aspect receives the linked closure and controls whether, and when, the body runs.
      NjiaAspectx.aspectOf().onClick(new OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener$OnClickClosure(new Object[] { this, view, linkClosureAndJoinPoint }).linkClosureAndJoinPoint(69648));
    } catch( Throwable t ) {
      throw rethrow(t);
    }
  }
  
  /**
   * Throws the caught throwable as it is, without wrapping it, so checked exceptions from the
   * advice reach the caller of onClick unchanged.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Describes onClick as a public void method taking one View parameter named v. The join points
   * made in onClick carry this description to the aspect.
   */
  private static void initStaticPart() {
    Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$GoodsListViewHolder$ConfirmCollectGoodsClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.adapter.OrderListAdapter$GoodsListViewHolder$3", "android.view.View", "v", "", "void"), 149);
  }
  
  static {
    initStaticPart();
  }
}
