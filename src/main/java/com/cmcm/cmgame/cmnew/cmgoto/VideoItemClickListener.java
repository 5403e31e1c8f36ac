/*
 * Click handler for one video tile that routes the click through an AspectJ aspect before doing
 * its work. onClick builds a join point and a closure and gives them to the aspect's onClick. When
 * the closure runs, the body opens the tile's target link and sends a card action report with the
 * game id, tab id and template id.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import android.view.View;

import com.cmcm.cmgame.report.CardActionReport;
import com.cmcm.cmgame.router.LinkRouter;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final VideoViewAdapter adapter;
    final VideoGroupInfo.VideoItemInfo item;
    final String gameId;

    static {
        ajc$preClinit();
    }

    VideoItemClickListener(VideoViewAdapter adapter, VideoGroupInfo.VideoItemInfo item, String gameId) {
        this.adapter = adapter;
        this.item = item;
        this.gameId = gameId;
    }

    /**
     * Builds the static join point part once, when the class loads; onClick needs it to be set,
     * and the static block ensures that.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoViewAdapter.java", VideoItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmnew.cmgoto.cmcase", "android.view.View",
                        "arg0", "", "void"), 0);
    }

    // Original click body, run by the aspect through the closure
    static final void onClick_aroundBody0(VideoItemClickListener listener, View view, JoinPoint point) {
        LinkRouter.open(view.getContext(), listener.item.getTarget());

        // The report uses action 17, and the tab id comes from the adapter's tab at click time
        // rather than when the listener was created.
        new CardActionReport().setAction(17).setGameId(listener.gameId).setTabId(listener.adapter.tab.getTabId()).setTemplateId(listener.adapter.templateId).report();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, point};
            aspectx.onClick(new VideoItemClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect are rethrown unchanged instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
