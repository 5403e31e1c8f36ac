/*
 * Plays a mini game from GameActivity and checks the report handed to the task's listener. A
 * GameParamModel starts the game screen, which shows the task's texts. Tapping a game starts
 * H5GameActivity with a URL under the server's base URL. The test keeps that activity open for 75
 * seconds of looper time and then destroys it. Pressing back finishes the game screen, and the
 * listener registered on the GameDataListener singleton receives the tag, game id and seconds.
 */
package com.brisalin.android.game;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.game.listener.GameDataListener;
import com.brisalin.android.game.model.GameParamModel;
import com.cmcm.cmgame.activity.H5GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Play a mini game from the game screen; closing it tells the task's listener which game was played and how long. */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @After
    public void forget() {
        // The listener is held by a singleton, so it is cleared after each test; otherwise the
        // test's lambda would still receive reports in later tests.
        GameDataListener.getInstance().setGameListener(null);
    }

    @Test
    public void playedGameReportedToTask() {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // record what it was called with.
        String[] played = new String[1];
        GameDataListener.getInstance().setGameListener((tag, model, gameId, seconds) -> played[0] = tag + "/" + gameId + "/" + seconds);
        GameParamModel task = new GameParamModel();
        task.setTitle("玩游戏赚金币");
        task.setActivityTag("game_task_1");
        task.setCenter(60);
        task.setLeftText("再玩");
        task.setRightText("秒得奖励");
        // A plain set-up Activity serves only as the context that starts the game screen.
        GameActivity.toStartActivity(Robolectric.buildActivity(Activity.class).setup().get(), task);
        GameActivity games = next(GameActivity.class);
        awaitText(games, "玩游戏赚金币");
        awaitText(games, "秒得奖励");
        click(games, "水果消消乐");
        Intent open = started(H5GameActivity.class.getName());
        assertEquals(server().baseUrl() + "/h5/game_fruitmatch", open.getStringExtra("game_url"));
        ActivityController<H5GameActivity> game = Robolectric.buildActivity(H5GameActivity.class, open).setup();
        // 75 seconds of main-looper time pass while the game is open; this is the duration the
        // listener must report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        // Pausing, stopping and destroying the game mirrors the user leaving it, which ends the
        // timed play.
        game.pause().stop().destroy();
        games.findViewById(R.id.iv_top_back).performClick();
        assertTrue(games.isFinishing());
        // "game_task_1" comes from setActivityTag, "fruitmatch" is the game id the URL ends with,
        // and 75 is the seconds idled.
        assertEquals("game_task_1/fruitmatch/75", played[0]);
    }
}
