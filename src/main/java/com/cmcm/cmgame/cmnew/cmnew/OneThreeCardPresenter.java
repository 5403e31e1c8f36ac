/*
 * Drives one card. loadCard looks up the card's cached description by scene and card id, decides
 * the header from its title and action, and resolves the listed games from the local store,
 * fetching only the missing ones before the view shows them on the main thread. A matching link
 * makes SceneLinkListener call requestAction, which requests cube layouts. showSceneCards then
 * inserts those layouts at a point derived from the card's first game and reloads the card with
 * the first one. cubeLayoutInfo and cardDesc carry the current card between these asynchronous
 * steps.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cmcm.cmgame.base.mvp.BasePresenter;
import com.cmcm.cmgame.gamedata.GameInfoStore;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.layout.CardDescCache;
import com.cmcm.cmgame.gamedata.layout.CubeLayoutHelper;
import com.cmcm.cmgame.request.GameDataRequest;
import com.cmcm.cmgame.router.LinkDispatcher;
import com.cmcm.cmgame.router.LinkListener;
import com.cmcm.cmgame.router.LinkRouter;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class OneThreeCardPresenter extends BasePresenter<OneThreeCardView> {

    /**
     * Last description found by loadCard, possibly null; requestAction sends it and showSceneCards
     * reads its first game's point.
     */
    private GameCardDescInfo cardDesc;
    /**
     * Package-visible because SceneLinkListener compares the link's view_id with this layout's id.
     */
    CubeLayoutInfo cubeLayoutInfo;

    /**
     * Bound to the main looper so results from request callbacks reach the view on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // 监听器
    private LinkListener linkListener = new SceneLinkListener(this);

    public OneThreeCardPresenter(OneThreeCardView baseView) {
        super(baseView);
    }

    @Override
    public void onAttach() {
        registerLinkListener();
    }

    /**
     * 如果有数据，则设置标题
     */
    private void applyTitle(GameCardDescInfo info) {
        String title = info.getTitle();
        if (!TextUtils.isEmpty(title)) {
            getView().showTitle(title);
        }
    }

    /**
     * 更新：
     * 1. 标题栏隐藏或者显示
     * 2. 如果有标题
     */
    private void updateHeader(GameCardDescInfo info) {
        if (info == null) {
            // 如果卡片数据为空，那么隐藏所有的标题区域
            getView().hideHeader();
            return;
        }

        // With an empty title the header stays only for a text action with text or an icon action
        // with an icon; for example, an empty title with action type "link" hides it. A non-empty
        // title skips all these checks, even without an action.
        if (TextUtils.isEmpty(info.getTitle())) {
            GameCardDescInfo.ActionInfo actionInfo = info.getAction();
            if (actionInfo == null) {
                // 隐藏 header
                getView().hideHeader();
                return;
            }
            String type = actionInfo.getType();
            if (!TextUtils.equals(type, "text") && !TextUtils.equals(type, "icon")) {
                // 隐藏标题
                getView().hideHeader();
                return;
            }
            if (TextUtils.equals(type, "text") && TextUtils.isEmpty(actionInfo.getText())) {
                // 隐藏标题
                getView().hideHeader();
                return;
            }
            if (TextUtils.equals(type, "icon") && TextUtils.isEmpty(actionInfo.getIcon())) {
                // 隐藏标题
                getView().hideHeader();
                return;
            }
        }

        // Reached only when the header is kept; bindAction still shows nothing for an unsupported
        // target.
        applyTitle(info);
        bindAction(info);
    }

    /**
     * 执行 action 动作；
     * 实际行为：
     * 1. 拉取对应的 Card 卡片的 游戏数据，重新刷新自己。
     */
    void requestAction() {
        if (cubeLayoutInfo == null) return;

        String sceneId = getSceneId();
        String viewId = cubeLayoutInfo.getView();
        String cardId = cubeLayoutInfo.getId();
        // The scene id is captured in the callback, so showSceneCards receives the scene this
        // request was made for.
        GameDataRequest.requestCubeLayouts(sceneId, viewId, cardId, cardDesc, new CubeListCallback(this, sceneId));
    }

    /**
     * 注册：
     * 1. 全局刷新卡片事件
     */
    private void registerRefreshListener() {
        LinkDispatcher.addActionListener("cfaction", "refresh_card", linkListener);
    }

    /**
     * 注册：
     * 1. 本类点击跳转事件
     */
    private void registerLinkListener() {
        LinkDispatcher.addListener(linkListener);
    }

    private void bindAction(GameCardDescInfo desc) {
        GameCardDescInfo.ActionInfo action = desc.getAction();
        if (action == null) return;

        String target = action.getTarget();
        // An unsupported target shows no action, even when the header was kept only for this
        // action.
        if (!LinkRouter.isSupported(target)) {
            return;
        }
        final Uri uri = Uri.parse(target);

        if (TextUtils.equals(action.getType(), "text")) {
            String text = action.getText();
            if (!TextUtils.isEmpty(text)) {
                getView().showActionText(text, uri);
            }
        } else if (TextUtils.equals(action.getType(), "icon")) {
            String icon = action.getIcon();
            if (!TextUtils.isEmpty(icon)) {
                getView().showActionIcon(icon, uri);
            }

        }
    }


    @Override
    public void bindData(CubeLayoutInfo cubeLayout, int appendDataType) {
        loadCard(cubeLayout);
        registerRefreshListener();
    }

    void loadCard(CubeLayoutInfo cubeLayout) {
        // Stored first, so requestAction and the link listener see the new card even when no
        // description is cached.
        cubeLayoutInfo = cubeLayout;

        String cardId = cubeLayoutInfo.getId();
        GameCardDescInfo cardDesc = (GameCardDescInfo) CardDescCache.getInstance().getCardDesc(getSceneId(), cardId);
        this.cardDesc = cardDesc;
        // 更新头部区域显示
        updateHeader(cardDesc);
        // Without a cached description the header is hidden and no games are shown.
        if (cardDesc == null) {
            getView().showGames(new ArrayList<GameInfo>());
            return;
        }

        // A description that lists no games leaves the grid as it was, unlike the null case above.
        if (ListUtils.isNotEmpty(cardDesc.getData())) {
            loadGames(cardDesc);
        }

    }

    private void loadGames(GameCardDescInfo desc) {
        List<String> pkgNames = desc.getData();
        List<GameInfo> games = resolveGames(desc, pkgNames);

        // Example: data [a, b, c] with only b in the store gives games [b] and missing ids [a, c].
        List<String> needRequests = findMissingIds(pkgNames, games);

        if (needRequests.size() == 0) {
            (getView()).showGames(games);
        } else {
            // Nothing is shown until the request returns; GamesLoadCallback then posts local and
            // fetched games together.
            fetchMissingGames(games, needRequests);
        }
    }

    private void fetchMissingGames(List<GameInfo> games, List<String> needRequests) {
        GameDataRequest.requestGames(needRequests, new GamesLoadCallback(this, games));
    }

    void postGames(List<GameInfo> games) {
        // Goes through the main-looper handler rather than calling the view directly, since
        // request callbacks reach this method.
        handler.post(new ShowGamesTask(this, games));
    }

    private List<String> findMissingIds(List<String> pkgNames, List<GameInfo> games) {
        List<String> ids = new ArrayList<>();
        for (String pkgName : pkgNames) {
            boolean found = false;
            for (GameInfo game: games) {
                if (TextUtils.equals(pkgName, game.getGameId())) {
                    found = true;
                }
            }
            if (!found) {
                ids.add(pkgName);
            }
        }
        return ids;
    }

    private List<GameInfo> resolveGames(GameCardDescInfo desc, List<String> pkgNames) {
        List<GameInfo> games = new ArrayList<>();
        for (String pkgName : pkgNames) {
            GameInfo gameInfo = GameInfoStore.getGameInfo(pkgName);
            Point point = desc.getGamePoint(pkgName);
            // Ids absent from the store are skipped here and then collected by findMissingIds.
            if (gameInfo != null) {
                gameInfo.setPoint(point);
                games.add(gameInfo);
            }
        }
        return games;
    }

    void showSceneCards(String sceneId, List<CubeLayoutInfo> cubeLayoutBeans) {
        if (ListUtils.isEmpty(cubeLayoutBeans)) {
            return;
        }
        // Defaults of 0 become -1 after the decrement below when no point is found.
        int type = 0;
        int point = 0;
        List<String> data = cardDesc != null ? cardDesc.getData() : null;
        if (ListUtils.isNotEmpty(data)) {
            String packageName = data.get(0);
            Point gamePoint = cardDesc.getGamePoint(packageName);
            if (gamePoint != null) {
                type = gamePoint.x;
                point = gamePoint.y;
            }
        }
        // 点位从1开始计数，减1得到实际位置
        type--;
        point--;

        // Example: a first game at point (2, 5) gives type 1 and point 4; with no description or
        // no point, -1 and -1 are passed.
        CubeLayoutHelper.insertLayouts(type, point, sceneId, cubeLayoutBeans, null);
        CubeLayoutInfo cubeLayoutBean = cubeLayoutBeans.get(0);
        // Only the first returned layout reloads this card, posted because this runs from the
        // request callback.
        handler.post(new LoadCardTask(this, cubeLayoutBean));
    }
}
