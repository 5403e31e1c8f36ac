/*
 * Recommendation dialog that hosts a RecommendDialogView and acts as both its data source and its
 * action listener. User actions from the view are forwarded to the optional DialogListener. Each
 * action, and show itself, sends a GameRecommendReport event carrying the current style. The
 * constructor copies the tag words, so later changes to the caller's list do not reach the dialog.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.cmcm.cmgame.ad.GameInfoFinder;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.recommend.dialog.view.DialogActionListener;
import com.cmcm.cmgame.recommend.dialog.view.DialogDataSource;
import com.cmcm.cmgame.recommend.dialog.view.RecommendDialogView;
import com.cmcm.cmgame.report.GameRecommendReport;

import java.util.ArrayList;
import java.util.List;

public class GameRecommendDialog extends Dialog implements DialogActionListener, DialogDataSource {

    public interface DialogListener {
        void onQuit();

        void onCancel();

        void onGameStart(String gameId);
    }

    /**
     * Sent with every report event, cast to byte.
     */
    private int style = 1;

    private List<String> words = new ArrayList<>();

    /**
     * May be null; every callback checks it before use.
     */
    private DialogListener listener = null;

    private String scene = "";

    private String sourceName = "";

    /**
     * Dismisses before notifying the listener, then reports with the scene string.
     */
    @Override
    public void onQuitClick() {
        dismiss();
        if (listener != null) {
            listener.onQuit();
        }
        new GameRecommendReport().reportEvent((byte) 3, (byte) style, scene, (byte) 1);
    }

    @Override
    public void onCancelClick() {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        new GameRecommendReport().reportEvent((byte) 4, (byte) style, scene, (byte) 1);
    }

    @Override
    public List<String> getTagWords() {
        return words;
    }

    public int getStyle() {
        return style;
    }

    /**
     * A null or empty words list leaves the tag words empty.
     */
    public GameRecommendDialog(Context context, int style, List<String> words, String scene, String sourceName, DialogListener listener) {
        this(context, android.R.style.Theme_Dialog);
        int realStyle = this.style;
        if (realStyle == 1 || realStyle == 2) {
            this.style = style;
        }
        if (words != null && !words.isEmpty()) {
            this.words.addAll(words);
        }
        this.listener = listener;
        this.scene = scene;
        this.sourceName = sourceName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so the no-title request stays
        // ahead of setContentView.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //去掉标题栏
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // The view gets this dialog as both listener and data source, and it sets its own size.
        // initData runs only after the view is attached as content.
        RecommendDialogView hasHistoryDialog = new RecommendDialogView(this, this);
        setContentView(hasHistoryDialog.getRootView(), new ViewGroup.LayoutParams(hasHistoryDialog.getLayoutWidth(), hasHistoryDialog.getLayoutHeight()));

        hasHistoryDialog.initData();
    }

    private GameRecommendDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onGameStart(String gameId) {
        if (listener != null) {
            listener.onGameStart(gameId);
        }

        // The listener is told even when the id is unknown; only the report is skipped when
        // GameInfoFinder finds no game. Here the game name fills the slot that the other events
        // fill with the scene.
        GameInfo gameInfo = GameInfoFinder.getGameInfo(gameId);
        if (gameInfo != null) {
            new GameRecommendReport().reportEvent((byte) 2, (byte) getStyle(), gameInfo.getName(), (byte) 1);
        }
    }

    @Override
    public void show() {
        // The report follows super.show(), so an exception while showing skips it.
        super.show();

        new GameRecommendReport().reportEvent((byte) 1, (byte) style, scene, (byte) 1);
    }
}
