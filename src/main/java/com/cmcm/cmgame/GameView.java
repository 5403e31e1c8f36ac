// Stands in for the mini-game SDK's game list view. It loads the games from the game server (here
// the backend stand-in's seed data), shows them in the SDK's game-grid card, and tells the cards'
// visibility listeners when the list moves. A tapped game opens in the SDK's game screen.
package com.cmcm.cmgame;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.event.ChangeNotifier;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.cache.CardDescCache;
import com.cmcm.cmgame.request.GameDataRequest;
import com.cmcm.cmgame.utils.MainThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameView extends FrameLayout {
    static final String CUBE_ID = "game_home";
    static final String ALL_GAMES = "all_games";
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    private final RecyclerView recyclerView;
    private final CubeAdapter adapter = new CubeAdapter(new CubeContext(CUBE_ID));

    public GameView(Context context) {
        this(context, null);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CmGameSdk.attach(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                ChangeNotifier.getInstance().notifyCallbacks();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static Activity getActivity() {
        return activityRef.get();
    }

    public void inflate(Activity activity) {
        activityRef = new WeakReference<>(activity);
        GameDataRequest.requestAllGames(new GameDataRequest.GamesCallback() {
            @Override
            public void onSuccess(List<GameInfo> games) {
                MainThread.post(() -> showGames(games));
            }

            @Override
            public void onFailed() {
                MainThread.post(() -> showGames(new ArrayList<>()));
            }
        });
    }

    private void showGames(List<GameInfo> games) {
        List<String> ids = new ArrayList<>();
        for (GameInfo game : games) ids.add(game.getGameId());
        CardDescCache.getInstance().putDescInfo(CUBE_ID, ALL_GAMES, new GameCardDescInfo("", ids));
        adapter.setLayouts(ids.isEmpty() ? new ArrayList<>() : Collections.singletonList(new CubeLayoutInfo(ALL_GAMES, "one_three")));
        recyclerView.post(() -> ChangeNotifier.getInstance().notifyCallbacks());
    }
}
