/*
 * Supplies one shared click listener for the send button whose clicks pass through AspectJ advice
 * before they reach ChatRoomView.onSendClick. onClick packs the listener, the view and a
 * method-execution join point into a closure and hands it to NjiaAspectx's onClick advice. When
 * the advice proceeds, the closure calls dispatchClick, which forwards the view. The static block
 * builds the join point's static part before the shared instance below is created.
 */
package com.brisalin.android.view.im;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ChatRoomView$$Lambda$1 implements View.OnClickListener {
    /**
     * Static part of the onClick join point; it is null until ajc$preClinit fills it in during
     * class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private ChatRoomView$$Lambda$1() {
    }

    /**
     * Forwards the clicked view to ChatRoomView.onSendClick.
     */
    static final void dispatchClick(ChatRoomView$$Lambda$1 self, View v, JoinPoint joinPoint) {
        ChatRoomView.onSendClick(v);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", ChatRoomView$$Lambda$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.im.ChatRoomView$$Lambda$1", "android.view.View", "arg0", "", "void"), 0);
    }

    static {
        ajc$preClinit();
    }

    static final View.OnClickListener clickListener = new ChatRoomView$$Lambda$1();

    @Override
    public void onClick(View v) {
        try {
            // The array order (listener, view, join point) must match the indexes that
            // AjcClosure1.run reads back.
            NjiaAspectx.aspectOf().onClick(new ChatRoomView$$Lambda$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the advice, checked or not, leaves onClick unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
