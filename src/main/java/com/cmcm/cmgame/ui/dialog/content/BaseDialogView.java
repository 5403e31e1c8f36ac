/*
 * Base for dialog content views. The constructor inflates the subclass layout through the host's
 * context. The helpers pass close, quit and game-start requests on to that host, and ask the given
 * provider for the game list.
 */
package com.cmcm.cmgame.ui.dialog.content;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * 弹窗子视图基类
 *
 */
public abstract class BaseDialogView {
    /**
     * Inflated once in the constructor with no parent, so root layout parameters from the XML are
     * not applied.
     */
    private final View view;
    // 对话框容器
    protected DialogHost container;
    protected GameListProvider gameProvider;

    public BaseDialogView(DialogHost holder, GameListProvider gameProvider) {
        this.container = holder;
        this.gameProvider = gameProvider;
        // getLayoutId runs before any subclass constructor body, so it must not read subclass
        // fields.
        view = LayoutInflater.from(container.getContext()).inflate(getLayoutId(), null);
    }

    abstract int getLayoutId();

    public View getView() {
        return view;
    }

    void quit() {
        container.onQuit();
    }

    Context getContext() {
        return container.getContext();
    }

    List<String> getGames() {
        return gameProvider.getGames();
    }

    Resources getResources2() {
        return getContext().getResources();
    }

    void close() {
        container.dismiss();
    }

    void startGame(String gameId) {
        container.onGameStart(gameId);
    }

    <T extends View> T findView(int id) {
        // The result is cast to whatever type the caller assigns, so a wrong type fails with
        // ClassCastException at the call site.
        return view.findViewById(id);
    }
}
