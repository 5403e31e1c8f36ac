// Stands in for the mini-game SDK's game server requests. The game server is not rebuilt: games
// come from the app's server (the backend stand-in) at <server>/cmgame/games, optionally for
// given ids; the answer uses the app's {code, message, data: {list}} envelope. Loaded games are
// kept in the game store.
package com.cmcm.cmgame.request;
import com.cmcm.cmgame.gamedata.GameInfoStore;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.SdkConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GameDataRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void requestAllGames(GamesCallback callback) {
        requestGames(null, callback);
    }

    public static void requestGames(List<String> gameIds, final GamesCallback callback) {
        HttpUrl base = HttpUrl.parse(SdkConfig.getBaseUrl() + "/cmgame/games");
        if (base == null) {
            callback.onFailed();
            return;
        }
        HttpUrl.Builder url = base.newBuilder();
        if (gameIds != null) url.addQueryParameter("ids", String.join(",", gameIds));
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<GameInfo> games = null;
                try {
                    JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
                    if (body != null && body.get("code").getAsInt() == 200) {
                        games = new Gson().fromJson(body.getAsJsonObject("data").get("list"), new TypeToken<List<GameInfo>>() {
                        }.getType());
                    }
                } catch (RuntimeException ignored) {
                }
                if (games == null) {
                    callback.onFailed();
                    return;
                }
                GameInfoStore.putAll(games);
                callback.onSuccess(games);
            }
        });
    }

    /**
     * Another set of cards for a card's refresh action. The game server that would pick them is not
     * rebuilt, so no cards come back.
     */
    public static void requestCubeLayouts(String sceneId, String viewId, String cardId, GameCardDescInfo desc, CubeLayoutCallback callback) {
        callback.onSuccess(new ArrayList<>());
    }

    public interface GamesCallback {
        void onSuccess(List<GameInfo> games);

        void onFailed();
    }

    public interface CubeLayoutCallback {
        void onSuccess(List<CubeLayoutInfo> cubeLayouts);

        void onFailed(Throwable e);
    }
}
