// Stands in for the mini-game SDK's recommend dialog content: up to six loaded games that carry one
// of the tag words (any games when none match), with quit and cancel buttons.
package com.cmcm.cmgame.recommend.dialog.view;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.cmgame.gamedata.GameInfoStore;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendDialogView {
    private final DialogActionListener listener;
    private final DialogDataSource source;
    private final LinearLayout root;
    private final LinearLayout games;

    public RecommendDialogView(DialogActionListener listener, DialogDataSource source) {
        this.listener = listener;
        this.source = source;
        Context context = source.getContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        games = new LinearLayout(context);
        games.setOrientation(LinearLayout.VERTICAL);
        root.addView(games);
        Button quit = new Button(context);
        quit.setText("退出");
        quit.setOnClickListener(v -> listener.onQuitClick());
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> listener.onCancelClick());
        root.addView(quit);
        root.addView(cancel);
    }

    public View getRootView() {
        return root;
    }

    public int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void initData() {
        List<GameInfo> all = GameInfoStore.getAll();
        List<GameInfo> picked = new ArrayList<>();
        for (GameInfo game : all) {
            if (!Collections.disjoint(game.getTypeTagList(), source.getTagWords())) picked.add(game);
        }
        if (picked.isEmpty()) picked = all;
        games.removeAllViews();
        for (GameInfo game : picked.subList(0, Math.min(6, picked.size()))) {
            TextView item = new TextView(source.getContext());
            item.setText(game.getName());
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(v -> listener.onGameStart(game.getGameId()));
            games.addView(item);
        }
    }
}
