package com.brisalin.android.activity.me;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.me.feedback.FeedBackActivity;
import com.brisalin.android.activity.me.network_diagnostics.NetworkDiagnosticsActivity;
import com.brisalin.android.activity.me.network_diagnostics.NetworkLogActivity;
import com.brisalin.android.activity.me.view.ItemView;
import com.brisalin.android.activity.webview.CustomWebViewActivity;

import backend.StandInServer.Recorded;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** The me tab's fans and team, invite poster, feedback, settings, network diagnostics. */
@RunWith(RobolectricTestRunner.class)
public class MeTeamJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The Me tab as the bottom bar opens it. */
    private static MainActivity meTab() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutMe).performClick();
        sent("users/myPageInfo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        return main;
    }

    /** The personal info screen that a logged-in user's settings button opens. */
    private static PersonalInfoActivity personalInfo() {
        login();
        meTab().findViewById(R.id.tvMineSet).performClick();
        PersonalInfoActivity info = next(PersonalInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return info;
    }

    /** My fans page lists my invitees with their count; its search sends the typed name and shows the match. */
    @Test
    public void fansAndSearch() {
        login();
        Activity fans = route("/me/main/FansActivity");
        awaitText(fans, "阿杰");
        awaitText(fans.findViewById(R.id.tvExclusiveFansNum), "3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fans.findViewById(R.id.viewSearch).performClick();
        Activity search = next(TeamSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("晓雨");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("晓雨", sent("users/team/v2/invite").param("nickname", ""));
        awaitText(search, "晓雨");
        assertNull(AppSteps.text(search, "阿杰"));
    }

    /** The Me tab's invite button opens the invite poster with my code and the posters; copying the link asks for my code's link. */
    @Test
    public void invitePoster() {
        login();
        MainActivity main = meTab();
        awaitText(main, "省钱小能手");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.tvMineInviteFriend).performClick();
        Activity poster = next(PosterActivity.class);
        awaitText(poster, "NJ8K2P");
        sent("users/invitation/poster");
        awaitText(poster, "专属粉丝");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        poster.findViewById(R.id.copyNewLink).performClick();
        assertEquals("NJ8K2P", sent("users/invitation/poster/shareContent").param("invitationCode", ""));
    }

    /** Feedback from personal info sends the description and its picture, uploaded first, and closes with the server's thanks. */
    @Test
    public void feedback() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        personalInfo().findViewById(R.id.solicitationOfOpinions).performClick();
        FeedBackActivity feedback = next(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.etFeedbackContent)).setText("返利到账太慢了");
        ((View) awaitText(feedback, "+").getParent()).performClick();
        File screenshot = AppSteps.picture("feedback.png");
        AppSteps.pick(feedback, screenshot);
        feedback.findViewById(R.id.tvSubmit).performClick();
        Recorded sentFeedback = sent("feedback/add");
        assertEquals("返利到账太慢了", sentFeedback.param("problemDescription", ""));
        assertTrue(AppSteps.stored(screenshot, sentFeedback.param("pics", "")));
        AppSteps.await(() -> toasted("感谢反馈") && feedback.isFinishing());
    }

    /** Logged out, settings open the agreement list; its rows open the user agreement and the granted system permissions. */
    @Test
    public void agreementsAndPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        meTab().findViewById(R.id.tvMineSet).performClick();
        AgreementListActivity settings = next(AgreementListActivity.class);
        settings.findViewById(R.id.user_agreement_view).performClick();
        Intent web = started(CustomWebViewActivity.class.getName());
        assertTrue(web.getStringExtra("BUNDLE_URL").contains("agreement.html"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.systemPermission).performClick();
        Activity permissions = next(SystemPermissionActivity.class);
        awaitText(permissions, "相机");
    }

    /** The personalised-recommendation switch in account safety is sent to the server and follows its answer. */
    @Test
    public void recommendationSwitch() {
        personalInfo().findViewById(R.id.account_safe_view).performClick();
        Activity safe = next(AccountSafeActivity.class);
        ItemView recommend = safe.findViewById(R.id.recommendOff);
        sent("users/personalize/status");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean before = recommend.getSwitchChecked();
        mark();
        recommend.getSwitchBtn().performClick();
        assertEquals(before ? "0" : "1", sent("users/personalize/switch").param("status", ""));
        AppSteps.await(() -> recommend.getSwitchChecked() != before);
    }

    /** Network diagnostics from account safety run their checks, then show the log with the server check. */
    @Test
    public void networkDiagnostics() {
        personalInfo().findViewById(R.id.account_safe_view).performClick();
        Activity safe = next(AccountSafeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        safe.findViewById(R.id.networkDiagnosticsView).performClick();
        NetworkDiagnosticsActivity diagnostics = next(NetworkDiagnosticsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        diagnostics.findViewById(R.id.tvStartDiagnosis).performClick();
        awaitText(diagnostics, "查看诊断日志");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within 0.5 s of the last one are dropped
        diagnostics.findViewById(R.id.tvLog).performClick();
        Activity log = next(NetworkLogActivity.class);
        awaitText(log, "Business Accessibility");
    }
}
