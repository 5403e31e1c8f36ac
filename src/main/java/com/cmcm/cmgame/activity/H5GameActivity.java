// Stands in for the mini-game SDK's game screen: the game's page runs in a web view. The time the
// screen is in front is added up and, when it closes, reported to the host's play-time callback.
package com.cmcm.cmgame.activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameListReporter;

public class H5GameActivity extends Activity {
    private WebView webView;
    private String gameId;
    private long resumedAt;
    private long playedMillis;
    private boolean clearTTRewardFlag;

    public static void showGameWithGameInfo(Context context, GameInfo gameInfo, GameListReporter.GameListReport report) {
        Intent intent = new Intent(context, H5GameActivity.class)
                .putExtra("game_id", gameInfo.getGameId())
                .putExtra("game_name", gameInfo.getName())
                .putExtra("game_url", gameInfo.getH5Game().getH5_game_url());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmGameSdk.attach(this);
        gameId = getIntent().getStringExtra("game_id");
        setTitle(getIntent().getStringExtra("game_name"));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("game_url");
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        playedMillis += SystemClock.elapsedRealtime() - resumedAt;
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        CmGameSdk.reportPlayTime(gameId, (int) (playedMillis / 1000));
        webView.destroy();
        super.onDestroy();
    }

    public boolean getClearTTRewardFlag() {
        return clearTTRewardFlag;
    }

    public void setClearTTRewardFlag(boolean flag) {
        clearTTRewardFlag = flag;
    }
}
