package com.brisalin.android.activity.find;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.find.video.SimpleFullVideoActivity;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.brisalin.android.AppSteps;

import backend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The material circle (copy a material, play a video material), the business-school search and comments. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The circle opened by its route shows the tab the user picks; a material's copy button copies its text. */
    @Test
    public void materialTextCopiedFromCircle() {
        login();
        Activity circle = copyFromCircle();
        ClipboardManager clipboard = (ClipboardManager) circle.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("新人注册即领3元红包，下单再返现", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A daily-burst goods shared from the circle (its row dated as the material): its share text is fetched and the goods poster drawn with its code for the share dialog. */
    @Test
    public void dailyBurstGoodsSharesPoster() {
        login();
        Activity circle = route("/search/main/HairTieActivity");
        AppSteps.await(() -> row(awaitText(circle, "声悦开放式耳机"), R.id.share_iv).isShown()); // the first row's share icon shows once its APNG has loaded
        View share = row(awaitText(circle, "厨悦电饭煲特卖直降"), R.id.share_view);
        assertTrue(((TextView) row(share, R.id.create_time_tv)).getText().toString().startsWith("2025-12-"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.performClick();
        assertEquals("504", sent("discover/shareContent").param("discoverId", ""));
        AppSteps.poster();
        dialogWith(R.id.share_copy_or_save);
    }

    /** Copying a material needs a login: logged out, its copy button opens the login screen and copies nothing. */
    @Test
    public void materialCopyNeedsLogin() {
        Activity circle = copyFromCircle();
        started(LoginActivity.class.getName());
        assertFalse(((ClipboardManager) circle.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    /** A video material shows its cover and opens the full-screen player with its address; a tap on the player closes it. */
    @Test
    public void videoMaterialPlaysFullScreen() {
        Activity circle = route("/search/main/HairTieActivity");
        click(circle, "宣传素材");
        View item = row(awaitText(circle, "年货节开场视频"), R.id.findListVideoView);
        AppSteps.await(() -> ((ImageView) item.findViewById(R.id.vodPlayerView).findViewById(R.id.custom_id_min)).getDrawable() != null);
        item.performClick();
        Intent play = started(SimpleFullVideoActivity.class.getName());
        assertEquals(server().baseUrl() + "/h5/video503.mp4", play.getStringExtra("video_url"));
        Activity video = Robolectric.buildActivity(SimpleFullVideoActivity.class, play).setup().get();
        video.findViewById(R.id.vodPlayerView).performClick();
        assertTrue(video.isFinishing());
    }

    /** An article's comment page (as the article page's script opens it) sends a comment and a like and shows both. */
    @Test
    public void articleCommentAndLike() {
        login();
        Activity page = comments("901");
        awaitText(page, "学会了，已经省了二十块");
        awaitText(page, "评论 1");
        ((EditText) page.findViewById(R.id.edit_comment_ev)).setText("收藏了，晚上试试");
        page.findViewById(R.id.submit_comment_tv).performClick();
        assertEquals("收藏了，晚上试试", sent("commercial/addComment").param("content", ""));
        awaitText(page, "评论 2");
        awaitText(page, "收藏了，晚上试试");
        page.findViewById(R.id.praise_tv).performClick();
        assertEquals("901", sent("commercial/addLike").param("articleId", ""));
        awaitText(page, "赞 13");
    }

    /** The business school (the VIP page's 商学院 tab) lists its articles with their dates, its loading view gone; its search box finds the articles whose titles hold the typed words. */
    @Test
    public void searchArticles() {
        Activity vip = route("/vip/main/vip_activity");
        click(vip, "商学院");
        View article = (View) awaitText(vip, "三步学会领券下单").getParent();
        assertTrue(((TextView) article.findViewById(R.id.shcool_time_tv)).getText().toString().startsWith("12-")); // month-day of its update
        assertFalse(((View) vip.findViewById(R.id.search_rl).getParent()).findViewById(R.id.empty_view).isShown());
        vip.findViewById(R.id.search_rl).performClick();
        SearchArticleListActivity search = next(SearchArticleListActivity.class);
        ((EditText) search.findViewById(R.id.input_search)).setText("返利");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("返利", sent("commercial/findArticles").param("keyword", ""));
        awaitText(search, "返利什么时候到账");
    }

    /** A blank comment is refused on the page with its message, and nothing is sent. */
    @Test
    public void blankCommentNotSent() {
        login();
        Activity page = comments("902");
        ((EditText) page.findViewById(R.id.edit_comment_ev)).setText("   ");
        page.findViewById(R.id.submit_comment_tv).performClick();
        assertTrue(toasted("评论内容不能为空"));
        assertNull(seen("commercial/addComment"));
    }

    /** The circle's search opened on its second tab (as its skip link can ask) and then recreated searches that tab's materials. */
    @Test
    public void circleSearchOnChosenTab() {
        ARouter.getInstance().build("/find/content/find_circle_search_activity").withInt("selectIndex", 1).navigation();
        ActivityController<FindCricleSearchActivity> screen = Robolectric.buildActivity(FindCricleSearchActivity.class, started(FindCricleSearchActivity.class.getName())).setup();
        awaitText(screen.get(), "宣传素材");
        Activity search = screen.recreate().get();
        awaitText(search, "宣传素材");
        ((EditText) search.findViewById(R.id.input_search)).setText("视频");
        AppSteps.touch(search.findViewById(R.id.btn_search));
        AppSteps.await(() -> searched("视频") != null);
        assertEquals("3", searched("视频").param("materialType", ""));
    }

    /** The latest material request that searched for this text, else null. */
    private static StandInServer.Recorded searched(String text) {
        StandInServer.Recorded found = null;
        for (StandInServer.Recorded r : server().requests()) if (r.route.equals("discover/v1") && text.equals(r.param("content", ""))) found = r;
        return found;
    }

    /** Opens the circle by its route, picks the promotion tab and taps a material's copy button. */
    private static Activity copyFromCircle() {
        Activity circle = route("/search/main/HairTieActivity");
        click(circle, "宣传素材");
        row(awaitText(circle, "新人注册即领3元红包"), R.id.copy_tv).performClick();
        return circle;
    }

    /** The view of this id in the list row that holds v. */
    private static View row(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** An article page's script opens its comments through the app's JS bridge. */
    private static Activity comments(String articleId) {
        new AndroidInterface(Robolectric.buildActivity(FragmentActivity.class).setup().get()).upCommentList(articleId);
        return next(CommentListActivity.class);
    }
}
