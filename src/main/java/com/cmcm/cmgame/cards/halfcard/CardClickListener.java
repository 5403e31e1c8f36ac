/*
 * Handles a click on a half card by passing it through NjiaAspectx, which runs the real body: open
 * the item's target through LinkRouter, then send a click report with the adapter's cube id and
 * page id. The static join-point part is built once, when the class loads, and reused for every
 * click.
 */
package com.cmcm.cmgame.cards.halfcard;

import android.view.View;

import com.cmcm.cmgame.report.CardReport;
import com.cmcm.cmgame.router.LinkRouter;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CardClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final CardAdapter adapter;
    final HalfCardDescInfo.CardItem item;

    CardClickListener(CardAdapter adapter, HalfCardDescInfo.CardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    // 点击逻辑交由切面包裹执行
    @Override
    public void onClick(View v) {
        try {
            // The state array order (listener, view, join point) must match the indices that
            // CardClickListener$AjcClosure1.run reads.
            NjiaAspectx.aspectOf().onClick(new CardClickListener$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void onClickBody(View v, JoinPoint jp5) {
        // The report reads the adapter's cubeContext and pageId at click time, not at bind time,
        // so later changes to them show here.
        LinkRouter.open(v.getContext(), item.getTarget());

        // 卡片点击上报
        new CardReport()
                .setAction(15)
                .setTarget(item.getTarget())
                .setCubeId(adapter.cubeContext.getCubeId())
                .setPageId(adapter.pageId)
                .report();
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave onClick unwrapped; the
     * RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }

    private static  void initStaticParts() {
        Factory factory = new Factory("HalfImageViewAdapter.java", CardClickListener.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmnew.cmfor.cmnew", "android.view.View", "arg0", "", "void"), 0);
    }

}
