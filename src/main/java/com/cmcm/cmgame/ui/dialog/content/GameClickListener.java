/*
 * Click listener for one recommended game. onClick wraps the click in an AspectJ join point and
 * hands it to the NjiaAspectx aspect, which may proceed into onClickBody through GameClickClosure.
 * The body then forwards the bound game id to the adapter's callback.
 */
package com.cmcm.cmgame.ui.dialog.content;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GameClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer; every onClick needs it for makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final QuitGameContainerNoneAd.RecommendAdapter adapter;
    final String gameId;

    GameClickListener(QuitGameContainerNoneAd.RecommendAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    static final void onClickBody(GameClickListener ajc$this, View arg0, JoinPoint ajc$tjp_0) {
        // With no callback set, a tap on the game does nothing.
        if (ajc$this.adapter.dialog != null) {
            ajc$this.adapter.dialog.onGameStart(ajc$this.gameId);
        }
    }

    @Override
    public void onClick(View arg0) {
        try {
            // The game starts only if the aspect proceeds into the closure; otherwise the tap is
            // swallowed.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            NjiaAspectx.aspectOf().onClick(new GameClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样重新抛出，不包装受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuitGameContainerNoneAd.java", GameClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmint.cmdo.cmdo.cmnew", "android.view.View", "arg0", "", "void"), 0);
    }

    static {
        ajc$preClinit();
    }
}
