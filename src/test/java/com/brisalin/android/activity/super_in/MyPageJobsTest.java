/*
 * Robolectric tests of the personal page (MyRecommendActivity), driven through the AppSteps
 * helpers. Each test opens a screen from a throwaway host activity, waits for text to appear, and
 * checks requests recorded under a server path. One test adds goods from the picker and follows
 * "前往查看" to my page. One toggles a like on my post twice and checks its status and count. One
 * recreates the follows screen. The tests call myId() after login(), since it reads the logged-in
 * user.
 */
package com.brisalin.android.activity.super_in;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.search.SearchPublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.StandInServer.Recorded;

/** The personal page: my feed posts and their likes, my showcase goods. */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** A goods added from the picker is on my page's goods tab, which its "前往查看" opens. */
    @Test
    public void addedGoodsOnMyShowcase() {
        login();
        // The bare Activity is built and set up only to act as the caller. The 2 is passed through
        // unchanged.
        SearchPublishActivity.startSearchPublish(Robolectric.buildActivity(Activity.class).setup().get(), 2);
        Activity picker = next(SearchPublishActivity.class);
        ((EditText) picker.findViewById(R.id.input_search)).setText("耳机");
        picker.findViewById(R.id.btn_search).performClick();
        // awaitText returns the view holding the title. The loop below climbs its parents until
        // one contains the add button, which is the goods row.
        View row = awaitText(picker, "声悦 开放式蓝牙耳机");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivAdd).performClick();
        click(picker, "前往查看");
        Activity page = next(MyRecommendActivity.class);
        // myId() gives the id as a String because recorded params are compared as text.
        assertEquals(myId(), sent("like/goods/list").param("userId", ""));
        awaitText(page, "声悦 开放式蓝牙耳机");
    }

    /** My creations tab lists my post; liking it sends status 1 for it and counts my like. */
    @Test
    public void likeMyPost() {
        login();
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(), Long.valueOf(myId()), 2);
        Activity page = next(MyRecommendActivity.class);
        // The row is found from the post text, then widened up to the view that holds its heart
        // button.
        View row = awaitText(page, "实测这款耳机跑步真的不掉");
        while (row.findViewById(R.id.ivHeart) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivHeart).performClick();
        Recorded like = sent("find/article/like");
        assertEquals("7101", like.param("articleId", ""));
        assertEquals("1", like.param("status", ""));
        // The count goes 3 → 4 on the like and back to 3 on the second tap.
        awaitText(row, "4");
        // Lets pending main-looper work settle for a second before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Marks the point before the second tap, so the next lookup of find/article/like refers to
        // that tap's request, whose status is 0.
        mark();
        row.findViewById(R.id.ivHeart).performClick(); // a second tap takes it back: the stand-in keeps likes for the run
        assertEquals("0", sent("find/article/like").param("status", ""));
        awaitText(row, "3");
    }

    /** My follows, opened from my page and then recreated (as after a rotation), show their tabs again. */
    @Test
    public void followsRecreated() {
        login();
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(), Long.valueOf(myId()), 2);
        Activity page = next(MyRecommendActivity.class);
        // The following link is touched only once it is shown.
        await(() -> page.findViewById(R.id.tv_my_following_text).isShown());
        AppSteps.touch(page.findViewById(R.id.tv_my_following_text));
        // started(...) gives the intent my page fired for FollowActivity. Building the activity
        // from it carries over that intent's extras.
        ActivityController<FollowActivity> follows = Robolectric.buildActivity(FollowActivity.class, started(FollowActivity.class.getName())).setup();
        awaitText(follows.get(), "粉丝");
        // recreate() replaces the instance through the controller, and the tab text must show
        // again on the new one.
        awaitText(follows.recreate().get(), "粉丝");
    }

    /**
     * Needs a logged-in user. likeMyPost turns the result back into a Long for toActivity.
     */
    static String myId() {
        return String.valueOf(AccountUtil.getInstance().getUserInfo().getUserInfo().getId());
    }
}
