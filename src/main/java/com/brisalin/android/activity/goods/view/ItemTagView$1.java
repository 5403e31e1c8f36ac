/*
 * Click handler that drawLayout attaches to each tag, carrying the tag's index. onClick passes a
 * closure to the aspect's onClick. The body reached through that closure reports the index to the
 * ItemTagView's item listener.
 */
package com.brisalin.android.activity.goods.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemTagView$1 implements View.OnClickListener {
    static {
        // Sets ajc$tjp_0 at class load, so onClick has its static part from the first click.
        ajc$preClinit();
    }

    ItemTagView$1(ItemTagView itemTagView, int position) {
        this.itemTagView = itemTagView;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ItemTagView.java", ItemTagView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.view.ItemTagView$1", "android.view.View", "v", "", "void"), 65);
    }

    static final void onClick_aroundBody0(ItemTagView$1 listener, View view, JoinPoint joinPoint) {
        // The listener is read at click time, so one set after setAdapter still gets clicks; with
        // none set the tap does nothing.
        if (listener.itemTagView.listener != null) {
            listener.itemTagView.listener.itemClick(listener.position);
        }

    }

    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new ItemTagView$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final ItemTagView itemTagView;
    /**
     * Adapter position captured when the tag was built; drawLayout makes new listeners on each
     * rebuild.
     */
    final int position;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
