/*
 * Fills a rank card view. loadData looks up the card's description by tab id and cube id, sets the
 * title, and turns the listed game ids into GameInfo objects. Ids found in GameInfoCache are used
 * directly. If any are missing, they are requested through GameInfoRequester and appended to the
 * cached list, and the list is posted to the main looper before showGames is called. The view is
 * touched only when the description holds at least one id.
 */
package com.cmcm.cmgame.cards.rankcard;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cmcm.cmgame.common.mvp.BasePresenter;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.RankCardDescInfo;
import com.cmcm.cmgame.gamedata.desc.CardDescManager;
import com.cmcm.cmgame.request.GameInfoRequester;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RankCardPresenter extends BasePresenter<RankCardView> {

    /**
     * Main-looper handler, so results from the requester callback reach the view on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    RankCardPresenter(RankCardView iRankCardView) {
        super(iRankCardView);
    }

    @Override
    public void loadData(CubeLayoutInfo cubeLayoutInfo, int position) {
        RankCardDescInfo rankCardDescInfo = (RankCardDescInfo) CardDescManager.getInstance().getDesc(getTabId(),
                cubeLayoutInfo.getId());
        // A missing description or an empty id list leaves the view untouched, title included.
        if (rankCardDescInfo == null || ListUtils.isEmpty(rankCardDescInfo.getData())) {
            return;
        }
        getView().setTitle(rankCardDescInfo.getTitle());
        List<String> gameIds = rankCardDescInfo.getData();
        if (!ListUtils.isNotEmpty(gameIds)) {
            return;
        }
        handleGameIds(gameIds);
    }

    private void handleGameIds(List<String> gameIds) {
        List<GameInfo> gameInfos = loadGameInfos(gameIds); // 先从本地找gameInfo
        List<String> missingGameIds = findMissingIds(gameIds, gameInfos);   // 找出本地缺失的 gameInfo 的 Id
        if (missingGameIds.size() == 0) {   // 本地已全部加载
            getView().showGames(gameInfos);
        } else {    // 有缺失，需要另外获取
            fetchMissingGames(gameInfos, missingGameIds);
        }
    }

    /**
     * Both callbacks post the same list, so the view still gets the cached games when the request
     * yields none. Fetched games are added after the cached ones, so the shown order can differ
     * from the id order.
     */
    private void fetchMissingGames(final List<GameInfo> gameInfos, List<String> missingGameIds) {
        GameInfoRequester.requestGameInfos(missingGameIds, new GameInfoRequester.Callback() {
            @Override
            public void onGamesLoaded(List<GameInfo> games) {
                if (ListUtils.isNotEmpty(games)) {
                    gameInfos.addAll(games);
                }
                notifyGamesOnMain(gameInfos);
            }

            @Override
            public void onLoadFinished() {
                notifyGamesOnMain(gameInfos);
            }
        });
    }

    /**
     * Keeps id order and drops ids the cache returns null for. A repeated id that is cached yields
     * its game twice.
     */
    private List<GameInfo> loadGameInfos(List<String> gameIds) {
        List<GameInfo> gameInfos = new ArrayList<>();
        GameInfo info;
        for (String gameId : gameIds) {
            info = com.cmcm.cmgame.gamedata.GameInfoCache.getGameInfo(gameId);
            if (info != null) {
                gameInfos.add(info);
            }
        }
        return gameInfos;
    }

    private void notifyGamesOnMain(final List<GameInfo> gameInfos) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getView().showGames(gameInfos);
            }
        });
    }

    /**
     * Example: ids [a, b, c] with cached games a and c gives [b]. Each id is compared with every
     * cached game, so the cost grows with the product of the two sizes.
     */
    private List<String> findMissingIds(List<String> gameIds, List<GameInfo> gameInfos) {
        List<String> missingGameIds = new ArrayList<>();
        for (String id : gameIds) {
            boolean foundId = false;
            for (GameInfo gameInfo : gameInfos) {
                if (TextUtils.equals(id, gameInfo.getGameId())) {
                    foundId = true;
                    break;
                }
            }
            if (!foundId) {
                missingGameIds.add(id);
            }
        }
        return missingGameIds;
    }
}
