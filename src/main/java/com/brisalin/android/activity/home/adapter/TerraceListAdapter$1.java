/*
 * A click listener made for each TerraceListAdapter row, holding the adapter and the row position.
 * onClick builds a JoinPoint from the static part, packs it with the listener and view into a
 * closure, and passes it to the onClick advice of NjiaAspectx. The real body, onClick_aroundBody0,
 * runs only when that advice proceeds with the closure.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TerraceListAdapter$1 implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any click can build a JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final TerraceListAdapter adapter;

    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TerraceListAdapter.java", TerraceListAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.TerraceListAdapter$1", "android.view.View", "v", "", "void"), 39);
    }

    TerraceListAdapter$1(TerraceListAdapter terraceListAdapter, int i) {
        this.adapter = terraceListAdapter;
        this.position = i;
    }

    /**
     * Forwards the stored row position to the adapter's listener. If no listener is set, the click
     * does nothing.
     */
    static final void onClick_aroundBody0(TerraceListAdapter$1 terraceListAdapter$1, View view, JoinPoint joinPoint) {
        if (terraceListAdapter$1.adapter.onItemClickListener != null) {
            terraceListAdapter$1.adapter.onItemClickListener.setOnItemClickListener(terraceListAdapter$1.position);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint after = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx.aspectOf().onClick(new TerraceListAdapter$1$AjcClosure1(new Object[]{this, view, after}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
