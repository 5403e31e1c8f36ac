/*
 * Click handler for a recommended game item, routed through the NjiaAspectx aspect. onClick packs
 * itself, the view and a join point into a closure and passes that closure to the aspect's
 * onClick. The body in onClickAroundBody starts the game, reports the click and dismisses the
 * holder's outer object.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameRecommendReport;
import com.cmcm.cmgame.utils.GameStartHelper;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GameItemClickListener implements View.OnClickListener {
    /**
     * Static join point for onClick, filled once by the static initializer before any click
     * happens.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final GameInfo gameInfo;

    final cmtry.GameViewHolder holder;

    static {
        ajc$preClinit();
    }

    GameItemClickListener(cmtry.GameViewHolder holder, GameInfo gameInfo) {
        this.holder = holder;
        this.gameInfo = gameInfo;
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("GameRecommendDialog.java", GameItemClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmint.cmdo.cmbyte", "android.view.View", "arg0",
                "", "void"), 0);
    }

    /**
     * Items with an empty name do nothing, and fast repeat clicks are dropped before the game
     * starts. The scene is outer.sceneId cast to byte, so a value above 127 wraps: 200 becomes
     * -56.
     */
    static final void onClickAroundBody(GameItemClickListener listener, View view, JoinPoint point) {
        if (!TextUtils.isEmpty(listener.gameInfo.getName())) {
            if (GameStartHelper.isFastClick()) {
                return;
            }
            GameStartHelper.startGame(listener.gameInfo, null);
            new GameRecommendReport().setAction((byte) 2).setScene((byte) listener.holder.outer.sceneId)
                    .setPosition(listener.holder.getAdapterPosition())
                    .setGameName(listener.gameInfo.getName())
                    .setDialogType((byte) 3)
                    .report();

            // The outer object is dismissed only on the path that started a game.
            listener.holder.outer.dismiss();
        }
    }

    @Override
    public void onClick(View arg0) {
        // the click body runs through the NjiaAspectx aspect
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, arg0, point};
            // The click body runs only when the aspect invokes this closure.
            aspectx.onClick(new GameItemClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchecked by relying on generic type erasure, so checked exceptions
     * from the aspect leave onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
