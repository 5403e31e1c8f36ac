/*
 * Click handler for one top-three rank slot. A click builds a join point for onClick and hands an
 * around-closure to the NjiaAspectx aspect. The closure's run leads to onClick_aroundBody0, which
 * starts the game and reports the click. The static part for that join point is built once, when
 * the class loads, before any click can happen.
 */
package com.cmcm.cmgame.cards.rankcard;

import android.text.TextUtils;
import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.GameStarter;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RankCardClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RankCardViewHolder owner;
    final GameInfo game;

    static {
        ajc$preClinit();
    }

    RankCardClickListener(RankCardViewHolder viewHolder, GameInfo info) {
        owner = viewHolder;
        game = info;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RankCardHolder.java", RankCardClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmnew.cmtry.cmfor", "android.view.View", "arg0",
                "", "void"), 0);
    }

    /**
     * Skips games with an empty name and clicks that GameStarter treats as too fast. Otherwise it
     * starts the game first and then reports the click by name through the owning holder.
     */
    static final void onClick_aroundBody0(RankCardClickListener listener, View v, JoinPoint point) {
        String gameName = listener.game.getName();
        if (TextUtils.isEmpty(gameName)) {
            return;
        }
        if (GameStarter.isFastClick()) {
            return;
        }
        GameStarter.startGame(listener.game, null);
        listener.owner.reportGameClick(gameName);
    }

    @Override
    public void onClick(View v) {
        try {
            // the click body runs through the click aspect
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, v, point};
            // The state array order (listener, view, join point) must match the indices the
            // closure reads in run.
            aspectx.onClick(new RankCardClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked ones included, leave
     * onClick unwrapped. The return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
