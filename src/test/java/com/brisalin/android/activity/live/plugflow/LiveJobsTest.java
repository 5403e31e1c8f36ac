package com.brisalin.android.activity.live.plugflow;

import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.PHONE;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.live.VerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 70 and 71: watch a live room, and the way to host one (publish button, host screen, verification). */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Job 70: a live room shows its id once its detail says it is live; three taps on like reach the server as one batch. */
    @Test
    public void likesInLiveRoomSentAsOneBatch() {
        LiveUserClientActivity.toActivity(caller(), 3001L);
        Activity room = next(LiveUserClientActivity.class);
        awaitText(room, "3001");
        for (int i = 0; i < 3; i++) room.findViewById(R.id.ivLikeBg).performClick();
        assertEquals("3", sent("live/likes").param("likes", ""));
        assertEquals(1, server().requests().stream().filter(r -> r.route.equals("live/likes")).count());
    }

    /** A room the server doesn't know shows the server's message. */
    @Test
    public void unknownRoomShowsServerMessage() {
        LiveUserClientActivity.toActivity(caller(), 9999L);
        next(LiveUserClientActivity.class);
        await(() -> toasted("直播间不存在"));
    }

    /** Job 71: my page's publish button offers live; the host screen sends an unverified user through the phone code to the ID step. */
    @Test
    public void hostVerifiesPhoneBeforeLive() {
        login();
        MyRecommendActivity.toActivity(caller(), AccountUtil.getInstance().getUserInfo().getUserInfo().getId(), 1);
        Activity page = next(MyRecommendActivity.class);
        page.findViewById(R.id.ivAddPublish).performClick();
        sent("find/user/auth/identity");
        dialogWith(R.id.llLive).findViewById(R.id.llLive).performClick();
        Activity host = next(AnchorActivity.class);
        click(host, "主播认证");
        Activity verify = next(VerifyActivity.class);
        String loginCode = server().smsCode(PHONE);
        verify.findViewById(R.id.tvRequestVerificationCode).performClick();
        await(() -> server().smsCode(PHONE) != null && !server().smsCode(PHONE).equals(loginCode));
        ((EditText) verify.findViewById(R.id.etVerificationCode)).setText(server().smsCode(PHONE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        verify.findViewById(R.id.tvSubmit).performClick();
        sent("code/check");
        await(() -> {
            View id = verify.findViewById(R.id.etID);
            return id != null && id.isShown();
        });
    }

    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
