// Stands in for the mini-game SDK's link router. Links: cfgame://game?game_id=<id> opens that
// game, cfaction://... goes to the registered link listeners, http(s) pages open in a browser.
package com.cmcm.cmgame.router;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cmcm.cmgame.gamedata.GameInfoQuery;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.GameLauncher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinkRouter {
    /**
     * Only these four schemes are routed; any other link, or a link with no scheme, is ignored by
     * open(Context, String).
     */
    private static final List<String> SCHEMES = Arrays.asList("cfgame", "cfaction", "http", "https");

    public static boolean isSupported(String link) {
        if (link == null || link.isEmpty()) return false;
        return SCHEMES.contains(Uri.parse(link).getScheme());
    }

    public static boolean canRoute(String link) {
        return isSupported(link);
    }

    public static void open(Context context, String link) {
        if (isSupported(link)) open(context, Uri.parse(link));
    }

    public static void open(Context context, Uri uri) {
        // The dispatcher sees every link first; when it reports a link handled, none of the
        // built-in routing below runs.
        if (LinkDispatcher.dispatch(uri)) return;
        String scheme = uri.getScheme();
        if ("cfgame".equals(scheme) && "game".equals(uri.getHost())) {
            String gameId = uri.getQueryParameter("game_id");
            // A game link without a game_id does nothing.
            if (gameId == null) return;
            // Loads the game from the server if it isn't stored yet; if it can't be found, the
            // list is empty and nothing launches.
            GameInfoQuery.query(Collections.singletonList(gameId), games -> {
                for (GameInfo game : games) GameLauncher.launch(game, null);
            });
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            // NEW_TASK lets a context that isn't an activity start the browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
